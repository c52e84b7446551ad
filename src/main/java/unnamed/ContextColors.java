/*
 * Holds shared static objects and a static dispatch with two actions. One returns the context's
 * color state list for a resource id, and the other gets a drawable for the same arguments through
 * the ResourceBridge instance.
 */
package unnamed;

import app.reflect.MersenneRandom;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.WeakHashMap;

public abstract class ContextColors {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * WeakHashMap holds its keys weakly, so an entry disappears once its key is no longer strongly
     * reachable elsewhere.
     */
    public static final WeakHashMap drawableCache = new WeakHashMap(0);

	public static final Object lock = new Object();


    /**
     * Both cases take a Context and then an Integer resource id; an unmatched id returns null.
     */
    public static Object dispatch(int fid, Object... args) {
		Object retVal = null;
		switch(fid % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
		case 2: {
			retVal = ((Context)args[0]).getColorStateList((Integer)args[1]);
			break;
		}
		case 3: {
			Drawable drawable = (Drawable) ((ResourceBridge)ResourceBridge.getInstance(0xAE66)).dispatch(0xE872, (Context)args[0], ((Integer)args[1]).intValue());
			retVal = drawable;
			break;
		}
		}
		return retVal;
	}
}
