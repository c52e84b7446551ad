/*
 * Declares one abstract dispatch method mapping a call code and arguments to a result.
 */
package unnamed;

public abstract class DispatchableBase {

	public abstract Object dispatch(int i, Object... objectArr);

}
