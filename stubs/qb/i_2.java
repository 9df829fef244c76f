// Replacement for Picasso's Dispatcher: loads and decodes images off the main thread.
package qb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public final class i_2 {
    public final Context context;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final s_2 downloader;
    public final n_2 cache;
    public final a0_2 stats;

    public i_2(Context context, ExecutorService executor, Handler mainHandler, s_2 downloader, n_2 cache, a0_2 stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    /** Loads the request's image and hands it, or null on a failure, to the main thread. */
    public void submit(final x_2 request, final ImageView target, final Runnable callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = downloader.load(request.uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException e) {
                    // Delivered as a failure below.
                }
                final Bitmap loaded = bitmap;
                if (loaded != null) {
                    cache.put(request.uri.toString(), loaded);
                }
                // No request per view is tracked, so a late result still lands on a reused view;
                // Picasso cancels a view's earlier request when a new one is made.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.complete(target, loaded, callback);
                    }
                });
            }
        });
    }
}
