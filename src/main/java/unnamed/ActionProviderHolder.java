/*
 * Holds a context plus two optional listeners and routes integer operation codes through one
 * switch. The cases clear both listeners, set the visibility listener, or pass a visibility flag
 * to it. The case taken is the code's remainder after division by a value derived from
 * MersenneRandom.randomInt() XOR a constant, so which code reaches which case depends on that
 * value.
 */
package unnamed;

import android.content.Context;

import app.reflect.MersenneRandom;

public abstract class ActionProviderHolder {
    public ActionProviderListener actionProviderListener;
    public final Context context;
    public VisibilityListener visibilityListener;

    public interface ActionProviderListener {
        Object invoke(int code, Object... args);

        void onActionProviderVisibilityChanged(boolean visible);
    }

    public ActionProviderHolder(Context context) {
        this.context = context;
    }

    /**
     * Remainders other than 7, 8 or 10 do nothing, and every case, handled or not, returns null.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7:
                actionProviderListener = null;
                visibilityListener = null;
                return null;
            case 8:
                visibilityListener = (VisibilityListener) args[0];
                return null;
            case 10:
                // args[0] must be a Boolean or the cast fails; with no visibility listener set,
                // the flag is ignored.
                boolean booleanValue = ((Boolean) args[0]).booleanValue();
                VisibilityListener listener = this.visibilityListener;
                if (listener == null) {
                    return null;
                }
                listener.onVisibilityChanged(booleanValue);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public interface VisibilityListener {
        Object invoke(int code, Object... args);

        void onVisibilityChanged(boolean visible);
    }
}
