/*
 * Abstract ApiErrorMapper subclass that passes its int on and leaves dispatch abstract.
 */
package unnamed;

public abstract class IndexedAbstractBase extends ApiErrorMapper 
{
	public IndexedAbstractBase(final int value) 
	{
		super(value);
	}
	
	@Override
	public abstract Object dispatch(int x, Object... args);
}
