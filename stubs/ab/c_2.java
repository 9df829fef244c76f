// Replacement for FirebaseUI's ClassSnapshotParser.
package ab;

import e9.b_2;

public final class c_2<T> {
    public final Class<T> type;

    public c_2(Class<T> type) {
        this.type = type;
    }

    public T parse(b_2 snapshot) {
        return snapshot.b(type);
    }
}
