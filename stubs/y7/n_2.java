// Stand-in for Play Services' Task: completes once with a result or an exception.
package y7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class n_2<T> {
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<a_2<T>> completeListeners = new ArrayList<>();

    /** Completes the task with a result. */
    public void f(T result) {
        // Completing twice reruns the listeners here; Play Services throws when the task is
        // already complete.
        this.result = result;
        finish();
    }

    /** Completes the task with an exception. */
    public void e(Exception exception) {
        this.exception = exception;
        finish();
    }

    /** Whether the task completed with a result. */
    public boolean c() {
        return complete && exception == null;
    }

    /** The task's result. */
    public T d() {
        return result;
    }

    /** Adds a listener run when the task completes. */
    public n_2<T> a(a_2<T> listener) {
        completeListeners.add(listener);
        if (complete) {
            // Called on the caller's thread; Play Services posts these to the main thread.
            listener.c(this);
        }
        return this;
    }

    /** Adds a listener run on the executor when the task completes with a result. */
    public n_2<T> b(final Executor executor, final a_2<T> listener) {
        return a(new a_2<T>() {
            @Override
            public void c(final n_2 task) {
                if (task.c()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.c(task);
                        }
                    });
                }
            }
        });
    }

    private void finish() {
        complete = true;
        for (a_2<T> listener : new ArrayList<>(completeListeners)) {
            listener.c(this);
        }
    }
}
