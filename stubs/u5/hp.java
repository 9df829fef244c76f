// Stand-in for the AdMob SDK's flags: every flag keeps its default value.
package u5;

import android.content.Context;

public final class hp {
    /** Whether app-open ads load in the background. */
    public static final xo V7 = new xo(Boolean.FALSE);

    public static void c(Context context) {
    }

    public Object a(xo flag) {
        return flag.value;
    }
}
