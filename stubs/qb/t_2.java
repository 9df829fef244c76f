// Replacement for Picasso's Picasso: the shared image loader.
package qb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class t_2 {
    public static volatile t_2 o;
    /** The main thread's handler, where loaded images are delivered. */
    public static final Handler n = new Handler(Looper.getMainLooper());

    public final Context context;
    public final i_2 dispatcher;
    public final n_2 cache;
    public final e_2 transformer;
    public final a0_2 stats;

    public t_2(Context context, i_2 dispatcher, n_2 cache, e_2 transformer, a0_2 stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
        this.stats = stats;
    }

    /** Picasso's RequestTransformer; the default leaves requests as they are. */
    public static final class e_2 {
        public static final e_2 a = new e_2();
    }
}
