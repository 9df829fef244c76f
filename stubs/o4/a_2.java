// Stand-in for the AdMob SDK's AppOpenAd: no ad is fetched; showing reports the show and then
// the dismissal, as a user closing the ad would.
package o4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

public class a_2 {
    public c_2 callback;

    /** Sets the full-screen content callback. */
    public void a(c_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; the dismissal arrives on the main thread afterwards. */
    public void b(Activity activity) {
        final c_2 shown = callback;
        // With no callback nothing happens here; AppOpenAd shows the ad without one and just
        // reports nothing.
        if (shown == null) {
            return;
        }
        shown.v();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.r();
            }
        });
    }

    /** The load callback of an app-open ad request. */
    public abstract static class a_3 {
        public void u(Object ad) {
        }

        public void s(m4.j_2 loadAdError) {
        }
    }
}
