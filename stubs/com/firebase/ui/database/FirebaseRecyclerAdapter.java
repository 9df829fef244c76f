// Replacement for FirebaseUI's FirebaseRecyclerAdapter: lists the children of its query, in key
// order, through the RecyclerView stand-in.
package com.firebase.ui.database;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import e9.b_2;
import e9.c_2;
import e9.m_2;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.a0_2> {
    public final t3.c_2<T> options;
    public final List<T> items = new ArrayList<>();
    public RecyclerView recyclerView;

    public FirebaseRecyclerAdapter(t3.c_2<T> options) {
        this.options = options;
    }

    /** Makes the holder of one item. */
    public abstract RecyclerView.a0_2 l(ViewGroup parent);

    /** Binds one item to its holder. */
    public abstract void m(RecyclerView.a0_2 holder, Object item);

    /** Called once the data arrived. */
    public void g() {
    }

    /** The query's listener while listening, else null. */
    public m_2 listener;

    public void startListening() {
        listener = new m_2() {
            @Override
            public void f(b_2 snapshot) {
                // Every change reloads and redraws the whole list, where the library applies each
                // child change and notifies only the rows it touches.
                items.clear();
                for (b_2 child : snapshot.children()) {
                    items.add(options.snapshots.parser.parse(child));
                }
                j();
                g();
            }

            @Override
            public void d(c_2 error) {
            }
        };
        options.snapshots.query.b(listener);
    }

    public void stopListening() {
        options.snapshots.query.removeEventListener(listener);
        listener = null;
    }

    /** Shows the items anew. */
    public void j() {
        if (recyclerView != null) {
            recyclerView.show();
        }
    }
}
