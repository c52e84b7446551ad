/*
 * Declares the single integer-coded entry point that dispatching classes implement.
 */
package unnamed;

public abstract class MethodDispatcher {
    public abstract Object invoke(int i, Object... args);
}
