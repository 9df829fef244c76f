// Replacement for Picasso's Stats: nothing is counted here.
package qb;

public final class a0_2 {
    public final n_2 cache;

    public a0_2(n_2 cache) {
        this.cache = cache;
    }
}
