/*
 * Declares one generic entry point that takes an operation code and arguments and returns an
 * untyped result.
 */
package unnamed;

public interface Dispatchable11 {

    Object invoke(int op, Object... args);

}
