// Replacement for Picasso's executor service: three loader threads.
package qb;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class v_2 extends ThreadPoolExecutor {
    public v_2() {
        // Fixed at three threads; Picasso's pool resizes with the network type.
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
