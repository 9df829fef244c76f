// Replacement for FirebaseUI's FirebaseRecyclerOptions.
package t3;

public final class c_2<T> {
    public final b_2<T> snapshots;

    public c_2(b_2<T> snapshots) {
        this.snapshots = snapshots;
    }
}
