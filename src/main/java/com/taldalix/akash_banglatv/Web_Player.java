/*
 * WebView player for a URL passed in the "code" extra, with a title passed in "title". onCreate
 * enables JavaScript, DOM storage and zoom, loads the URL, then installs
 * ErrorRedirectWebViewClient so that later load errors open No_Internet_Activity.
 * CustomViewChromeClient moves full-screen web video into customViewContainer, hiding the WebView
 * and nav bar and flipping orientation; it undoes this on exit, on back and in onStop. onStart
 * saves the URL to the private file url.txt, and onRestart relaunches the activity and reads that
 * file back. Audio focus is requested in onPause and abandoned in onStop.
 */
package com.taldalix.akash_banglatv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import m0.l0_2;
import m0.x_2;

public class Web_Player extends g.g_2 {
    public WebView webView;
    public FrameLayout customViewContainer;
    public LinearLayout navLayout;
    /**
     * Non-null exactly while a full-screen view is shown; the show, hide, back-key and onStop
     * paths all test it.
     */
    public View customView;
    public ProgressBar progressBar;
    /**
     * The callback from the current onShowCustomView, which is told when that view is hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public CustomViewChromeClient chromeClient;
    /**
     * Starts as the intent's URL and is updated by BasePlayerWebViewClient on each page start and
     * finish; onRestart sets it from url.txt.
     */
    public String currentUrl ="";
    public TextView titleView;
    /**
     * The same instance is used to request and to abandon focus, so the abandon call matches the
     * earlier request.
     */
    public AudioFocusListener audioFocusListener = new AudioFocusListener();

    public final class CustomViewChromeClient extends WebChromeClient {

        /**
         * Inflated on the first request and reused after that.
         */
        public View videoProgressView;

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            // A second full-screen request while one is shown is refused by reporting the new view
            // as hidden at once.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
            // Called on both show and hide, so entering full screen from portrait turns the screen
            // to landscape and leaving full screen turns it back.
            toggleOrientation(Web_Player.this);
            l0_2 insetsController = x_2.m(Web_Player.this.getWindow().getDecorView());
            if (insetsController != null) {
                insetsController.b();
                insetsController.a();
            }
            navLayout.setVisibility(View.GONE);
        }

        @Override
        public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The requested orientation is ignored; toggleOrientation decides instead.
            onShowCustomView(view, callback);
        }

        @Override
        public final View getVideoLoadingProgressView() {

            if (videoProgressView == null) {
                // Inflate a custom view with a progress bar
                LayoutInflater inflater = LayoutInflater.from(Web_Player.this);
                videoProgressView = inflater.inflate(R.layout.video_progress, null);

            }
            return videoProgressView;
        }

        @Override
        public final void onHideCustomView() {
            super.onHideCustomView();
            // Returns early when nothing is shown, so repeated calls from the back key or onStop
            // do nothing.
            if (customView == null)
                return;

            webView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);

            // Hide the custom view.
            customView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            customViewContainer.removeView(customView);
            customViewCallback.onCustomViewHidden();

            // Cleared before orientation and the nav bar are restored, so the back key and onStop
            // stop treating the screen as full screen.
            customView = null;
            toggleOrientation(Web_Player.this);
            navLayout.setVisibility(View.VISIBLE);
            l0_2 insetsController = x_2.m(Web_Player.this.getWindow().getDecorView());
            if (insetsController != null) {
                insetsController.b();
                insetsController.c();
            }
        }
    }

    /**
     * Non-final, and extended by ErrorRedirectWebViewClient. Every URL, redirects included, is
     * loaded in this same WebView.
     */
    public class BasePlayerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Tracks the WebView's own current URL rather than the url argument.
            currentUrl = view.getUrl();
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            currentUrl = view.getUrl();
        }
    }
    /**
     * Installed first in onCreate and replaced by ErrorRedirectWebViewClient right after loadUrl
     * is issued.
     */
    public final class PlayerWebViewClient extends BasePlayerWebViewClient {

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();

        // Leaves full screen first, so the custom view, orientation and nav bar are restored
        // before the WebView is destroyed.
        if (customView != null) {
            chromeClient.onHideCustomView();
        }

        webView.clearHistory();
        // Passing true also removes disk-cached files, not only the in-memory cache.
        webView.clearCache(true);
        webView.destroy();
        // The focus taken in onPause is given back once the player is left.
        ((AudioManager) getSystemService(AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves full screen, then steps back in the page history; the default handling
        // runs only when neither applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (customView != null) {
                chromeClient.onHideCustomView();
                return true;
            } else if ((webView.canGoBack())) {
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onBackPressed() {
        // With no history left, the WebView is destroyed and Home_Activity started, and
        // finishAffinity closes this activity with those beneath it in its task.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            webView.destroy();

            Intent intent = new Intent(Web_Player.this, Home_Activity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public final void onPause() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Send a request to manage Audio Focus
        audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }


    @SuppressLint({"SetJavaScriptEnabled", "InvalidWakeLockTag"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        setContentView(R.layout.web_player_activity);

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        wakeLock.acquire();
        wakeLock.release();

        webView = findViewById(R.id.webView);
        navLayout = findViewById(R.id.wNav);
        titleView = findViewById(R.id.mtHolder);
        // When the extra is missing, currentUrl becomes null and that null is what loadUrl
        // receives below.
        currentUrl = getIntent().getStringExtra("code");
        String title = getIntent().getStringExtra("title");

        titleView.setText(title);


        customViewContainer = findViewById(R.id.customViewContainer);



        progressBar = findViewById(R.id.progressBar);

        // Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);

        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebChromeClient(new WebChromeClient());
        // The plain WebChromeClient set just above is replaced at once by CustomViewChromeClient,
        // which is also kept in chromeClient for onStop and the back key.
        webView.setWebViewClient(new PlayerWebViewClient());
        chromeClient = new CustomViewChromeClient();
        webView.setWebChromeClient(chromeClient);

        // Lets media start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);

        // Load a URL in the WebView
        webView.loadUrl(currentUrl);
        // Set after loadUrl, so page callbacks arriving from here on go to
        // ErrorRedirectWebViewClient.
        webView.setWebViewClient(new ErrorRedirectWebViewClient(this));

        onWindowFocusChanged(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String code = getIntent().getStringExtra("code");
        FileOutputStream fileOutputStream = null;
        try {
            // MODE_PRIVATE truncates the file, so each start replaces url.txt with the current
            // "code" extra.
            fileOutputStream = openFileOutput("url.txt", Context.MODE_PRIVATE);
            fileOutputStream.write(code.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally so the stream is released whether or not the write threw.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }

    public static void toggleOrientation(Web_Player context) {
        // Reads the current configuration, not the requested orientation, so the toggle flips
        // whatever the screen shows now; this value is also captured for the delayed check below.
        int currentOrientation = context.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The delayed correction runs only when auto-rotate is on (setting value 1); when it is
        // off, the fixed orientation set above stays.
        if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            // 4000 ms later, a screen that was to turn landscape and is still in portrait is forced
            // to landscape; otherwise the sensor decides again.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE
                            && context.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_PORTRAIT) {
                        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }
            }, 4000);
        }
    }


    @Override
    public final void onRestart() {
        // finish and startActivity run first, so a new instance is created from the same intent,
        // and that instance's onStart rewrites url.txt.
        finish();
        startActivity(getIntent());
        currentUrl = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = openFileInput("url.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // Each line gets a newline and trim drops the last one, so a one-line file gives back
            // the URL exactly.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            currentUrl = stringBuilder.toString().trim();

            webView.loadUrl(currentUrl);
        } catch (FileNotFoundException e) {
            // A missing file, as before any onStart write, skips the load and leaves currentUrl
            // null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onRestart();
    }
}
