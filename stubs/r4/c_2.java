// Stand-in for the AdMob SDK's initialisation-complete listener.
package r4;

public interface c_2 {
    void a();
}
