// Stand-in for the RecyclerView library's LinearLayoutManager: the orientation of a list.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;
    public boolean stackFromEnd;

    /** 0 is horizontal, 1 vertical. */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void k1(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
