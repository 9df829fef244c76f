// Stand-in for a support-library status flag.
package i3;

public final class f {
    public static int v;
}
