/*
 * Binder interface that adds a single code-based entry point taking variable arguments.
 */
package unnamed;

import android.os.IInterface;

public interface ProxyInterface
    extends IInterface
{

    public abstract Object dispatch(int i, Object... aobj);
}
