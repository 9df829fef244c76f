// Stand-in for the AdMob SDK's early initialisation; nothing to prepare.
package t4;

public final class m2_2 {
    public static void b() {
    }
}
