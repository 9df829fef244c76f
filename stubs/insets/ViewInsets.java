// Stand-in for the support library's ViewCompat insets access.
package insets;

import android.view.View;

public final class ViewInsets {
    /** The window's insets controller, or null when the view has none. */
    public static InsetsController getInsetsController(View view) {
        return m0.x_2.m(view);
    }
}
