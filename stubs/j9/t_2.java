// Replacement for the Firebase realtime database's server and repository: a JSON tree read from
// the file that the system property akashtv.data names (default: the sample in stubs/).
package j9;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import e9.m_2;

public final class t_2 {
    public static final String SETTING = "akashtv.data";
    public static final String SAMPLE = "stubs/sample-data.json";

    /** The value listeners added and not removed. */
    public final Set<m_2> listeners = new HashSet<>();

    /** The value at the path: a JSONObject, a String, a number, or null when absent. */
    public Object read(k_2 path) throws IOException, JSONException {
        String file = System.getProperty(SETTING, SAMPLE);
        // Rereads the whole file on each call; Firebase serves reads from its local synced copy.
        Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String key : path.keys) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        }
        return value;
    }
}
