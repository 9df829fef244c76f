// Stand-in for Play Core's app-update component.
package n7;

public final class e_2 {
    public final h b;

    public e_2(h module) {
        this.b = module;
    }
}
