// Stand-in for Play Core's app-update module: it provides the update manager.
package n7;

import android.content.Context;

public final class h {
    public final Context context;

    public h(Context context, int unused) {
        this.context = context;
    }

    public Object zza_2() {
        return new b_2(context);
    }
}
