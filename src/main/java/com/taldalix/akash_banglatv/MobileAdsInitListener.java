/*
 * Listener passed to k0_2.r in MyApplication.onCreate; its callback does nothing.
 */
package com.taldalix.akash_banglatv;

public final class MobileAdsInitListener implements r4.c_2 {
    @Override
    public final void a() {
    }
}
