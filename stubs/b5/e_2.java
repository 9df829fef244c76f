// Stand-in for Play Core's logger.
package b5;

import android.util.Log;

public final class e_2 {
    public final String tag;

    public e_2(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
