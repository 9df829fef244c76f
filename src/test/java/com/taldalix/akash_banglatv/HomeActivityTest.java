/*
 * Drives Home_Activity end to end under Robolectric and feeds it a JSON database through the
 * akashtv.data system property. Each test gets a fresh temporary file holding ROUTES unless it
 * writes its own data before calling start(); the banner test shows that every start reads
 * whatever file is current at that moment. Helpers reach views by position: card picks a movie
 * card by row and column, and snackbar picks the newest child of the content view. The tests cover
 * rows and posters, offline start, banner choice, routing by source, the rate card, launch
 * counting, update offers, exit and refresh.
 */
package com.taldalix.akash_banglatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The home screen, from a JSON database file that each test writes. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The test writes these Base64 bytes to p.png as a poster file and later expects the loaded
     * bitmap to be 1 pixel wide.
     */
    private static final String PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * One category with six movies, one for each mSrc value and each with its own mUrl and
     * one-letter mTtl, so the routing test can tell from the started intent which card was tapped.
     */
    private static final String ROUTES = "{'ottData':{'c':{'cId':'c','cTtl':'All','file':{"
            + "'a':{'mTtl':'W','mUrl':'u-web','mSrc':'web'},'b':{'mTtl':'T','mUrl':'u-tv','mSrc':'tv'},"
            + "'c':{'mTtl':'M','mUrl':'u-m3u','mSrc':'m3u'},'d':{'mTtl':'Y','mUrl':'u-yt','mSrc':'youtube'},"
            + "'e':{'mTtl':'P','mUrl':'u-mp4','mSrc':'mp4'},'f':{'mTtl':'O','mUrl':'u-x','mSrc':'rtmp'}}}}}";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // These static fields outlive a single activity, so they are cleared before each test to
        // keep one test's state out of the next; updateOffered is reset so that only the update
        // test sees an offer.
        rb.a_2.c = null;
        qb.t_2.o = null;
        n7.d_2.s = null;
        n7.b_2.updateOffered = false;
        // Created before any activity starts, so the image library has its context ready when rows
        // bind posters.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        data(ROUTES);
    }

    private void data(String json) throws Exception {
        File file = tmp.newFile();
        // Single quotes let the JSON sit inside Java strings without escapes; because of the swap,
        // no value may contain a quote character of its own.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes("UTF-8"));
        System.setProperty("akashtv.data", file.getPath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity to resumed and visible; idle() then runs the tasks posted to the
     * main looper during startup.
     */
    private static Home_Activity start() {
        Home_Activity activity = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle();
        return activity;
    }

    private static View card(Home_Activity activity, int row, int column) {
        ViewGroup rows = activity.findViewById(R.id.mRecyclerView);
        // Row and column are positions among the attached child views, not adapter positions, so
        // only cards the RecyclerView has laid out can be reached.
        return ((ViewGroup) rows.getChildAt(row).findViewById(R.id.movie_list)).getChildAt(column);
    }

    /** The message and action of the snackbar last added to the content view. */
    private static SnackbarContentLayout snackbar(Home_Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content view is taken, so this finds the snackbar only if nothing
        // was added after it; child 0 of the snackbar's view is its content layout.
        return (SnackbarContentLayout) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenShowsCategoryRowsWithPostersAndHidesSpinner() throws Exception {
        File png = tmp.newFile("p.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG_1X1));
        // A URI for a file that is never created, so that card's poster load fails and falls back.
        String missing = new File(tmp.getRoot(), "none.png").toURI().toString();
        data("{'ottData':{'c1':{'cId':'c1','cTtl':'Live TV','file':{"
                + "'a':{'mTtl':'Poster','mImg':'" + png.toURI() + "'},'b':{'mTtl':'Broken','mImg':'" + missing + "'}}},"
                + "'c2':{'cId':'c2','cTtl':'Movies','file':{'a':{'mTtl':'Film'}}}}}");
        Home_Activity activity = start();
        // Polls the executor behind qb.t_2.o's dispatcher until two tasks have completed, one per
        // poster, for at most 200 × 25 ms = 5 s, then idles so the results reach the views.
        ThreadPoolExecutor loader = (ThreadPoolExecutor) qb.t_2.o.dispatcher.executor;
        for (int i = 0; i < 200 && loader.getCompletedTaskCount() < 2; i++) {
            Thread.sleep(25);
        }
        idle();

        assertEquals(View.GONE, activity.findViewById(R.id.mProgress).getVisibility());
        ViewGroup rows = activity.findViewById(R.id.mRecyclerView);
        assertEquals(2, rows.getChildCount());
        assertEquals("Live TV", text(rows.getChildAt(0), R.id.category_title));
        assertEquals("Movies", text(rows.getChildAt(1), R.id.category_title));
        assertEquals("Poster", text(card(activity, 0, 0), R.id.movie_title));
        assertEquals("Broken", text(card(activity, 0, 1), R.id.movie_title));
        assertEquals("Film", text(card(activity, 1, 0), R.id.movie_title));
        // The Movies category lists a single movie, so its list must hold exactly one card.
        assertEquals(1, ((ViewGroup) rows.getChildAt(1).findViewById(R.id.movie_list)).getChildCount());

        Drawable loaded = ((ImageView) card(activity, 0, 0).findViewById(R.id.movie_poster)).getDrawable();
        assertTrue(loaded instanceof BitmapDrawable);
        assertEquals(1, ((BitmapDrawable) loaded).getBitmap().getWidth());
        Drawable failed = ((ImageView) card(activity, 0, 1).findViewById(R.id.movie_poster)).getDrawable();
        // The failed load leaves the ic_tv drawable, identified by the resource it was created
        // from.
        assertEquals(R.drawable.ic_tv, shadowOf(failed).getCreatedFromResId());
    }

    @Test
    public void offlineStartShowsAnimationAndTryAgainEndsTask() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity find no connection while it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Home_Activity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.ratecard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.internetView).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.mRecyclerView)).getChildCount());
        SnackbarContentLayout bar = snackbar(activity);
        assertEquals("No Internet Connection", bar.messageView.getText().toString());
        assertEquals("Try Again", bar.getActionView().getText().toString());
        assertFalse(activity.isFinishing());
        // Tapping the action must finish the activity, which isFinishing confirms.
        bar.getActionView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFollowsGoogleBannerValue() throws Exception {
        // With no Google_Banner key the container stays empty; the value OFF hands the slot to the
        // Facebook_Banner placement, and any other value is used as the ad unit id.
        data("{'ottData':{}}");
        assertEquals(0, ((ViewGroup) start().findViewById(R.id.youtube_banner)).getChildCount());

        data("{'Google_Banner':'OFF','Facebook_Banner':'fb-42','ottData':{}}");
        ViewGroup banner = start().findViewById(R.id.youtube_banner);
        assertEquals(1, banner.getChildCount());
        assertEquals("fb-42", ((AdView) banner.getChildAt(0)).placementId);

        data("{'Google_Banner':'ca-app-pub-1/2','Facebook_Banner':'fb-42','ottData':{}}");
        banner = start().findViewById(R.id.youtube_banner);
        assertEquals(1, banner.getChildCount());
        assertEquals("ca-app-pub-1/2", ((m4.g_2) banner.getChildAt(0)).adUnitId);
    }

    @Test
    public void tapOpensPlayerBySourcePrefixOrOfflineScreen() {
        Home_Activity activity = start();
        // Keeps the listener registered before the rebind, so the test can check that rebinding
        // removed it and did not leave two registered.
        e9.m_2 earlier = activity.movieAdapter.listener;
        activity.categoryAdapter.j(); // the rows are bound anew, as when recycled
        idle();
        assertFalse(e9.g_2.b().c.listeners.contains(earlier));
        // Expected activity, code and title for each card in ROUTES order: web, tv and rtmp go to
        // Web_Player, m3u and youtube to uTube_Player_Activity, and mp4 to MPlayer_Activity.
        Object[][] routes = {
                {Web_Player.class, "u-web", "W"}, {Web_Player.class, "u-tv", "T"},
                {uTube_Player_Activity.class, "u-m3u", "M"}, {uTube_Player_Activity.class, "u-yt", "Y"},
                {MPlayer_Activity.class, "u-mp4", "P"}, {Web_Player.class, "u-x", "O"}};
        // Cards 0 to 5 follow the file keys a to f, so card i matches routes[i].
        for (int i = 0; i < routes.length; i++) {
            card(activity, 0, i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) routes[i][0]).getName(), started.getComponent().getClassName());
            assertEquals(routes[i][1], started.getStringExtra("code"));
            assertEquals(routes[i][2], started.getStringExtra("title"));
        }

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked disconnected, so the check made at tap time finds no
        // network of either type.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        card(activity, 0, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(No_Internet_Activity.class.getName(), started.getComponent().getClassName());
        // The offline screen is started with no extras, so code and title are not passed on to it.
        assertNull(started.getExtras());
    }

    @Test
    public void rateCardHidesAfter15sAndTapWithoutStoreFails() {
        Home_Activity activity = start();
        View rateCard = activity.findViewById(R.id.ratecard);
        // 14 s leaves the card visible and one more second hides it, which pins the delay at 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals(View.VISIBLE, rateCard.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, rateCard.getVisibility());

        rateCard.performClick();
        // Without the store package installed, the tap fails with a toast and starts no activity.
        assertEquals("In App Rating failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateCardTapWithStoreCompletesReview() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // With the store package installed, the review request succeeds and the tap starts the
        // Play Core dialog activity instead of showing a toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        Home_Activity activity = start();

        activity.findViewById(R.id.ratecard).performClick();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Creating the dialog activity and idling lets the review flow report back, which shows up
        // as the completion toast.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).create();
        idle();
        assertEquals("In App Rating complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchesAreCountedAndInstallDateStoredOnce() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        start();
        // The install date is written on the first launch only; the 20 ms sleep makes sure a
        // rewrite on the second launch would show as a different value.
        long installDate = prefs.getLong("android_rate_install_date", 0L);
        assertTrue(installDate > 0L);
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
        Thread.sleep(20);
        start();
        assertEquals(installDate, prefs.getLong("android_rate_install_date", 0L));
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void offeredUpdateShowsInstallSnackbarThatCompletesIt() {
        // Set before start() so that the update check during startup sees an offer.
        n7.b_2.updateOffered = true;
        Home_Activity activity = start();
        SnackbarContentLayout bar = snackbar(activity);
        assertEquals("Update Available Now", bar.messageView.getText().toString());
        assertEquals("Install", bar.getActionView().getText().toString());
        // The install-state listener stays registered while the snackbar is shown and is removed
        // when Install is tapped.
        assertTrue(activity.appUpdateManager.listeners.contains(activity.installStateListener));
        bar.getActionView().performClick();
        assertFalse(activity.appUpdateManager.listeners.contains(activity.installStateListener));

        n7.b_2.updateOffered = false;
        // With no offer, a fresh start adds nothing beyond the content view's single layout child,
        // so no snackbar appears.
        ViewGroup content = start().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void backAsksBeforeExitAndRefreshRestarts() {
        Home_Activity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit Akash TV?", shadowOf(dialog).getMessage().toString());
        // The negative button keeps the activity open; the positive one, pressed below, finishes
        // it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        Home_Activity other = start();
        // mRefresh must finish the activity and start an intent equal, under filterEquals, to the
        // one that launched it.
        other.mRefresh(null);
        assertTrue(other.isFinishing());
        assertTrue(other.getIntent().filterEquals(shadowOf(other).getNextStartedActivity()));
    }
}
