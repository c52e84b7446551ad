/*
 * Wraps an existing Resources so that drawable lookups can go through ResourceBridge while the
 * context is still alive. It takes the assets, display metrics and configuration of the given
 * Resources and holds the context only weakly. getDrawable and invoke share one selector-driven
 * dispatch, and the static side reports the vectorSupportEnabled flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.reflect.MersenneRandom;

import java.lang.ref.WeakReference;

public class VectorSupportResources extends Resources {
    /**
     * Held weakly so this object does not keep the Context alive. Once the context is collected,
     * lookups fall back to the inherited path.
     */
    public final WeakReference contextRef;
    public static boolean vectorSupportEnabled;

    public VectorSupportResources(Context context, Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.contextRef = new WeakReference(context);
    }

    private Object getDrawableInternal(int selector, Object... args) {
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1:
                int id = ((Integer) args[0]).intValue();
                return super.getDrawable(id);
            case 6:
                int id2 = ((Integer) args[0]).intValue();
                Context context = (Context) this.contextRef.get();
                // With a live context, the drawable comes from the ResourceBridge instance
                // returned by its static dispatch, given the context, this object and the id.
                if (context != null) {
                    return (Drawable) ((ResourceBridge) ResourceBridge.dispatchStatic(44646)).invoke(142388, context, this, Integer.valueOf(id2));
                }
                return super.getDrawable(id2);
        }
        return null;
    }

    @Override
    public Drawable getDrawable(int id) {
        return (Drawable) getDrawableInternal(170006, id);
    }

    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 5:
                ((Boolean) staticDispatch(85004)).booleanValue();
                return false;
            case 4:
                return Boolean.valueOf(vectorSupportEnabled);
        }
        return null;
    }

    public static boolean isVectorSupportEnabled() {
        // The result is unboxed, so a remainder with no case returns null and this throws
        // NullPointerException.
        return (Boolean) staticDispatch(121130);
    }

    public Object invoke(int selector, Object... args) {
        return getDrawableInternal(selector, args);
    }
}
