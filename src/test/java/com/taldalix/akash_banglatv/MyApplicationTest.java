/*
 * Checks the app-open ad manager, which the test takes from the application, through one
 * No_Internet_Activity driven by an ActivityController. setup() brings the app to the foreground
 * for the first time, and backToForeground sends it away and back. The tests cover loading,
 * showing once, reloading after dismissal, the four-hour age limit and the guard against loading
 * twice.
 */
package com.taldalix.akash_banglatv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad follows the app coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Ads whose loadTime is this old or older count as unavailable; the stale test checks one
     * minute on either side of this limit.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

    private MyApplication.AppOpenAdManager ads;
    private ActivityController<No_Internet_Activity> screen;

    @Before
    public void setUp() {
        ads = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        screen = Robolectric.buildActivity(No_Internet_Activity.class);
    }

    /** The app leaves the foreground and comes back. */
    private void backToForeground() {
        screen.pause().stop().restart().resume();
    }

    @Test
    public void foregroundLoadsAdThenShowsItOnceAndReloadsAfterDismissal() {
        // Taken before setup so the test can check that loadTime was set during the load.
        long before = new java.util.Date().getTime();
        screen.setup();
        o4.a_2 loaded = ads.appOpenAd;
        assertNotNull(loaded);
        assertTrue(ads.loadTime >= before);
        assertFalse(ads.isShowingAd);

        backToForeground();
        assertTrue(ads.isShowingAd);
        androidx.activity.result.c_2 shown = loaded.callback;
        assertNotNull(shown);
        backToForeground(); // while the ad shows, no second one
        assertSame(shown, loaded.callback);
        assertSame(loaded, ads.appOpenAd);

        // Idling the main looper runs the dismissal, after which a different ad has already been
        // loaded.
        shadowOf(Looper.getMainLooper()).idle(); // the ad is dismissed
        assertFalse(ads.isShowingAd);
        assertNotNull(ads.appOpenAd);
        assertNotSame(loaded, ads.appOpenAd);
    }

    @Test
    public void adOfFourHoursIsReloadedInsteadOfShown() {
        screen.setup();
        o4.a_2 stale = ads.appOpenAd;
        // One minute short of four hours is still fresh, while exactly four hours is not, so the
        // limit itself counts as stale.
        ads.loadTime = new java.util.Date().getTime() - FOUR_HOURS + 60_000;
        assertTrue(ads.isAdAvailable());
        ads.loadTime = new java.util.Date().getTime() - FOUR_HOURS;
        assertFalse(ads.isAdAvailable());

        backToForeground();
        assertFalse(ads.isShowingAd);
        // The stale ad is not shown: its callback stays null and a freshly loaded ad takes its
        // place.
        assertNull(stale.callback);
        assertNotSame(stale, ads.appOpenAd);
        assertTrue(ads.isAdAvailable());
    }

    @Test
    public void noLoadWhileOneIsLoading() {
        // With isLoadingAd forced to true, neither the foreground start nor an explicit loadAd
        // produces an ad.
        ads.isLoadingAd = true;
        screen.setup();
        ads.loadAd(screen.get());
        assertNull(ads.appOpenAd);
    }
}
