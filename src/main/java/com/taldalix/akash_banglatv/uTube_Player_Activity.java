/*
 * Activity that plays one YouTube video, whose id and title come from the launching intent's
 * "code" and "title" extras. onCreate binds the views and wires a touch listener that briefly
 * reveals the rotation button and title box. It also takes a screen-dim wake lock and calls
 * loadVideo, which ties the player view to the activity lifecycle and loads the video once the
 * player is ready. rotation toggles between locked portrait and landscape, onStop drops the wake
 * lock, and onRestart replaces the activity with a fresh copy.
 */
package com.taldalix.akash_banglatv;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class uTube_Player_Activity extends ComponentActivity {

    public YouTubePlayerView youTubePlayerView;
    /**
     * Starts empty; onCreate overwrites it from the "code" extra, and onRestart sets it to null.
     */
    public String videoCode = "";
    public Button rotationButton;
    public LinearLayout navLayout;
    public TextView titleView;
    public RelativeLayout boxLayout;
    /**
     * Acquired in onCreate without a timeout, so it stays held until onStop releases it.
     */
    public PowerManager.WakeLock wakeLock;


    /**
     * Button handler that decides from the orientation the configuration currently reports, not
     * from the one requested. Landscape switches to portrait with the system bars shown; anything
     * else switches to landscape with the bars hidden, and a swipe brings them back only briefly.
     */
    public void rotation(View view) {

        int screen_orientation = getResources().getConfiguration().orientation;

        if (screen_orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            navLayout.setVisibility(View.GONE);
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                windowInsetsController.show(WindowInsets.Type.systemBars());
            }

        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // In landscape the rotation button is hidden at once; a touch on the video area shows
            // it again for 4 s.
            rotationButton.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                windowInsetsController.hide(WindowInsets.Type.systemBars());
            }

        }

        // With system auto-rotate on (value 1), the lock is handed back to the sensor after 4000
        // ms. For example, a tap in portrait forces landscape, and 4 s later the device's physical
        // position decides again. With auto-rotate off the lock stays.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    uTube_Player_Activity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);
        }
    }


    public final void loadVideo() {

        this.youTubePlayerView = this.findViewById(R.id.youtube_player_view);

        // keep playing when the app goes to the background
         youTubePlayerView.s.s
                 .setBackgroundPlaybackEnabled$core_release(true);



        // let the player follow the activity lifecycle
        getLifecycle().addObserver(youTubePlayerView);


        // Loading waits for onReady, then starts videoCode from 0 seconds.
        youTubePlayerView.s.getYouTubePlayer$core_release().c(new AbstractYouTubePlayerListener() {
            @Override
            public final void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoCode, 0.0F);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utube_player_activity);

        rotationButton = findViewById(R.id.mRotation);
        navLayout = findViewById(R.id.uNav);
        titleView = findViewById(R.id.utHolder);
        boxLayout = findViewById(R.id.ubox);
        RelativeLayout uView = findViewById(R.id.uView);

        // Any touch on the video area shows the rotation button and title box and posts a hide
        // 4000 ms later. Each touch posts its own hide and none is cancelled, so touches at 0 s
        // and 3 s hide the controls at 4 s.
        uView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                rotationButton.setVisibility(View.VISIBLE);
                boxLayout.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rotationButton.setVisibility(View.GONE);
                        boxLayout.setVisibility(View.GONE);

                    }
                }, 4000);

                // Returning false does not consume the touch, so the layout's own touch handling
                // still runs.
                return false;
            }
        });


        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        titleView.setText(title);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while held; "My Tag" is only
        // the lock's label.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        wakeLock.acquire();


        this.videoCode = intent.getStringExtra("code");
        // An empty "code" extra shows a toast and registers no player listener.
        if (videoCode.isEmpty()) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            this.loadVideo();
        }

        if (videoCode.equals("")) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            this.loadVideo();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The screen is kept on from onCreate until the player is left; a restart's new instance
        // takes its own.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Instead of resuming, the stopped activity finishes and starts a new instance from its own
     * intent, so onCreate runs again with the same extras.
     */
    @Override
    public final void onRestart() {
        finish();
        startActivity(this.getIntent());
        videoCode = null;
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = this.openFileInput("url.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            while (bufferedReader.readLine() != null) {
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // super.onRestart must still be called from this override, or the framework throws.
        super.onRestart();
    }

}
