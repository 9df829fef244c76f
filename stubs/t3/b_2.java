// Replacement for FirebaseUI's FirebaseArray: the children of a query, parsed.
package t3;

import ab.c_2;
import e9.e_2;

public final class b_2<T> {
    public final e_2 query;
    public final c_2<T> parser;

    public b_2(e_2 query, c_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }
}
