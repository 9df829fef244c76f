// Stand-in for the RecyclerView library's RecyclerView: a plain view group that shows one bound
// item view per adapter item, in its layout manager's orientation, and rebinds its holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Every item gets a view at once, and nothing scrolls or recycles views; the library's
 * RecyclerView lays out only visible items in a scrolling container.
 */
public class RecyclerView extends LinearLayout {
    public FirebaseRecyclerAdapter<?, ?> adapter;
    public final List<a0_2> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The view holder of one item. */
    public static class a0_2 {
        public final View itemView;

        public a0_2(View itemView) {
            this.itemView = itemView;
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(FirebaseRecyclerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        holders.clear();
        show();
    }

    public FirebaseRecyclerAdapter<?, ?> getAdapter() {
        return adapter;
    }

    /** Shows the adapter's items anew, binding them to the holders already made, in turn. */
    public void show() {
        removeAllViews();
        for (int i = 0; i < adapter.items.size(); i++) {
            if (i == holders.size()) {
                holders.add(adapter.l(this));
            }
            adapter.m(holders.get(i), adapter.items.get(i));
            addView(holders.get(i).itemView);
        }
    }
}
