/*
 * Writes the task's value into the activity's reviewInfo only when task.c() is true; otherwise it
 * writes nothing, so whatever reviewInfo held before stays.
 */
package review;

import com.google.android.play.core.review.ReviewInfo;
import com.taldalix.akash_banglatv.Home_Activity;

import y7.n_2;

/**
 * Completes the review-info request: a successful one keeps its ReviewInfo for the rate-card tap,
 * a failed one leaves reviewInfo null.
 */
public final class ReviewInfoListener implements y7.a_2<ReviewInfo> {
    public final Home_Activity activity;

    public ReviewInfoListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(n_2 task) {
        if (task.c()) {
            activity.reviewInfo = (ReviewInfo) task.d();
        }
    }
}
