// Replacement for Picasso's LruCache: decoded images by URI, within a seventh of the heap.
package qb;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class n_2 extends LruCache<String, Bitmap> {
    public n_2(Context context) {
        super((int) (Runtime.getRuntime().maxMemory() / 7));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
