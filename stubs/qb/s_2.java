// Replacement for Picasso's downloader: opens http(s) URLs and file or content URIs.
package qb;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class s_2 {
    public final Context context;

    public s_2(Context context) {
        this.context = context;
    }

    public InputStream load(Uri uri) throws IOException {
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            // Nothing is cached here; Picasso's OkHttp downloader keeps a disk cache of responses.
            return new URL(uri.toString()).openStream();
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }
}
