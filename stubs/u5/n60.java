// Stand-in for the AdMob SDK's logger.
package u5;

import android.util.Log;

public final class n60 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
