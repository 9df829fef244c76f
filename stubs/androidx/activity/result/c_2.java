// Stand-in for the AdMob SDK's FullScreenContentCallback.
package androidx.activity.result;

import ads.ShowError;

public abstract class c_2 {
    public void v() {
    }

    public void r() {
    }

    public void t(ShowError adError) {
    }
}
