/*
 * Contract for code-based dispatch together with cancellation.
 */
package unnamed;

public interface Task {

	Object dispatch(int resultCode, Object... args);

	void cancel();
}
