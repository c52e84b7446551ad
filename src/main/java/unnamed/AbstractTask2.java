/*
 * Declares a shared empty Throwable array and an abstract code-and-arguments entry point.
 */
package unnamed;

public abstract class AbstractTask2 {
    public static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract Object invoke(int i, Object... args);
}
