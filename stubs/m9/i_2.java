// Replacement for the Firebase realtime database's path validation.
package m9;

public final class i_2 {
    /** Checks a child path: no ".", "#", "$", "[" or "]". */
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            // Firebase throws a DatabaseException here, not an IllegalArgumentException.
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path);
        }
    }

    /** Checks a path from the root, where the ".info" node is allowed too. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
