/*
 * Adapts a ClientManager to the Lifecycle2 callbacks by sending every callback and every extFast
 * key through one private switch. The branch is chosen by the key's remainder against a divisor
 * computed at runtime from a random-number call and a constant, so all public methods share one
 * dispatch path and the client set in the constructor. The branches can report readiness, forward
 * to the client, queue a call object on the client's owner, throw, or call a() on each held client
 * and then empty the owner's scopes.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;

import app.reflect.CryptoUtils;
import app.reflect.SeedTable;

public final class ApiClientConnector implements Lifecycle2 {
    /**
     * Set once by the constructor, and the only route by which any branch reaches shared state.
     */
    public final ClientManager client;

    private Object dispatch(int mode, Object... args) {
        Object obj = null;
        // A key whose remainder matches no case falls to default and yields null, so isReady,
        // which unboxes the result to boolean, needs a key that reaches a branch returning a
        // value.
        switch (mode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 336:
                return true;

            case 436:
                this.client.extFast(180627);
                break;

            case 1060:
                int errorCode = ((Integer) args[0]).intValue();
                break;

            case 1207:
                StatusResult2 statusExceptionWithResolution = (StatusResult2) args[0];
                com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a) args[1];
                boolean releaseReferenceOnApiCall = ((Boolean) args[2]).booleanValue();
                break;

            case 1217:
                com.google.android.gms.common.api.internal.a apiMethodImplResult = (com.google.android.gms.common.api.internal.a) args[0];
                // This branch always throws and never returns, so no caller can expect a result
                // from it.
                IllegalStateException illegalStateException = new IllegalStateException(
                        CryptoUtils.decodeShift(
                                "", (short) (SeedTable.nextPosition() ^ 0xffff93f3),
                                (short) (SeedTable.nextPosition() ^ 0xffffd603)
                        )
                );
                throw illegalStateException;

            case 1231:
                com.google.android.gms.common.api.internal.a apiMethodImplResult2 = (com.google.android.gms.common.api.internal.a) args[0];
                // The object is returned as well as added to the owner's pendingCalls, so the
                // caller keeps a handle to what it queued.
                obj = apiMethodImplResult2;
                client.owner.pendingCalls.add(apiMethodImplResult2);
                break;

            case 1265:
                // a() is called on every client in the map before the scopes are replaced.
                for (com.google.android.gms.common.api.a.f value : (Collection<com.google.android.gms.common.api.a.f>) this.client.clients.values()) {
                    value.a();
                }
                // Collections.emptySet() is immutable, so later code must assign a new set to
                // scopes rather than add to this one.
                this.client.owner.scopes = Collections.emptySet();
                break;

            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object extFast(int key, Object... args) {
        return dispatch(key, args);
    }

    public ApiClientConnector(ClientManager clientManager) {
        client = clientManager;
    }

    @Override
    public final boolean isReady() {
        return (boolean) dispatch(197961);
    }

    @Override
    public final void release() {
        dispatch(57811);
    }

    @Override
    public final void trimMemory(int i) {
        dispatch(22310, Integer.valueOf(i));
    }

    /**
     * The saved state is ignored, so nothing is carried across recreation by this method.
     */
    @Override
    public final void restoreState(Bundle savedState) { }
}
