// Stand-in for the support library's WindowInsetsControllerCompat: hands on to the framework's
// WindowInsetsController.
package insets;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class InsetsController {
    public final WindowInsetsController controller;

    public InsetsController(WindowInsetsController controller) {
        this.controller = controller;
    }

    /** Hidden bars come back for a while on a swipe. */
    public void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public void showSystemBars() {
        controller.show(WindowInsets.Type.systemBars());
    }

    public void hideSystemBars() {
        controller.hide(WindowInsets.Type.systemBars());
    }
}
