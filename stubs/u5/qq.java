// Stand-in for the AdMob SDK's gate flag of background loading; it is off.
package u5;

public final class qq {
    public static final qq d = new qq();

    public Object f() {
        return Boolean.FALSE;
    }
}
