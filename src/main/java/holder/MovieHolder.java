/*
 * Finds the title and poster views once and installs a single click listener that reads
 * clickAction at tap time, so rebinding a recycled card only has to replace that field.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldalix.akash_banglatv.MovieClickRunnable;
import com.taldalix.akash_banglatv.R;

/**
 * One movie card: title and poster. A tap opens the movie through clickAction, which the
 * adapter sets when it binds the card.
 */
public final class MovieHolder extends RecyclerView.a0_2 {
    public final TextView title;
    public final ImageView poster;
    public MovieClickRunnable clickAction;

    public MovieHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.movie_title);
        poster = itemView.findViewById(R.id.movie_poster);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before clickAction is set, or after it has been set to null, does nothing.
                if (clickAction != null) {
                    clickAction.openMovie();
                }
            }
        });
    }
}
