// Stand-in for the AdMob SDK's AdError of a failed show.
package com.google.android.gms.ads;

/**
 * Carries only a message; the SDK's AdError also has a code and a domain.
 */
public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
