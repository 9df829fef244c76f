// Stand-in for the AdMob SDK's LoadAdError.
package m4;

public final class j_2 {
    public final String b;

    public j_2(String message) {
        this.b = message;
    }
}
