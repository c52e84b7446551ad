/*
 * Passes completion to a Handler rather than running it in the caller. On completion, route's case
 * gets a Handler from GoogleApiManager.dispatchStatic, using the client state's outer object. It
 * then posts a PostRunnable wrapping this callback, so the follow-up runs on that Handler's
 * thread.
 */
package unnamed;

import android.os.Handler;

import app.reflect.MersenneRandom;

public final class PostingClientCallback implements ClientBase.CompletionCallback {

    public final GoogleApiManager.ApiClientState clientState;

    public PostingClientCallback(GoogleApiManager.ApiClientState apiClientState) {
        clientState = apiClientState;
    }

    @Override
    public final void onComplete() {
        route(125668, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    // Maps an operation code onto the completion handler.
    private Object route(int i, Object... objArr) {
        int i2 = i;
        Object[] objArr2 = objArr;
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 293:
                GoogleApiManager.ApiClientState clientState2 = clientState;
                ((Handler) GoogleApiManager.dispatchStatic(114768, clientState2.outer)).post(new PostRunnable(this));
                return null;
            default:
                return null;
        }
    }
}
