/*
 * A MenuBuilder whose item additions pass through a size check that caps the menu at five entries.
 * addInternal and addSubMenu both route their four arguments into dispatchImpl, where the reduced
 * operation code picks a case. One case adds the item through the superclass while there is room
 * and throws IllegalArgumentException once the cap is reached. The other case always throws
 * UnsupportedOperationException. Any other reduced code returns null to the caller.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import reflect.PrimaryKeyProvider;

// Субкласс, ограничивающий количество пунктов в меню.
public final class LimitedMenuBuilder extends MenuBuilder {

    public LimitedMenuBuilder(Context context) {
        super(context);
    }

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 27: {
                int groupId = (Integer) params[0];
                int itemId = (Integer) params[1];
                int order = (Integer) params[2];
                CharSequence title = (CharSequence) params[3];
                // With four items present, size() + 1 is 5 and the add proceeds. With five present
                // it is 6 and falls through to the exception, so the menu never grows past five.
                if (size() + 1 <= 5) {
                    MenuItem item;
                    // h0 runs before the superclass add and g0 after it, so the insertion sits
                    // between them; keep that order when editing.
                    h0();
                    item = super.addInternal(groupId, itemId, order, title);
                    // Items created as androidx.appcompat.view.menu.g get t(true) before being
                    // returned; other item types are returned unchanged.
                    if (item instanceof androidx.appcompat.view.menu.g)
                        ((androidx.appcompat.view.menu.g) item).t(true);
                    g0();
                    return item;
                }
                // The exception message is built one code point at a time from the string the
                // cursor walks. Each code point is shifted by twice the key plus its position, and
                // index ends as the message length.
                short key = (short) (PrimaryKeyProvider.value() ^ 0xffffcc7f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    Codec2 codec = Codec2.forCode(code);
                    codePoints[index] = codec.fromIndex(key + key + index + codec.toIndex(code));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                throw new IllegalArgumentException(message);
            }
            // The three ints are unboxed only so their casts run, throwing ClassCastException on a
            // non-Integer. The case then throws for every input.
            case 374: {
                ((Integer) params[0]).intValue();
                ((Integer) params[1]).intValue();
                ((Integer) params[2]).intValue();
                CharSequence title = (CharSequence) params[3];
                short key = (short) (PcgRandom.value() ^ 0xffffa9f1);
                short step = (short) (PcgRandom.value() ^ 0xffffe31f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    Codec2 codec = Codec2.forCode(code);
                    // The shift for each character is its position times step, XORed with key, so
                    // the offset changes from one character to the next.
                    codePoints[index] = codec.fromIndex((index * step ^ key) + codec.toIndex(code));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    @Override
    public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
        return (MenuItem) dispatchImpl(163652, groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return (SubMenu) dispatchImpl(191624, groupId, itemId, order, title);
    }
}
