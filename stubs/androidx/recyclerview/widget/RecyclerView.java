// Stand-in for the RecyclerView library's RecyclerView: a plain view group that shows one bound
// item view per adapter item, in its layout manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

public class RecyclerView extends LinearLayout {
    public FirebaseRecyclerAdapter<?, ?> adapter;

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
        show();
    }

    /** Shows the adapter's items anew. */
    public void show() {
        removeAllViews();
        for (int i = 0; i < adapter.items.size(); i++) {
            a0_2 holder = adapter.l(this);
            adapter.m(holder, adapter.items.get(i));
            addView(holder.itemView);
        }
    }
}
