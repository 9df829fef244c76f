// Stand-in for the AdMob SDK's AdRequest and its Builder.
package m4;

import t4.d2_2;

public final class e_2 {
    public final d2_2 a = new d2_2();

    /**
     * The builder is ignored; AdMob's AdRequest takes its settings from it.
     */
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
