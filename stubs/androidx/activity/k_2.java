// Stand-in for Play Services' Tasks.forException.
package androidx.activity;

import y7.n_2;

public final class k_2 {
    public static <T> n_2<T> E(Exception exception) {
        n_2<T> task = new n_2<>();
        task.e(exception);
        return task;
    }
}
