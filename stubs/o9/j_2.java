// Replacement for the Firebase realtime database's QueryParams; only the default is used.
package o9;

public final class j_2 {
    public static final j_2 i = new j_2();
}
