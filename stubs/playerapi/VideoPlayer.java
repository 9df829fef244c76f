// Stand-in for the YouTube player library's player.
package playerapi;

public interface VideoPlayer {
    void loadVideo(String videoId, float startSeconds);
}
