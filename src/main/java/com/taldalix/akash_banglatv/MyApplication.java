/*
 * Application object that tracks the foreground activity and shows an app open ad on each ON_START
 * lifecycle event. onCreate registers the activity callbacks, passes this object to
 * ProcessLifecycleOwner and then creates AppOpenAdManager. onActivityStarted records the started
 * activity unless an ad is showing. onMoveToForeground then shows the cached ad on that activity,
 * or asks the manager to load one for a later event. The manager's loading and showing flags, its
 * cached ad and its load time are the state shared across these calls.
 */
package com.taldalix.akash_banglatv;

import a6.k0_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import l5.m_2;

import m4.j_2;
import m4.o_2;

import t4.d2_2;
import t4.h0_2;
import t4.m2_2;
import t4.n_2;
import t4.r3_2;
import t4.s3_2;
import t4.y3_2;

import u5.al;
import u5.f60;
import u5.hp;
import u5.ky;
import u5.n60;
import u5.qq;
import u5.xo;

/** Application class that initializes, loads and presents app open ads. */
public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "MyApplication";

    /**
     * Serves as both the load context and the display target for the ad. It stays null until an
     * activity starts while no ad is showing.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    /** Inner class that loads and shows app open ads. */
    public final class AppOpenAdManager {

        public o4.a_2 appOpenAd = null;
        /**
         * Set before a request is made and cleared when a load callback runs or the request cannot
         * be made, so no second request starts while one is pending.
         */
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        public long loadTime = 0;

        /** Request an ad. */
        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            m4.e_2 request = new m4.e_2(new m4.e_2.a_2());
            o4.a_2.a_3 loadCallback = new o4.a_2.a_3() {
                @Override
                public void u(Object ad) {
                    appOpenAd = (o4.a_2) ad;
                    isLoadingAd = false;
                    // Epoch milliseconds, compared with the current time in isAdAvailable.
                    loadTime = (new Date()).getTime();

                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }


                @Override
                public void s(j_2 loadAdError) {
                    isLoadingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                }


            };
            m_2.i(context, "Context cannot be null.");
            m_2.d("#008 Must be called on the main UI thread.");
            hp.c(context);
            // When both flags read true, the load runs on an executor inside o4.b_2 and this
            // method returns with isLoadingAd still true; clearing it is left to loadCallback.
            if ((Boolean) qq.d.f()) {
                xo backgroundLoadFlag = hp.V7;
                if ((Boolean) n_2.d.c.a(backgroundLoadFlag)) {
                    f60.b.execute(new o4.b_2(context, request, loadCallback));
                    return;
                }
            }
            d2_2 requestData = request.a;
            ky adapterCreator = new ky();
            r3_2 requestConverter = r3_2.a;
            try {
                s3_2 adSize = s3_2.k();
                t4.k_2 clientApi = t4.m_2.f.b;
                h0_2 adLoader = (h0_2) new t4.f(clientApi, context, adSize,
                        "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(context, false);
                y3_2 loaderOption = new y3_2(1);
                if (adLoader != null) {
                    adLoader.z1(loaderOption);
                    adLoader.O2(new al(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    adLoader.d3(requestConverter.a(context, requestData));
                } else {
                    // No callback comes without a loader, so a later loadAd can retry.
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                n60.i("#007 Could not call remote method.", e);
                isLoadingAd = false;
            }
        }

        /** Check if ad exists and was loaded less than four hours ago. */
        public final boolean isAdAvailable() {
            // Example: with loadTime 1,000 and a current time of 14,400,999 the difference is
            // 14,399,999, so the ad is available; at 14,401,000 the difference equals the limit,
            // so it is not. A fresh manager's loadTime of 0 has no effect because appOpenAd is
            // still null.
            return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
        }

    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        MarkerImpl marker = new MarkerImpl();
        // An ad already on screen is never shown again; while this flag is set, onActivityStarted
        // also stops changing currentActivity.
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The load started here serves a later foreground event, not this one.
            appOpenAdManager.loadAd(currentActivity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");

        // The callback is attached and isShowingAd set before b() is called, so from then on
        // onActivityStarted leaves currentActivity unchanged.
        appOpenAdManager.appOpenAd.a(new AppOpenAdCallback(appOpenAdManager, marker, currentActivity));
        appOpenAdManager.isShowingAd = true;
        appOpenAdManager.appOpenAd.b(currentActivity);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        m2_2.b();
        // "21.2.0" splits into three parts and gives o_2(21, 2, 0); any other part count, or a
        // non-numeric part, falls back to o_2(0, 0, 0).
        String[] versionParts = TextUtils.split("21.2.0", "\\.");
        o_2 version;
        if (versionParts.length != 3) {
            version = new o_2(0, 0, 0);
        } else {
            try {
                version = new o_2(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                        Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                version = new o_2(0, 0, 0);
            }
        }
        Log.d(LOG_TAG, "Google Mobile Ads SDK Version: " + version);

        // MobileAdsInitListener is passed here; its callback does nothing.
        k0_2.r(this, new MobileAdsInitListener());
        ProcessLifecycleOwner.A.x.a(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    public interface ApplicationMarker {}
}
