// Stand-in for Play Services' TaskCompletionSource.
package y7;

public final class j_2<T> {
    public final n_2<T> a = new n_2<>();
}
