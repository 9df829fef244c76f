// Stand-in for the AdMob SDK's background app-open load task: it delivers a loaded ad.
package o4;

import android.content.Context;

import m4.e_2;

public final class b_2 implements Runnable {
    public final a_2.a_3 callback;

    public b_2(Context context, e_2 request, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.u(new a_2());
    }
}
