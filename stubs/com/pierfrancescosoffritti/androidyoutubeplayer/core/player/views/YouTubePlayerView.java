// Stand-in for the YouTube player library's view: a framework WebView that loads a video's
// embed page; it follows the lifecycle it observes.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    public final Legacy s;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        s = new Legacy(context);
        addView(s);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        s.s.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (!s.s.backgroundPlayback) {
            s.s.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        s.s.destroy();
    }

    /** The view holding the player. */
    public static final class Legacy extends FrameLayout {
        public final Player s;

        public Legacy(Context context) {
            super(context);
            s = new Player(context);
            addView(s);
        }

        public Player getYouTubePlayer$core_release() {
            return s;
        }
    }

    /** The player: its WebView shows the embed page of the loaded video. */
    public static final class Player extends WebView implements YouTubePlayer {
        public boolean backgroundPlayback;

        public Player(Context context) {
            super(context);
            getSettings().setJavaScriptEnabled(true);
        }

        public void setBackgroundPlaybackEnabled$core_release(boolean enabled) {
            backgroundPlayback = enabled;
        }

        /** Calls the listener's onReady once the player is ready. */
        public void c(final AbstractYouTubePlayerListener listener) {
            // onReady is posted at once, before the page loads; the library waits for the IFrame
            // player to report that it is ready.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onReady(Player.this);
                }
            });
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            // The start time is cut to whole seconds, so 12.9 gives start=12; the library passes
            // the float to the IFrame API.
            loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&start=" + (int) startSeconds);
        }
    }
}
