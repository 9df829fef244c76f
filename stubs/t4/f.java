// Stand-in for the AdMob SDK's app-open ad loader factory.
package t4;

import android.content.Context;

import u5.ky;

public final class f {
    public final String adUnitId;

    public f(k_2 clientApi, Context context, s3_2 adSize, String adUnitId, ky adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Creates the ad loader. */
    public Object d(Context context, boolean remote) {
        return new h0_2();
    }
}
