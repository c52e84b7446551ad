package unnamed;

/** Dispatcher10
*
* dispatch interface: an int key selects which operation is run
*/
public interface Dispatcher10
{
	/** Dispatch
	*
	* @param int key: selects the operation
	* @param Object...arr: arguments of the operation
	*
	* @return Object: result of the operation
	*/
	Object dispatch(final int key, final Object... arr);

	void handle(final int key);
}
