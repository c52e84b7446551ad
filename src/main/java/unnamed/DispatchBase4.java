/*
 * Abstract base that declares only a generic invoke(int, Object...) entry point for subclasses to
 * implement.
 */
package unnamed;

public abstract class DispatchBase4
{
	public abstract Object invoke(int methodID, Object... params);
}
