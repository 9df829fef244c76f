// Stand-in for the AdMob SDK's AdView banner: a view that keeps its unit id; loading shows nothing.
package m4;

import android.content.Context;
import android.widget.FrameLayout;

public final class g_2 extends FrameLayout {
    public f adSize;
    public String adUnitId;
    public c_2 adListener;

    public g_2(Context context) {
        super(context);
    }

    /**
     * Repeatable here; AdMob's AdView throws on setting the size or unit id twice.
     */
    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad; no ad service is reached, so nothing is shown. */
    public void a(e_2 request) {
    }
}
