/*
 * Contract for objects that take a single value and also answer keyed calls.
 */
package unnamed;

public interface Receiver {
	void accept(Object value);
	
	Object invoke(int i, Object... arg);
}
