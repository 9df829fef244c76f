// Stand-in for the AdMob SDK's holder of its flag values.
package t4;

import u5.hp;

public final class n_2 {
    public static final n_2 d = new n_2();

    public final hp c = new hp();
}
