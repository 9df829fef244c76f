// Stand-in for the rating-prompt library's singleton: its context and its options.
package rb;

import android.content.Context;

public final class a_2 {
    public static a_2 c;

    public final Context a;
    public final Object b = new Object();

    public a_2(Context context) {
        this.a = context;
    }
}
