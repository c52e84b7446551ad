/*
 * Declares a listener with a setter for an active flag and an integer-keyed dispatch method.
 */
package unnamed;

public interface ViewListener3 {
	public void setActive(boolean active);
	public Object dispatch(int type, Object... objects);
}
