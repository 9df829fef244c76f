// Stand-in for Play Core's review service: it reaches the store only when the store app is
// installed, which only a test's own call does.
package v7;

import android.content.Context;
import android.content.pm.PackageManager;

import b5.e_2;
import t7.p_2;

public final class f {
    public static final e_2 c = new e_2("ReviewService");

    public final p_2 a;
    public final String b;

    public f(Context context) {
        this.b = context.getPackageName();
        p_2 client = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            client = new p_2();
        } catch (PackageManager.NameNotFoundException e) {
            // No store app: requests fail.
        }
        this.a = client;
    }
}
