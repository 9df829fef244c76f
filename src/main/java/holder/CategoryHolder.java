/*
 * Looks up the row's title and inner list once, when the holder is created, and gives that list a
 * layout manager of its own, so a recycled row keeps both when rebound.
 */
package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalix.akash_banglatv.R;

/**
 * One category row of the home screen: its title over a horizontal list of movie cards.
 */
public final class CategoryHolder extends RecyclerView.a0_2 {
    public final TextView title;
    public final RecyclerView movieList;

    public CategoryHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.category_title);
        movieList = itemView.findViewById(R.id.movie_list);
        // 0 is LinearLayoutManager.HORIZONTAL, so a row's cards stand side by side.
        movieList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
    }
}
