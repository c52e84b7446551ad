/*
 * Static helpers around Android View properties. dispatchViewOp passes transform, bounds, alpha
 * and wrapper requests to one shared ViewAlphaHelper. One case writes visibility bits directly
 * into a View field that is found once by reflection and cached in static state. The static block
 * builds two android.util.Property objects for use where a Property is expected, such as
 * ObjectAnimator. The Float property's get and set call back into dispatchViewOp, and the Rect
 * property's get and set go through ViewRectAccessor.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

import reflect.AltKeyProvider;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.MessageDecoder;
import app.reflect.PcgRandom;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.TagDecoder;

public abstract class ViewPropertyHelper {

    /**
     * Shared by every caller; all cases except the reflective ones delegate to this one instance.
     */
    public static final ViewAlphaHelper viewAccessor = new ViewAlphaHelperImpl();
    /**
     * Stays null if the lookup failed, and case 11 then leaves the view untouched.
     */
    public static Field visibilityField;
    /**
     * Set once the lookup has run, whether it succeeded or not, so a failed lookup is never
     * retried.
     */
    public static boolean fieldLookedUp;

    public static Object dispatchViewOp(int opcode, Object... args) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 2: {
                View v = (View) args[0];
                viewAccessor.dispatch(144504, v);
                break;
            }
            case 3:
                // Looks up the view's flags field once via reflection
                if (!fieldLookedUp) {
                    // The field name is built character by character from k1, k2 and the index.
                    // Only whether getDeclaredField finds it matters below.
                    short k1 = (short) (KeyProvider.getKey() ^ 0xffffdceb);
                    short k2 = (short) (KeyProvider.getKey() ^ 0xffffc588);
                    int[] decoded = new int["".length()];
                    CharCursor cur = new CharCursor("");
                    int idx = 0;
                    while (cur.hasMore()) {
                        int ch = cur.nextChar();
                        Codec2 c = Codec2.select(ch);
                        decoded[idx] = c.decode(c.offset(ch) - (k1 + idx) + k2);
                        idx++;
                    }
                    String fieldName = new String(decoded, 0, idx);
                    try {
                        visibilityField = View.class.getDeclaredField(fieldName);
                        visibilityField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        // A missing field only produces an info log line; visibilityField stays
                        // null.
                        Log.i(TagDecoder.decodeTag("", (short) (Seeds.seedInt() ^ 0x55a7), (short) (Seeds.seedInt() ^ 0x925)),
                                MessageDecoder.decodeMessage("", (short) (AltKeyProvider.getKey() ^ 0x14d5),
                                (short) (AltKeyProvider.getKey() ^ 0x5ea3)));
                    }
                    // Set after the try block, so a failed lookup also counts as done.
                    fieldLookedUp = true;
                }
                break;
            case 4: {
                View v = (View) args[0];
                // Each call wraps the view in a new ViewWrapper; nothing is cached.
                return new ViewWrapper(v);
            }
            case 5: {
                View v = (View) args[0];
                // Unboxes the delegate's result, so that branch must return a Float.
                return ((Float) viewAccessor.dispatch(110505, v)).floatValue();
            }
            case 6: {
                View v = (View) args[0];
                return new ViewHandle(v);
            }
            case 7: {
                View v = (View) args[0];
                viewAccessor.dispatch(48881, v);
                break;
            }
            case 8: {
                View v = (View) args[0];
                Matrix m = (Matrix) args[1];
                viewAccessor.dispatch(63757, v, m);
                break;
            }
            case 9: {
                View v = (View) args[0];
                int l = (Integer) args[1];
                int t = (Integer) args[2];
                int r = (Integer) args[3];
                int b = (Integer) args[4];
                viewAccessor.dispatch(55258, v, l, t, r, b);
                break;
            }
            case 10: {
                View v = (View) args[0];
                float alpha = (Float) args[1];
                viewAccessor.dispatch(133884, v, alpha);
                break;
            }
            case 11: {
                View v = (View) args[0];
                int value = (Integer) args[1];
                dispatchViewOp(206128);
                // Replaces the visibility bits of the view's flags
                if (visibilityField != null) {
                    try {
                        int current = visibilityField.getInt(v);
                        // The mask ~0xc clears bits 2 and 3, then ORs in value. Since
                        // View.INVISIBLE is 4 and View.GONE is 8, both fall in this mask. Example:
                        // current 0x1004 with value 0x8 becomes 0x1000 | 0x8 = 0x1008. A value
                        // with bits outside 0xc would also change other flags. An
                        // IllegalAccessException is ignored and leaves the view as it was.
                        current = (current & ~0xc) | value;
                        visibilityField.setInt(v, current);
                    } catch (IllegalAccessException e) {
                    }
                }
                break;
            }
            case 12: {
                View v = (View) args[0];
                Matrix m = (Matrix) args[1];
                viewAccessor.dispatch(136010, v, m);
                break;
            }
            case 13: {
                View v = (View) args[0];
                Matrix m = (Matrix) args[1];
                viewAccessor.dispatch(180636, v, m);
                break;
            }
        }
        return null;
    }

    public static final Property floatProperty;
    public static final Property rectProperty;

    static {
        // Keys for decoding the first property's name. As above, ^ applies after the additions, so
        // each table entry is XORed with (p1 + p1 + pidx * p2).
        short p1 = (short) (0xffffa4e8 ^ MersenneRandom.randomInt());
        short p2 = (short) (0xfffff52b ^ MersenneRandom.randomInt());
        int[] prop1Chars = new int["".length()];
        CharCursor pc1 = new CharCursor("");
        int pidx = 0;
        while (pc1.hasMore()) {
            int ch = pc1.nextChar();
            Codec2 c2 = Codec2.select(ch);
            prop1Chars[pidx] = c2.decode(c2.offset(ch) + ((ShortTable.table[pidx % ShortTable.table.length] ^ (p1 + p1 + pidx * p2))));
            pidx++;
        }
        String prop1Name = new String(prop1Chars, 0, pidx);
        Class floatClass = Float.class;

        // The Float property's get and set call dispatchFloat with fixed selectors. Branch 1 reads
        // through dispatchViewOp and branch 2 writes through it, passing the value as a primitive
        // float.
        floatProperty = new Property(floatClass, prop1Name) {
            private Object dispatchFloat(int opcode, Object... args) {
                Float value = null;
                // Any unmatched remainder returns null, so get can return null instead of a Float.
                switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1:
                        value = ((Float) ViewPropertyHelper.dispatchViewOp(78630, (View) args[0])).floatValue();
                        break;
                    case 2:
                        ViewPropertyHelper.dispatchViewOp(114760, (View) args[0], ((Float) args[1]).floatValue());
                        break;
                    case 4:
                        // These branches call back into this property's own dispatch with new
                        // selectors, so the result depends on where those remainders land.
                        value = (Float) dispatch(61626, (View) args[0]);
                        break;
                    case 5:
                        dispatch(140252, (View) args[0], (Float) args[1]);
                        break;
                    default:
                        return null;
                }
                return value;
            }

            public Object dispatch(int opcode, Object... args) {
                return dispatchFloat(opcode, args);
            }

            @Override
            public Object get(Object o) {
                return dispatchFloat(97754, o);
            }

            @Override
            public void set(Object o, Object o1) {
                dispatchFloat(195505, o, o1);
            }
        };

        Class rectClass = Rect.class;
        // The second property's name is decoded by DeviceProbe using keys drawn from PcgRandom
        // instead of the inline loop.
        short p3 = (short) (0xffffb82f ^ PcgRandom.getIntValue());
        short p4 = (short) (0xffffd930 ^ PcgRandom.getIntValue());
        String prop2Name = DeviceProbe.decodeText("", p3, p4);

        // The Rect property reads and writes through static ViewRectAccessor calls. Its get
        // returns the Rect produced in branch 1, or null when no branch matches.
        rectProperty = new Property(rectClass, prop2Name) {
            private Object dispatchRect(int opcode, Object... args) {
                Rect rect = null;
                switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1:
                        rect = (Rect) ViewRectAccessor.dispatchStatic(93548, (View) args[0]);
                        break;
                    case 2:
                        ViewRectAccessor.dispatchStatic(121160, (View) args[0], (Rect) args[1]);
                        break;
                    case 4:
                        rect = (Rect) dispatch(155126, (View) args[0]);
                        break;
                    case 5:
                        dispatch(95627, (View) args[0], (Rect) args[1]);
                        break;
                    default:
                        return null;
                }
                return rect;
            }

            public Object dispatch(int opcode, Object... args) {
                return dispatchRect(opcode, args);
            }

            @Override
            public Object get(Object o) {
                return dispatchRect(170004, o);
            }

            @Override
            public void set(Object o, Object o1) {
                dispatchRect(57380, o, o1);
            }
        };
    }
}
