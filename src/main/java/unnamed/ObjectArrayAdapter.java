/*
 * An adapter over an object array whose count and per-position text come from the id-keyed
 * getItem, with unknown case numbers passed to InflatingAdapter's dispatch.
 */
package unnamed;

import android.content.Context;

import app.reflect.MersenneRandom;

public class ObjectArrayAdapter extends InflatingAdapter {
    public Object[] items;

    public ObjectArrayAdapter(Context context, Object[] items) {
        super(context);
        this.items = items;
    }

    private Object getItem(int method, Object... args) {
        int reduced = method % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (reduced) {
            case 3:
                CharSequence text;
                // An out-of-range index returns null, a CharSequence entry is returned as it is,
                // and any other entry is converted with toString, which throws
                // NullPointerException for a null entry.
                int i = (Integer) args[0];
                if (i < 0 || i >= this.items.length) {
                    return null;
                }
                Object o = this.items[i];
                if (o instanceof CharSequence) {
                    text = (CharSequence) o;
                } else {
                    text = o.toString();
                }
                return text;
            case 260:
                return this.items.length;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return getItem(method, args);
    }

    @Override
    public int getCount() {
        // Case 260 returns items.length, so items must not be null.
        return (Integer) getItem(260);
    }
}
