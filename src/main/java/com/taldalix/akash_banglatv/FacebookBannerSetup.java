/*
 * Second stage of the banner lookup that BannerSetupCallback starts when the first ID is "OFF".
 * The snapshot value becomes the placement ID of a Facebook AdView, 50dp high, which is added to
 * the youtube_banner container and loaded at once. Errors passed to d are ignored.
 */
package com.taldalix.akash_banglatv;

import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import e9.m_2;

public final class FacebookBannerSetup implements m_2 {
    public final Home_Activity activity;

    public FacebookBannerSetup(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(e9.b_2 snapshot) {
        activity.facebookBannerId = snapshot.b(String.class);
        AdView adView = new AdView(activity, activity.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = activity.findViewById(R.id.youtube_banner);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public final void d(e9.c_2 error) {
        // Handle the error here
    }
}
