// Stand-in for the AdMob SDK's MobileAds entry point: no ad service is contacted.
package a6;

import android.content.Context;

public final class k0_2 {
    /** Initialises the SDK; the stand-in reports completion at once. */
    public static void r(Context context, r4.c_2 listener) {
        listener.a();
    }
}
