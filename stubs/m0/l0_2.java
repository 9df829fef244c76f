// The insets controller of insets.InsetsController under its short library names.
package m0;

import android.view.WindowInsetsController;

import insets.InsetsController;

public final class l0_2 extends InsetsController {
    public l0_2(WindowInsetsController controller) {
        super(controller);
    }

    public void a() {
        hideSystemBars();
    }

    public void b() {
        applyBarsBehavior();
    }

    public void c() {
        showSystemBars();
    }
}
