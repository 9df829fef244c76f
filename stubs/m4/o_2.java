// Stand-in for the AdMob SDK's VersionInfo.
package m4;

public final class o_2 {
    public final int major;
    public final int minor;
    public final int patch;

    public o_2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
