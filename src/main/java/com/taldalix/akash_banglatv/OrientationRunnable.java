package com.taldalix.akash_banglatv;

public final class OrientationRunnable implements Runnable {

    public final Web_Player player;
    public OrientationRunnable(Web_Player player) {
        this.player = player;
    }


    @Override
    public final void run() {
        // 4 is ActivityInfo.SCREEN_ORIENTATION_SENSOR, which lets the sensor pick the orientation
        // again.
        this.player.setRequestedOrientation(4);
    }
}
