/*
 * Callback attached to one full-screen ad showing. When content is shown it only logs. On
 * dismissal or on a failure to show, it clears the manager's held ad and showing flag, then asks
 * the same manager to load another ad for the activity given at construction. All three fields are
 * set once in the constructor and shared with that manager, whose state this callback resets.
 */
package com.taldalix.akash_banglatv;

import android.app.Activity;
import android.util.Log;

import java.util.Objects;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.AdError;

public final class AppOpenAdCallback extends c_2 {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.ApplicationMarker onShowCompleteListener;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager adManager, MyApplication.ApplicationMarker listener, Activity activity) {
        this.adManager = adManager;
        this.onShowCompleteListener = listener;
        this.activity = activity;
    }

    /**
     * Only logs; the manager's ad and flag are left as they are while content is on screen.
     */
    @Override
    public final void v() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    @Override
    public final void r() {
        // Both are reset before loadAd, so the reload begins with no ad held and nothing marked as
        // showing.
        this.adManager.appOpenAd = null;
        this.adManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // a completion listener must have been supplied
        Objects.requireNonNull(this.onShowCompleteListener);
        // The next load reuses the activity this callback was built with.
        this.adManager.loadAd(this.activity);
    }

    @Override
    public final void t(AdError adError) {
        // Same reset and reload as on dismissal; the error's message is only logged.
        this.adManager.appOpenAd = null;
        this.adManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

        // a completion listener must have been supplied
        Objects.requireNonNull(this.onShowCompleteListener);
        this.adManager.loadAd(this.activity);
    }
}
