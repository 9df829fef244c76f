/*
 * Starts each player with a code extra and the title Channel One, then checks it through
 * Robolectric shadows: loaded URLs, the saved url.txt, control visibility, requested orientation
 * and the activity it starts when it leaves. Timed behavior is advanced with idleFor on the main
 * looper, and touches and back presses are sent as raw events so that the activities' own handlers
 * run.
 */
package com.taldalix.akash_banglatv;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The three players and the offline screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    private static final String URL = "https://example.com/live/1";

    /**
     * Builds an intent carrying the code and title extras, as the home screen sends them, and runs
     * setup so the views exist before any assertion.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("code", code).putExtra("title", "Channel One");
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Reads the whole of url.txt from app-private storage; a missing file throws.
     */
    private static String urlTxt(Activity a) throws Exception {
        try (FileInputStream in = a.openFileInput("url.txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Passes only if the activity started one of the given type and is finishing itself.
     */
    private static void assertStarted(Activity a, Class<?> type) {
        assertEquals(type.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent, at (1, 1), so the controls must react to ACTION_DOWN without
        // waiting for an up.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static void pressBack(Activity a) {
        // Both the down and the up are dispatched, as a real key press does, whichever one the
        // activity acts on.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webPlayerLoadsCodeUnderTitleWithScriptsAndStorage() {
        Web_Player p = start(Web_Player.class, URL).get();
        assertEquals(URL, shadowOf(p.webView).getLastLoadedUrl());
        assertEquals("Channel One", ((TextView) p.findViewById(R.id.mtHolder)).getText().toString());
        assertTrue(p.webView.getSettings().getJavaScriptEnabled());
        assertTrue(p.webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void webPlayerStoresLastCodeAndRestartRelaunchesIt() throws Exception {
        // A longer, older value is written first, so the check catches a write that leaves the old
        // tail behind instead of replacing the whole file.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("url.txt", 0)) {
            out.write("https://example.com/an/older/and/longer/url".getBytes());
        }
        ActivityController<Web_Player> c = start(Web_Player.class, URL);
        assertEquals(URL, urlTxt(c.get()));

        // Going through stop and restart is enough: the restart itself relaunches Web_Player with
        // the same code and finishes this instance.
        c.pause().stop().restart();
        Intent again = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Web_Player.class.getName(), again.getComponent().getClassName());
        assertEquals(URL, again.getStringExtra("code"));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void pageVideoGoesFullscreenAndBack() {
        // Auto-rotation is turned on so that the player's later timed check can hand orientation
        // back to the sensor.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 1);
        Web_Player p = start(Web_Player.class, URL).get();
        WebChromeClient chrome = shadowOf(p.webView).getWebChromeClient();
        View video = new View(p);
        int[] hidden = {0, 0};
        // Each runnable counts how often its custom view was told to hide.
        chrome.onShowCustomView(video, () -> hidden[0]++);
        assertEquals(View.VISIBLE, p.customViewContainer.getVisibility());
        assertSame(p.customViewContainer, video.getParent());
        assertEquals(View.GONE, p.webView.getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.wNav).getVisibility());
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
        // only one page video at a time: a second one is turned down at once
        chrome.onShowCustomView(new View(p), () -> hidden[1]++);
        assertEquals(1, hidden[1]);
        idle(4_000); // still in portrait: forced to landscape
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());

        RuntimeEnvironment.setQualifiers("+land"); // the screen turned as requested
        chrome.onHideCustomView();
        assertEquals(1, hidden[0]);
        assertEquals(View.GONE, p.customViewContainer.getVisibility());
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, p.webView.getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.wNav).getVisibility());
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, p.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        idle(4_000); // back in portrait: the sensor decides
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, p.getRequestedOrientation());
    }

    @Test
    public void backKeyLeavesFullscreenThenGoesBackInHistoryThenHome() {
        Web_Player p = start(Web_Player.class, URL).get();
        ShadowWebView web = shadowOf(p.webView);
        // A fullscreen view plus a page history sets up all three steps of the back key.
        web.getWebChromeClient().onShowCustomView(new View(p), () -> { });
        web.setCanGoBack(true);

        pressBack(p);
        assertNull(p.customView);
        assertEquals(View.VISIBLE, p.webView.getVisibility());
        // The first back only leaves fullscreen and leaves the page history alone.
        assertEquals(0, web.getGoBackInvocations());

        pressBack(p);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(p.isFinishing());

        web.setCanGoBack(false);
        pressBack(p);
        assertStarted(p, Home_Activity.class);
    }

    @Test
    public void pageErrorOpensNoInternetScreen() {
        Web_Player p = start(Web_Player.class, URL).get();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, as from a failed page load; the player is
        // expected to open the offline screen.
        shadowOf(p.webView).getWebViewClient().onReceivedError(p.webView, -2, "offline", URL);
        assertStarted(p, No_Internet_Activity.class);
    }

    @Test
    public void mPlayerPlaysCodeUnderTitleAndSpinnerFollowsBuffering() throws Exception {
        String mp4 = "https://example.com/v/film.mp4";
        MPlayer_Activity p = start(MPlayer_Activity.class, mp4).get();
        assertEquals(mp4, shadowOf(p.videoView).getVideoURIString());
        assertEquals("Channel One", ((TextView) p.findViewById(R.id.utHolder)).getText().toString());
        // MPlayer_Activity saves its code to url.txt just as Web_Player does.
        assertEquals(mp4, urlTxt(p));

        // ShadowVideoView keeps no info listener; the framework VideoView holds it
        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(p.videoView, "mOnInfoListener");
        View spinner = p.findViewById(R.id.my_spinner);
        // Each buffering event sets the spinner whatever its prior state: END hides it and START
        // shows it.
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, spinner.getVisibility());
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void mPlayerTouchShowsControlsForFourSeconds() {
        MPlayer_Activity p = start(MPlayer_Activity.class, URL).get();
        View rotation = p.findViewById(R.id.mRotation), box = p.findViewById(R.id.box);
        // The controls start hidden, and a touch on mTouch shows them.
        assertNotEquals(View.VISIBLE, box.getVisibility());
        touch(p.findViewById(R.id.mTouch));
        assertEquals(View.VISIBLE, rotation.getVisibility());
        assertEquals(View.VISIBLE, box.getVisibility());
        // 3.9 s keeps them up and 100 ms more hides them, so the timeout is 4 s from the touch.
        idle(3_900);
        assertEquals(View.VISIBLE, box.getVisibility());
        idle(100);
        assertEquals(View.GONE, rotation.getVisibility());
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void mPlayerBoxAndRotationButtonFlipOrientation() {
        MPlayer_Activity p = start(MPlayer_Activity.class, URL).get();
        p.findViewById(R.id.box).performClick();
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
        // The orientation is reset between the two clicks so that each button is tested from the
        // same starting state.
        p.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        p.findViewById(R.id.mRotation).performClick();
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
        assertEquals(View.GONE, p.navLayout.getVisibility());

        // Qualifiers set here apply to the activity created next, so q starts in landscape and
        // both buttons must request portrait and show navLayout.
        RuntimeEnvironment.setQualifiers("+land");
        MPlayer_Activity q = start(MPlayer_Activity.class, URL).get();
        q.findViewById(R.id.box).performClick();
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, q.getRequestedOrientation());
        q.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        q.findViewById(R.id.mRotation).performClick();
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, q.getRequestedOrientation());
        assertEquals(View.VISIBLE, q.navLayout.getVisibility());
    }

    @Test
    public void mPlayerRestartReturnsHome() {
        ActivityController<MPlayer_Activity> c = start(MPlayer_Activity.class, URL);
        // Unlike Web_Player, a restart here goes to Home_Activity rather than relaunching the
        // player.
        c.pause().stop().restart();
        assertStarted(c.get(), Home_Activity.class);
    }

    @Test
    public void uTubePlayerLoadsVideoIdAtZeroUnderTitle() {
        uTube_Player_Activity p = start(uTube_Player_Activity.class, "dQw4w9WgXcQ").get();
        // idle(0) runs only the tasks already due, without moving the clock forward.
        idle(0);
        assertEquals("Channel One", ((TextView) p.findViewById(R.id.utHolder)).getText().toString());
        String loaded = shadowOf((WebView) p.youTubePlayerView.s.s).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("dQw4w9WgXcQ") && loaded.contains("start=0"));
    }

    @Test
    public void uTubeEmptyCodeToastsAndLoadsNothing() {
        uTube_Player_Activity p = start(uTube_Player_Activity.class, "").get();
        idle(0);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        YouTubePlayerView view = p.findViewById(R.id.youtube_player_view);
        // An empty code must not reach the player, so the WebView has loaded no URL at all.
        assertNull(shadowOf((WebView) view.s.s).getLastLoadedUrl());
    }

    @Test
    public void uTubeRotationFlipsOrientationAndTouchShowsControls() {
        uTube_Player_Activity p = start(uTube_Player_Activity.class, "dQw4w9WgXcQ").get();
        View rotation = p.findViewById(R.id.mRotation), box = p.findViewById(R.id.ubox);
        // Called directly with the button view; from portrait it requests landscape and hides both
        // the button and navLayout.
        p.rotation(rotation);
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
        assertEquals(View.GONE, rotation.getVisibility());
        assertEquals(View.GONE, p.navLayout.getVisibility());

        // A touch on uView brings back the rotation button and ubox, and after 4 s the box hides
        // again.
        touch(p.findViewById(R.id.uView));
        assertEquals(View.VISIBLE, rotation.getVisibility());
        assertEquals(View.VISIBLE, box.getVisibility());
        idle(4_000);
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void noInternetGoBackOpensHomeAndCloses() {
        No_Internet_Activity a = Robolectric.buildActivity(No_Internet_Activity.class).setup().get();
        // null is passed as the View; the call must still start Home_Activity and finish this
        // screen.
        a.go_back(null);
        assertStarted(a, Home_Activity.class);
    }
}
