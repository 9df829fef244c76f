// Stand-in for lifecycle-process's ProcessLifecycleOwner (served only as an AAR): ON_START when
// the application's first activity starts, ON_STOP when its last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * The library tracks activities from launch, also sends ON_RESUME and ON_PAUSE, and briefly delays
 * pause and stop; here counting starts at the first added observer, and only ON_START and ON_STOP
 * go out, at once.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner A = new ProcessLifecycleOwner();

    public final LifecycleRegistry x = new LifecycleRegistry(this) {
        @Override
        public void a(LifecycleObserver observer) {
            attach();
            super.a(observer);
        }
    };
    public Application application;
    public int started;

    @Override
    public Lifecycle getLifecycle() {
        return x;
    }

    /** Follows the activities of the process's current application. */
    private void attach() {
        Application current = ActivityThread.currentApplication();
        if (current == application) {
            return;
        }
        application = current;
        started = 0;
        x.observers.clear();
        x.state = Lifecycle.State.CREATED;
        current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    x.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    x.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
