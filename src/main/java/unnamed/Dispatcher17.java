/*
 * Binder-style interface with one int-coded, variable-argument dispatch entry point.
 */
package unnamed;

import android.os.IInterface;

public interface Dispatcher17 extends IInterface 
{
	Object dispatch(int x, Object... args);
}
