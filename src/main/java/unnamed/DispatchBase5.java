/*
 * Abstract integer-coded dispatch with a shared volatile instance slot.
 */
package unnamed;

public abstract class DispatchBase5 
{
	public static volatile DispatchBase5 instance;
	
	public abstract Object dispatch(int i, Object... params);
}
