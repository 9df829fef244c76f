/*
 * Completion listener for an in-app rating task that shows a long toast from the application
 * context whenever c runs, whatever the outcome, since the task is never read.
 */
package com.taldalix.akash_banglatv;

import android.widget.Toast;

import y7.n_2;

public final class RatingCompleteListener implements y7.a_2<Void> {
    public final Home_Activity activity;

    public RatingCompleteListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(n_2 task) {
        // In-App Rating complete, show a toast
        Toast.makeText(activity.getApplicationContext(), "In App Rating complete", Toast.LENGTH_LONG).show();
    }
}
