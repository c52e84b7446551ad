/*
 * Declares a single entry point that takes a command number and variable arguments.
 */
package unnamed;

public interface Dispatchable12 {

	Object dispatch(int commandNo, Object... params);
}
