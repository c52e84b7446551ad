/*
 * Abstract base whose subclasses route an integer key and its arguments to an operation.
 */
package unnamed;

public abstract class Dispatcher7 {
    public abstract Object adapter(int key, Object... args);
}
