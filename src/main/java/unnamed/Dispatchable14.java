/*
 * Declares one entry point that routes an int operation code and variable arguments to an
 * implementation.
 */
package unnamed;

public interface Dispatchable14 {
    Object dispatch(int opCode, Object... parms);
}
