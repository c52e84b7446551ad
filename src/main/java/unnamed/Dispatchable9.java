/*
 * Contract for objects that accept integer-coded varargs dispatch calls and a separate integer
 * action callback.
 */
package unnamed;

public interface Dispatchable9
{
    Object dispatch(final int p0, final Object... p1);
    
    void onAction(final int p0);
}
