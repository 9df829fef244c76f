// Stand-in for Play Core's holder of the process-wide app-update component.
package n7;

public final class d_2 {
    public static e_2 s;
}
