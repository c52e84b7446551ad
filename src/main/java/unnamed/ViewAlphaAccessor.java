/*
 * Reads and sets a View's alpha through reflected methods, with fallbacks when reflection gives no
 * method. Remainder 12 looks up the no-argument getter and 13 the float setter. Each flag is set
 * after the first attempt, successful or not, so later calls skip the lookup. Remainders 5 and 9
 * trigger those lookups through dispatch and then use the cached Method if there is one.
 * Remainders 4 and 6 only cast their view, and others go to ViewAlphaHelper's dispatcher; only 5
 * returns a value, the alpha as a Float.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public abstract class ViewAlphaAccessor extends ViewAlphaHelper
{
    /**
     * Null until case 13 finds the setter, and stays null if the lookup failed; case 9 then calls
     * View.setAlpha directly.
     */
    public static Method setAlphaMethod;
    /**
     * Set after the first lookup attempt, success or not, so a missing method is not searched for
     * again.
     */
    public static boolean setAlphaMethodFetched;
    /**
     * Null until case 12 finds the getter; while null, case 5 asks the superclass dispatcher for
     * the value.
     */
    public static Method getAlphaMethod;
    public static boolean getAlphaMethodFetched;

    private Object handleAlpha(int messageid, Object... params) {
        Float alpha = null;
        int action = messageid % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 4:
            {
                View view = (View) params[0];
                // Only the cast of params[0] happens; the method returns null.
                break;
            }
            case 5:
            {
                View view = (View) params[0];
                // Looks up the reflective getter once before reading.
                dispatch(129637);
                Method getter = getAlphaMethod;
                float value;
                read:
                {
                    // An IllegalAccessException falls through to the superclass read; an
                    // InvocationTargetException is rethrown unchecked with the invoked method's
                    // own cause.
                    if (getter != null) {
                        try {
                            value = (Float) getter.invoke(view);
                            break read;
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                    value = (Float) super.dispatch(184880, view);
                }
                // Re-boxed so the method returns a Float; every other case handled here returns
                // null.
                alpha = value;
                break;
            }
            case 6:
            {
                View view = (View) params[0];
                break;
            }
            case 9:
            {
                View view = (View) params[0];
                float value = (Float) params[1];
                // Looks up the reflective setter once before writing.
                dispatch(21263);
                Method setter = setAlphaMethod;
                // An IllegalAccessException leaves the view unchanged; only a missing setter falls
                // through to view.setAlpha below.
                if (setter != null) {
                    try {
                        setter.invoke(view, value);
                        break;
                    } catch (IllegalAccessException e) {
                        break;
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
                // Reached only when no setter was found; View.setAlpha is public, so no reflection
                // is needed here.
                view.setAlpha(value);
                break;
            }
            case 12:
                if (!getAlphaMethodFetched) {
                    short key = (short) (RandomSource.getSeedInt() ^ 0xfffffb0f);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        int offset = codec.offset(ch);
                        short[] table = ShortTable.table;
                        // Because + binds tighter than ^, the table entry is XORed with key + key
                        // + count.
                        chars[count] = codec.decode((table[count % table.length] ^ key + key + count) + offset);
                        count++;
                    }
                    String methodName = new String(chars, 0, count);
                    // The field is assigned first and then made accessible so invoke can reach a
                    // non-public method; a missing method leaves it null and logs at info level
                    // instead of throwing.
                    try {
                        (getAlphaMethod = View.class.getDeclaredMethod(methodName)).setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        short tagKey = (short) (SeedTable.nextPosition() ^ 0xfffff642);
                        short tagStep = (short) (SeedTable.nextPosition() ^ 0xffffb199);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagCount = 0;
                        while (tagCursor.hasMore()) {
                            int ch = tagCursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            int offset = codec.offset(ch);
                            short[] table = ShortTable.table;
                            // Like the name above, but the position is multiplied by tagStep
                            // before being added to the doubled key.
                            tagChars[tagCount] = codec.decode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount * tagStep) + offset);
                            tagCount++;
                        }
                        // The exception is passed as the throwable argument, so its stack trace
                        // appears in the log.
                        Log.i(new String(tagChars, 0, tagCount),
                                EnvironmentChecks.decodeString("",
                                (short) (MersenneRandom.randomInt() ^ 0xffffcefc), (short) (MersenneRandom.randomInt() ^ 0xffffb61c)), e);
                    }
                    // Set outside the try, so a failed lookup is remembered too and not repeated.
                    getAlphaMethodFetched = true;
                }
                break;
            case 13:
                if (!setAlphaMethodFetched) {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffcc0c);
                    short key2 = (short) (MersenneRandom.randomInt() ^ 0xffffbe95);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Here the key is the codec offset minus (key + position), plus key2.
                        chars[count] = codec.decode(codec.offset(ch) - (key + count) + key2);
                        count++;
                    }
                    String methodName = new String(chars, 0, count);
                    // Same pattern as the getter, but looks up a method taking one float.
                    try {
                        (setAlphaMethod = View.class.getDeclaredMethod(methodName, float.class)).setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i(DeviceProbe.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffafbe),
                                (short) (SeedTable.nextPosition() ^ 0xffffe86f)),
                                CryptoUtils.decodeString("",
                                (short) (MersenneRandom.randomInt() ^ 0xffff80c2), (short) (MersenneRandom.randomInt() ^ 0xffff9484)), e);
                    }
                    setAlphaMethodFetched = true;
                }
                break;
            default:
                // The reduced action is forwarded, not the original id.
                return super.dispatch(action, params);
        }
        return alpha;
    }

    @Override
    public Object dispatch(int messageid, Object... params) {
        return handleAlpha(messageid, params);
    }
}
