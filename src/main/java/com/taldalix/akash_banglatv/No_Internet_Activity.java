/*
 * Shows the no_internet_activity layout. go_back starts Home_Activity and finishes this screen, so
 * it does not stay beneath the new home screen.
 */
package com.taldalix.akash_banglatv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class No_Internet_Activity extends g.g_2 {
    /**
     * Called when the activity is first created.
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_internet_activity);
    }

    public void go_back(View view) {
        Intent intent = new Intent(this, Home_Activity.class);
        startActivity(intent);
        finish();
    }
}
