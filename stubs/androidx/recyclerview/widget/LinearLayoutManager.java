// Stand-in for the RecyclerView library's LinearLayoutManager: the orientation of a list.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    public boolean stackFromEnd;

    /**
     * Takes no Context, unlike the library's constructors.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void k1(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
