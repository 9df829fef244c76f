// Stand-in for the AdMob SDK's banner AdListener; the stand-in banner calls none of these.
package m4;

public abstract class c_2 {
    public void b() {
    }

    public void K() {
    }

    public void c(j_2 loadAdError) {
    }

    public void e() {
    }

    public void f() {
    }
}
