/*
 * No-op callback that Home_Activity passes to k0_2.r; its a() does nothing.
 */
package com.taldalix.akash_banglatv;

public final class InitCompleteListener implements r4.c_2 {

    @Override
    public final void a() {
    }

}
