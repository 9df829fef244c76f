// Replacement for Firebase's FirebaseDatabase: the process-wide database over the local JSON tree.
package e9;

import j9.t_2;

public final class g_2 {
    public static final g_2 instance = new g_2();

    public t_2 c;

    public static g_2 b() {
        return instance;
    }

    /** Opens the repository once. */
    public void a() {
        if (c == null) {
            c = new t_2();
        }
    }
}
