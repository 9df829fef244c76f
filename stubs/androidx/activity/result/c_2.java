// Stand-in for the AdMob SDK's FullScreenContentCallback.
package androidx.activity.result;

import com.google.android.gms.ads.AdError;

public abstract class c_2 {
    public void v() {
    }

    public void r() {
    }

    public void t(AdError adError) {
    }
}
