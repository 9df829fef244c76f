/*
 * Fills one category's nested list with each movie's title and poster. The poster loads through a
 * process-wide image loader, t_2.o, which the first bind builds and later binds reuse. Inflation
 * uses the activity reached through the parent CategoryAdapter. Each holder gets a
 * MovieClickRunnable bound to its movie for taps.
 */
package com.taldalix.akash_banglatv;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.taldalix.akash_banglatv.Model.Movie_Model_list;
import com.squareup.picasso.PicassoProvider;

import holder.MovieHolder;

import java.util.Objects;

import qb.a0_2;
import qb.n_2;
import qb.s_2;
import qb.t_2;
import qb.v_2;
import qb.x_2;

class MovieAdapter extends FirebaseRecyclerAdapter<Movie_Model_list, MovieHolder> {
    public final CategoryAdapter parent;

    public MovieAdapter(CategoryAdapter categoryAdapter, t3.c_2 options) {
        super(options);
        this.parent = categoryAdapter;

    }

    @Override
    public final RecyclerView.a0_2 l(ViewGroup parent) {
        // Inflates with the activity's context, taken through the parent adapter, because this
        // adapter keeps no context of its own.
        View view = LayoutInflater.from(this.parent.activity).inflate(R.layout.item_card, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public final void m(RecyclerView.a0_2 viewHolder, Object item) {
        MovieHolder holder = (MovieHolder) viewHolder;
        Movie_Model_list model = (Movie_Model_list) item;
        holder.title.setText(model.getmTtl());
        // Lazily create the shared image loader
        if (t_2.o == null) {
            synchronized (t_2.class) {
                if (t_2.o == null) {
                    Context providerContext = PicassoProvider.s;
                    // The loader needs the context that PicassoProvider holds, and fails fast if
                    // none was set.
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = providerContext.getApplicationContext();
                    s_2 downloader = new s_2(applicationContext);
                    n_2 cache = new n_2(applicationContext);
                    v_2 executorService = new v_2();
                    t_2.e_2 transformer = t_2.e_2.a;
                    a0_2 stats = new a0_2(cache);
                    qb.i_2 dispatcher = new qb.i_2(applicationContext, executorService, t_2.n, downloader, cache, stats);
                    t_2.o = new t_2(applicationContext, dispatcher, cache, transformer, stats);
                }
            }
        }
        t_2 picasso = t_2.o;
        String imageUrl = model.getmImg();
        Objects.requireNonNull(picasso);
        x_2 request;
        // A null URL makes a request with no URI. A blank one such as "  " throws, so a record
        // with a whitespace-only image aborts the bind.
        if (imageUrl == null) {
            request = new x_2(picasso, null);
        } else {
            if (imageUrl.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(imageUrl);
            request = new x_2(picasso, uri);
        }
        // Both drawable fields of the request use ic_tv.
        request.c = R.drawable.ic_tv;
        request.d = R.drawable.ic_tv;
        request.b(holder.poster, null);
        // The runnable captures this adapter and the bound model, so a rebound holder gets a fresh
        // action for its new movie.
        holder.clickAction = new MovieClickRunnable(this, model);
    }


}
