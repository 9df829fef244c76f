// Stand-in for the YouTube player library's listener of a ready player.
package playerlisteners;

import playerapi.VideoPlayer;

public interface PlayerListener {
    void onReady(VideoPlayer youTubePlayer);
}
