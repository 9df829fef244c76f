/*
 * Listener handed to the banner view in BannerSetupCallback; each of its five overrides is empty,
 * so every banner callback is ignored.
 */
package com.taldalix.akash_banglatv;

import m4.j_2;

public final class BannerAdListener extends m4.c_2 {

    @Override
    public final void b() {
    }

    @Override
    public final void K() {
    }

    @Override
    public final void c(j_2 loadAdError) {

    }
    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

}
