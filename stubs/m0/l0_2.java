// Stand-in for the support library's WindowInsetsControllerCompat under its short name: hands on to
// the framework's WindowInsetsController.
package m0;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class l0_2 {
    /**
     * Needs the framework controller of API 30; the compat class also serves older releases.
     */
    public final WindowInsetsController controller;

    public l0_2(WindowInsetsController controller) {
        this.controller = controller;
    }

    public void a() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    public void b() {
        // Hidden bars come back for a while on a swipe.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public void c() {
        controller.show(WindowInsets.Type.systemBars());
    }
}
