// Stand-in for the AdMob SDK's AdError of a failed show.
package ads;

public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
