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
    public final List<Object[]> successListeners = new ArrayList<>();

    /** Completes the task with a result. */
    public void f(T result) {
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
            listener.c(this);
        }
        return this;
    }

    /** Adds a listener run on the executor when the task completes with a result. */
    public n_2<T> b(Executor executor, a_2<T> listener) {
        successListeners.add(new Object[]{executor, listener});
        if (complete) {
            runSuccess(executor, listener);
        }
        return this;
    }

    private void finish() {
        complete = true;
        for (a_2<T> listener : new ArrayList<>(completeListeners)) {
            listener.c(this);
        }
        for (Object[] entry : new ArrayList<>(successListeners)) {
            runSuccess((Executor) entry[0], (a_2<T>) entry[1]);
        }
    }

    private void runSuccess(Executor executor, final a_2<T> listener) {
        if (exception != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.c(n_2.this);
            }
        });
    }
}
