/*
 * Keeps the activity and request code it was built with and uses them only once the task completes
 * with a value equal to Boolean.TRUE.
 */
package callback;

import com.taldalix.akash_banglatv.Home_Activity;

import y7.n_2;

/**
 * Receives the app-update info asked for in Home_Activity.onStart and starts the flexible update
 * flow when an update is available; requestCode comes back in onActivityResult.
 */
public final class TaskCallback implements y7.a_2<Boolean> {
    public final Home_Activity activity;
    public final int requestCode;

    public TaskCallback(Home_Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void c(n_2 task) {
        // Boolean.TRUE.equals also accepts a null value from d() and treats it as false, so the
        // call below is skipped.
        if (Boolean.TRUE.equals(task.d())) {
            activity.appUpdateManager.c(activity, requestCode);
        }
    }
}
