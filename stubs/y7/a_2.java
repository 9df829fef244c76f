// Stand-in for Play Services' task listener, handed the completed task.
package y7;

public interface a_2<T> {
    void c(n_2 task);
}
