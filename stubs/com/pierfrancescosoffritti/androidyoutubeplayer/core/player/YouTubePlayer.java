// Stand-in for the YouTube player library's player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Only loadVideo; the library's player also plays, pauses and seeks.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);
}
