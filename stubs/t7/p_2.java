// Stand-in for Play Core's connection to the store's review service: runs a request on the
// main thread.
package t7;

import android.os.Handler;
import android.os.Looper;

import y7.j_2;

public final class p_2 {
    public void b(Runnable request, j_2<?> taskSource) {
        new Handler(Looper.getMainLooper()).post(request);
    }
}
