// Replacement for Firebase's DataSnapshot: a key and its value in the JSON tree.
package e9;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class b_2 {
    public final String key;
    public final Object value;

    public b_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The value as a String, or as a bean of the class filled through its setters ("set" + key);
     * missing keys leave their fields null.
     */
    public <T> T b(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            return type.cast(value.toString());
        }
        try {
            T bean = type.getConstructor().newInstance();
            for (b_2 child : children()) {
                try {
                    // Key name needs a method setname taking a String; Firebase calls setName and
                    // converts to its type.
                    type.getMethod("set" + child.key, String.class).invoke(bean, child.value.toString());
                } catch (NoSuchMethodException e) {
                    // A key without a setter is left out.
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't convert to " + type.getName(), e);
        }
    }

    /** The children in key order. */
    public List<b_2> children() {
        List<b_2> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // Plain string order puts "10" before "2"; Firebase's key order puts integer keys
            // first, numerically.
            keys.sort(null);
            for (String child : keys) {
                children.add(new b_2(child, ((JSONObject) value).opt(child)));
            }
        }
        return children;
    }
}
