/*
 * Wraps a SimpleWebViewActivity.JsBridge so that running it, or calling dispatch with a code,
 * reduces that code to a case that may call JsBridge.dispatchStatic with the handler.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.cynelix.healow.views.SimpleWebViewActivity;

public final class ActionRunnable implements Runnable {
    public final SimpleWebViewActivity.JsBridge handler;

    public ActionRunnable(SimpleWebViewActivity.JsBridge handler) {
        this.handler = handler;
    }

    private Object runAction(int id, Object... args) {
        // The divisor is recomputed from MersenneRandom.randomInt() on every call, so the case a
        // code reaches depends on that value; every other remainder returns null.
        int method = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (method) {
            case 1776: {
                SimpleWebViewActivity.JsBridge.dispatchStatic(206137, this.handler);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int type,Object... args) {
        return runAction(type, args);
    }

    @Override
    public final void run() {
        runAction(142026);
    }
}
