/*
 * Adapts a BaseFragment to ListenableHelper.Callback by forwarding the ResultHolder in args[0] to
 * the fragment's dispatch and returning the fragment.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class CallbackAdapter
        implements ListenableHelper.Callback {

    public final BaseFragment callback;

    public CallbackAdapter(
            BaseFragment callback) {
        this.callback = callback;
    }

    @Override
    public Object dispatch(int token, Object... args) {
        // The token is reduced modulo a value built from MersenneRandom.randomInt(), and only 285
        // reaches the fragment.
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            case 285:
                ResultHolder result = (ResultHolder) args[0];
                callback.dispatch(36126, result);
                return callback;
            default:
                return null;
        }
    }
}
