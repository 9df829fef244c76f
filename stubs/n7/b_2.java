// Stand-in for Play Core's AppUpdateManager: no update is available unless a test's own call
// offers one; the flexible flow then downloads at once and installs on a().
package n7;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import y7.n_2;

public final class b_2 {
    /** Set only by a test's own call. */
    public static boolean updateOffered;

    public final Context context;
    public final Set<r7.b_2> listeners = new LinkedHashSet<>();

    public b_2(Context context) {
        this.context = context;
    }

    public void e(r7.b_2 listener) {
        listeners.add(listener);
    }

    public void d(r7.b_2 listener) {
        listeners.remove(listener);
    }

    /** The update info: whether an update is available. */
    public n_2<Boolean> b() {
        n_2<Boolean> task = new n_2<>();
        task.f(updateOffered);
        return task;
    }

    /** Starts the flexible update flow; the update is downloaded. */
    public void c(Activity activity, int requestCode) {
        // Activity and requestCode go unused; Play Core opens the update dialog on the activity
        // and reports progress as the download runs.
        report(11);
    }

    /** Completes the downloaded update. */
    public void a() {
        report(4);
    }

    private void report(int status) {
        for (r7.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
