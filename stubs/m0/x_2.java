// Stand-in for the support library's ViewCompat under its short name.
package m0;

import android.view.View;
import android.view.WindowInsetsController;

public final class x_2 {
    public static l0_2 m(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new l0_2(controller);
    }
}
