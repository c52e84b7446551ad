/*
 * Declares a single keyed entry point, invoke, that subclasses implement with variable arguments.
 */
package unnamed;

public abstract class DispatchBase3 {

    public abstract Object invoke(int mode, Object... args);

}
