/*
 * Click handler for Home_Activity that calls a() on the activity's appUpdateManager. While that
 * field is null, clicks do nothing.
 */
package com.taldalix.akash_banglatv;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {

    public final Home_Activity homeActivity;

    public HomeClickListener(Home_Activity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        // Check if appUpdateManager is not null before using it
        if (homeActivity.appUpdateManager != null) {
            homeActivity.appUpdateManager.a();
        }
    }
}
