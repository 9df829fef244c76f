// Replacement for Firebase's app initialisation: the local database needs no set-up.
package g8;

import android.content.Context;

public final class d_2 {
    /**
     * Empty here; Firebase's initialisation sets up the default app from the project's
     * configuration.
     */
    public static void g(Context context) {
    }
}
