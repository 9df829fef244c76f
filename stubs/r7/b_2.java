// Stand-in for Play Core's InstallStateUpdatedListener.
package r7;

public interface b_2 {
    void a(Object state);
}
