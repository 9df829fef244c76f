/*
 * Runnable that, each time it runs, sets the held Web_Player activity's requested orientation to
 * sensor-driven, replacing any fixed orientation requested before.
 */
package com.taldalix.akash_banglatv;

import android.content.pm.ActivityInfo;

public final class OrientationRunnable implements Runnable {

    public final Web_Player player;
    public OrientationRunnable(Web_Player player) {
        this.player = player;
    }


    @Override
    public final void run() {
        // The sensor picks the orientation again.
        this.player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
