/*
 * Lets a caller run a keyed operation with loose arguments and get a result.
 */
package unnamed;

public interface Dispatchable {
	Object invoke(int arg, Object... args);
}
