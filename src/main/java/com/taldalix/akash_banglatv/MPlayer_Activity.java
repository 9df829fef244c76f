/*
 * Video player screen that plays the stream named by the intent's "code" extra, with the "title"
 * extra as its heading, through a VideoView and its standard media controller. A spinner shows
 * until rendering starts and again while buffering. A touch reveals the rotation controls for 4 s,
 * and a rotate tap flips between portrait and landscape. If system auto-rotate is on, the
 * requested orientation returns to the sensor 4 s after each flip. onStart saves the stream URL to
 * the private file url.txt, and onRestart sends the user to Home_Activity instead of resuming.
 */
package com.taldalix.akash_banglatv;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.FileOutputStream;
import java.io.IOException;

import m0.l0_2;
import m0.x_2;

public class MPlayer_Activity extends g.g_2 {

    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout boxLayout;

    public LinearLayout navLayout;

    public ProgressBar progressBar;
    public TextView titleView;

    public Button rotationButton;
    public VideoView videoView;
    /**
     * Overwritten in onCreate by the intent's "code" extra before it is parsed.
     */
    public String videoUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.mplayer_activity);
        PowerManager.WakeLock mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();
        mWakeLock.release();
        Intent intent = getIntent();
        progressBar = findViewById(R.id.my_spinner);
        videoUrl = intent.getStringExtra("code");
        rotationButton = findViewById(R.id.mRotation);
        boxLayout = findViewById(R.id.box);
        videoView = findViewById(R.id.videoView);
        RelativeLayout touchLayout = findViewById(R.id.mTouch);
        navLayout = findViewById(R.id.mxNav);
        titleView= findViewById(R.id.utHolder);
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);

        Uri uri = Uri.parse(videoUrl);
        videoView.setVideoURI(uri);
        final MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();

        // Returning false reports the info event as unhandled, so the player's own handling still
        // runs.
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START==what){
                    progressBar.setVisibility(View.GONE);
                }
                if (MediaPlayer.MEDIA_INFO_BUFFERING_START==what){
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (MediaPlayer.MEDIA_INFO_BUFFERING_END==what){
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // The rotation button and box start hidden, and a touch on the screen area reveals them.
        rotationButton.setVisibility(View.INVISIBLE);
        boxLayout.setVisibility(View.INVISIBLE);
        // Each touch posts its own 4000 ms hide. An earlier touch's timer can therefore hide the
        // controls less than 4 s after a later touch. Returning false lets the touch reach other
        // handlers.
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rotationButton.setVisibility(View.VISIBLE);
                boxLayout.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        rotationButton.setVisibility(View.GONE);
                        boxLayout.setVisibility(View.GONE);
                    }
                }, 4000);

                return false;
            }
        });



        boxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips based on the current orientation: landscape requests portrait, and
                // anything else requests landscape and hides the rotation button.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // code for portrait mode
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                } else {
                    // code for landscape mode
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    rotationButton.setVisibility(View.GONE);

                }

                // ACCELEROMETER_ROTATION equal to 1 means system auto-rotate is on. After 4000 ms
                // the request goes back to the sensor, so tilting the device takes over again.
                if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, 4000);

                }

            }

        });
    }


    //For orientation
    public void open_rotation(View view) {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // code for portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            navLayout.setVisibility(View.VISIBLE);
            // The decor view's controller may be null, so its calls are skipped when none is
            // returned.
            l0_2 controller = x_2.m(getWindow().getDecorView());
            if (controller != null) {
                controller.b();
                controller.c();
            }

        } else {
            // code for landscape mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            rotationButton.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            l0_2 controller = x_2.m(getWindow().getDecorView());
            if (controller != null) {
                controller.b();
                controller.a();
            }

        }

        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);

        }

    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Coming back after this screen was stopped opens Home_Activity and closes the player rather
     * than resuming playback.
     */
    @Override
    public final void onRestart() {
        startActivity(new Intent(this,Home_Activity.class));
        finish();
        super.onRestart();
    }

    /**
     * Each start rewrites url.txt in private storage with the stream URL's bytes in the platform
     * default charset, replacing any earlier contents.
     */
    @Override
    public final void onStart() {
        super.onStart();
        String code = getIntent().getStringExtra("code");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = openFileOutput("url.txt", MODE_PRIVATE);
            fileOutputStream.write(code.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream whether or not the write succeeded, and only logs a close failure.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
