/*
 * Runnable that, when run, passes its PooledFrame to
 * GlThreadHost.TextureFrameThread.dispatchStatic with key 193397. run goes through dispatch2,
 * which does this only for a reduced key of 1776 and returns null in every case.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class SubscriptionRunnable implements Runnable {

    public final GlThreadHost.TextureFrameThread.PooledFrame callback;

    public SubscriptionRunnable(GlThreadHost.TextureFrameThread.PooledFrame callback) {
        this.callback = callback;
    }

    private Object dispatch2(int key, Object... params) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                GlThreadHost.TextureFrameThread.dispatchStatic(193397, callback);
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... params) {
        return dispatch2(key, params);
    }

    @Override
    public final void run() {
        dispatch2(207901);
    }
}
