// Replacement for Firebase's DatabaseReference over the local JSON tree: listeners get the value
// on the main thread.
package e9;

import android.os.Handler;
import android.os.Looper;

import j9.k_2;
import j9.t_2;

public final class e_2 {
    public final t_2 repo;
    public final k_2 path;

    public e_2(t_2 repo, k_2 path) {
        this.repo = repo;
        this.path = path;
    }

    /** The reference of a child path. */
    public e_2 e(String child) {
        m9.i_2.a(child);
        return new e_2(repo, path.g(new k_2(child)));
    }

    /**
     * Adds a value listener; it receives the value at this path, or the error of reading it, unless
     * it is removed first.
     */
    public void b(final m_2 listener) {
        repo.listeners.add(listener);
        // Delivers one read of the file, once; Firebase calls a value listener again whenever the
        // data at the path changes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!repo.listeners.contains(listener)) {
                    return;
                }
                b_2 snapshot;
                try {
                    snapshot = new b_2(path.isEmpty() ? null : path.keys.get(path.keys.size() - 1), repo.read(path));
                } catch (Exception e) {
                    listener.d(new c_2(e.toString()));
                    return;
                }
                listener.f(snapshot);
            }
        });
    }

    /** Removes a value listener. */
    public void removeEventListener(m_2 listener) {
        repo.listeners.remove(listener);
    }
}
