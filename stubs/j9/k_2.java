// Replacement for the Firebase realtime database's Path.
package j9;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    /** The root. */
    public static final k_2 v = new k_2("");

    public final List<String> keys = new ArrayList<>();

    /** A path of keys separated by "/". */
    public k_2(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by the child path. */
    public k_2 g(k_2 child) {
        k_2 joined = new k_2("");
        joined.keys.addAll(keys);
        joined.keys.addAll(child.keys);
        return joined;
    }
}
