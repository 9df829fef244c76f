// Stand-in for the AdMob SDK's app-open orientation option.
package t4;

public final class y3_2 {
    public final int orientation;

    public y3_2(int orientation) {
        this.orientation = orientation;
    }
}
