/*
 * An IInterface that adds one generic, operation-coded invoke method.
 */
package unnamed;

import android.os.IInterface;

public interface AnimatorCallbackInterface extends IInterface {

    Object invoke(int operation, Object... args);
}
