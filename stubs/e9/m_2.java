// Replacement for Firebase's ValueEventListener.
package e9;

public interface m_2 {
    void f(b_2 snapshot);

    void d(c_2 error);
}
