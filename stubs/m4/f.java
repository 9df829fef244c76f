// Stand-in for the AdMob SDK's AdSize.
package m4;

public final class f {
    /** The standard 320x50 banner. */
    public static final f h = new f(320, 50);

    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
