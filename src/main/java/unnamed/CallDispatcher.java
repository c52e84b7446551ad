/*
 * Declares a binder-capable interface whose single method takes an integer selector.
 */
package unnamed;

import android.os.IInterface;

public interface CallDispatcher extends IInterface {

    Object dispatch(int pr, Object... o);
}
