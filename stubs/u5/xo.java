// Stand-in for an AdMob SDK flag with its default value.
package u5;

public final class xo {
    public final Object value;

    public xo(Object value) {
        this.value = value;
    }
}
