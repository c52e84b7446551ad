/*
 * A Google API call that wraps a Status in a StatusResult. On delivery, it passes the stored
 * LocationRequestBatch to a LocationClient2. createResult and deliver both route through dispatch,
 * and the reduced op code picks the case.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public final class StatusCallback2 extends GoogleApiHolder.ApiBase {

    public final LocationRequestBatch listener;
    public final String key;

    public StatusCallback2(ClientHolder holder, com.google.android.gms.common.api.c apiClient,
                           LocationRequestBatch paramLocationRequestBatch, String paramString) {
        super(apiClient);
        this.listener = paramLocationRequestBatch;
        this.key = null;
    }

    @Override
    public Object dispatch(int opCode, Object... parms) {
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));

        switch (opKey) {
            case 1 : {
                Status paramStatus = (Status) parms[0];
                return new StatusResult(paramStatus);
            }

            case 10: {
                // The client arrives as the library's a.b type and is cast to LocationClient2, so
                // any other client type throws ClassCastException. The stored listener, this call
                // object and key go to the client's op 116879.
                LocationClient2 localClient =
                        (LocationClient2) (com.google.android.gms.common.api.a.b) parms[0];
                localClient.dispatch(116879, this.listener,
                        this, this.key);
            } break;
        }
        return null;
    }

    @Override
    public final ApiResult createResult(Status stat) {
        // The cast applies to whatever dispatch returns. A key that does not land on case 1 yields
        // null rather than a StatusResult.
        return (ApiResult) dispatch(82876, stat);
    }


    @Override
    public final void deliver(com.google.android.gms.common.api.a.b apiClient) {
        dispatch(72260, apiClient);
    }
}
