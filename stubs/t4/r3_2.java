// Stand-in for the AdMob SDK's request converter; the request data is passed on as it is.
package t4;

import android.content.Context;

public final class r3_2 {
    public static final r3_2 a = new r3_2();

    public d2_2 a(Context context, d2_2 requestData) {
        return requestData;
    }
}
