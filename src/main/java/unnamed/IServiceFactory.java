/*
 * Binder interface whose sole operation is a numbered varargs invoke.
 */
package unnamed;

import android.os.IInterface;

public interface IServiceFactory extends IInterface {
    Object invoke(int id, Object... params);
}
