/*
 * Binder interface that returns a ServiceInterface for an integer tag, plus id-keyed dispatch.
 */
package unnamed;

import android.os.IInterface;

public interface IMediaControllerService extends IInterface {
    ServiceInterface getControls(int tag);

    Object dispatch(int eventId, Object... args);
}
