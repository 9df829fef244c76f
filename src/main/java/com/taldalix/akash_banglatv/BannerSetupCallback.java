/*
 * Reads a banner ID from the snapshot passed to f and picks one of two banner paths for
 * Home_Activity. The value "OFF" starts a second lookup under the key in R.string.Facebook_Banner,
 * whose result goes to FacebookBannerSetup. Any other non-null value becomes the ad unit ID of a
 * new banner view added to the youtube_banner container. A null value, or a call to d, leaves the
 * screen without a banner.
 */
package com.taldalix.akash_banglatv;

import android.widget.LinearLayout;

import e9.m_2;

import j9.k_2;
import j9.t_2;

import java.util.Objects;

public final class BannerSetupCallback implements m_2{
    public final Home_Activity activity;

    public BannerSetupCallback(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(e9.b_2 snapshot) {
        activity.googleBannerId = snapshot.b(String.class);

        if (activity.googleBannerId != null) {
            // The match is exact and case-sensitive, so "off" or "Off" is used as an ad unit ID
            // rather than switching to the Facebook banner.
            if (activity.googleBannerId.equals("OFF")) {
                // Look up the Facebook banner ad ID in the database
                e9.g_2 database = e9.g_2.b();
                database.a();
                t_2 repo = database.c;
                k_2 rootPath = k_2.v;
                String bannerKey = activity.getString(R.string.Facebook_Banner);
                Objects.requireNonNull(bannerKey, "Can't pass null for argument 'pathString' in child()");
                if (rootPath.isEmpty()) {
                    m9.i_2.b(bannerKey);
                } else {
                    m9.i_2.a(bannerKey);
                }
                k_2 bannerPath = rootPath.g(new k_2(bannerKey));
                // FacebookBannerSetup receives the value read from this second path and builds the
                // Facebook banner with it.
                new e9.e_2(repo, bannerPath).b(new FacebookBannerSetup(activity));
            } else {
                // Code to load AdMob ad
                LinearLayout adContainerView = activity.findViewById(R.id.youtube_banner);
                activity.bannerAdView = new m4.g_2(activity);
                adContainerView.addView(activity.bannerAdView);

                m4.f adSize = m4.f.h;

                // Set the AdSize for the banner
                activity.bannerAdView.setAdSize(adSize);

                activity.bannerAdView.setAdUnitId(activity.googleBannerId);

                m4.e_2 adRequest = new m4.e_2(new m4.e_2.a_2());
                activity.bannerAdView.a(adRequest);

                // The listener is attached after the request has been started, and
                // BannerAdListener ignores every callback in any case.
                activity.bannerAdView.setAdListener(new BannerAdListener());
            }
        }
    }

    @Override
    public final void d(e9.c_2 error) {
        // Handle the error here
    }
}
