/*
 * Single-method contract: take an integer opcode plus arguments and return an untyped result.
 */
package unnamed;

public interface DispatchTarget {
	public Object dispatch(int opcode, Object... args);
}
