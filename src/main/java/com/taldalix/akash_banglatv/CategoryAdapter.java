/*
 * Binds each category record to a row showing its title and a nested list of that category's
 * movies. Each row's nested list gets its own MovieAdapter, which listens to the category's "file"
 * child under the activity's ottDatabase reference. The class reads Home_Activity's progressBar
 * and ottDatabase, and stores the newest movie adapter back into activity.movieAdapter.
 */
package com.taldalix.akash_banglatv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.taldalix.akash_banglatv.Model.Category_Model_List;
import com.taldalix.akash_banglatv.Model.Movie_Model_list;

import holder.CategoryHolder;

class CategoryAdapter extends FirebaseRecyclerAdapter<Category_Model_List, CategoryHolder> {
    public final Home_Activity activity;

    /**
     * Keeps the activity so rows can inflate with its context, reach its database reference and
     * hide its spinner.
     */
    public CategoryAdapter(Home_Activity activity, t3.c_2 options) {
        super(options);
        this.activity = activity;
    }

    @Override
    public final RecyclerView.a0_2 l(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_menu, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public final void m(RecyclerView.a0_2 viewHolder, Object item) {
        CategoryHolder holder = (CategoryHolder) viewHolder;
        Category_Model_List model = (Category_Model_List) item;
        holder.title.setText(model.getcTtl());

        // The movie path is the category id under ottData, then "file". For example, id "c1" gives
        // ottData/c1/file.
        e9.e_2 movieQuery = activity.ottDatabase.e(model.getcId()).e("file");

        ab.c_2 movieParser = new ab.c_2(Movie_Model_list.class);
        t3.b_2 movieSnapshots = new t3.b_2<>(movieQuery, movieParser);
        t3.c_2 movieOptions = new t3.c_2<>(movieSnapshots);

        // activity.movieAdapter keeps only the most recently bound row's adapter. Earlier rows
        // keep theirs through holder.movieList; a rebound holder's earlier adapter stops here.
        if (holder.movieList.getAdapter() != null) {
            ((MovieAdapter) holder.movieList.getAdapter()).stopListening();
        }
        // The new adapter is built over options that each bind creates for that category's query.
        activity.movieAdapter = new MovieAdapter(this, movieOptions);


        activity.movieAdapter.startListening();
        activity.movieAdapter.j();
        holder.movieList.setAdapter(activity.movieAdapter);


    }

    /**
     * Hides the activity's spinner when the base adapter calls g(). The null check keeps this from
     * failing when the bar is absent.
     */
    @Override
    public final void g() {
        if (activity.progressBar != null) {

            activity.progressBar.setVisibility(View.GONE);

        }
    }
}
