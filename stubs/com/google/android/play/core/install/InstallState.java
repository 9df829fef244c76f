// Stand-in for Play Core's InstallState.
package com.google.android.play.core.install;

public final class InstallState {
    public final int status;

    /**
     * Holds only the status; Play Core's also carries an error code and byte counts.
     */
    public InstallState(int status) {
        this.status = status;
    }

    /** The install status: 11 downloaded, 4 installed. */
    public int c() {
        return status;
    }
}
