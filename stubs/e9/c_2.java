// Replacement for Firebase's DatabaseError.
package e9;

public final class c_2 {
    public final String message;

    public c_2(String message) {
        this.message = message;
    }
}
