// Stand-in for Play Core's ReviewManager: holds the review service and the main-thread handler.
package h1;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public final Object t;
    public final Object u = new Handler(Looper.getMainLooper());

    public a_2(v7.f service) {
        this.t = service;
    }
}
