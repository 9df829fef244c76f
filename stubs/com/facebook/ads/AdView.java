// Stand-in for the Audience Network SDK's banner AdView: it keeps its placement id; loading
// shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Requests no ad and calls no listener, unlike the SDK.
     */
    public void loadAd() {
    }
}
