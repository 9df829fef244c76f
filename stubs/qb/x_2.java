// Replacement for Picasso's RequestCreator: shows the placeholder, then the image at the URI, or
// the error image when it can't be had.
package qb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public final class x_2 {
    public final t_2 picasso;
    public final Uri uri;
    /** Placeholder drawable. */
    public int c;
    /** Error drawable. */
    public int d;

    public x_2(t_2 picasso, Uri uri) {
        this.picasso = picasso;
        this.uri = uri;
    }

    /** Loads the image into the view; the callback runs once it is shown. */
    public void b(ImageView target, Runnable callback) {
        if (uri == null) {
            // A null URI shows the error image here; Picasso shows the placeholder instead.
            target.setImageResource(d);
            return;
        }
        Bitmap cached = picasso.cache.get(uri.toString());
        if (cached != null) {
            complete(target, cached, callback);
            return;
        }
        target.setImageResource(c);
        picasso.dispatcher.submit(this, target, callback);
    }

    void complete(ImageView target, Bitmap bitmap, Runnable callback) {
        if (bitmap == null) {
            target.setImageResource(d);
            return;
        }
        target.setImageBitmap(bitmap);
        if (callback != null) {
            callback.run();
        }
    }
}
