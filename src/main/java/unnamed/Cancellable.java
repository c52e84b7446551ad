/*
 * A cancellable operation that also exposes a generic code-based dispatcher.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    Object dispatch(int i, Object... objArr);
}
