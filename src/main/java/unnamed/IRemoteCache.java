/*
 * Binder interface offering a clear operation and a generic invoke keyed by an integer code.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteCache extends IInterface
{
	void clear();

	Object invoke(final int i, Object... params);
}
