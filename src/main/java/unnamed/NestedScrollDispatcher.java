/*
 * Routes nested-scroll and accessibility calls to a ViewParent through one static entry point that
 * takes a selector and a positional argument array, and in every branch the first element is the
 * parent. The selector is reduced modulo a divisor computed at run time, and the remainder picks
 * one of eight branches. The typed branches first hand off to NestedScrollCallbacks or
 * LayoutListener when the parent implements them. Otherwise they fall back to the untyped
 * ViewParent method, and only for type 0. The fling, start and accessibility branches yield a
 * Boolean, and the rest yield null.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import app.reflect.BinaryUtil;
import util.CharCodec;
import util.CharCursor;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import util.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import util.StringCipher;
import util.StringDecoder;

/*
 * Static dispatcher for nested scroll calls on a ViewParent. The selector picks the call;
 * callbacks are used when the parent implements them, otherwise the platform method is
 * called and an AbstractMethodError is logged.
 */
public abstract class NestedScrollDispatcher {
    /**
     * Callers must pass args in exactly the order each branch casts them. A short array throws
     * ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException. Unboxing a null
     * Float, Integer or Boolean throws NullPointerException.
     */
    public static Object dispatch(int selector, Object... args) {
        // This stays null unless a branch assigns it, so cases 3, 4, 5 and 7 return null without
        // setting anything.
        Boolean result = null;
        // The divisor is the constant XORed with MersenneRandom.randomInt(), so the chosen case
        // depends on that call as well as on selector. A negative selector gives a remainder of
        // zero or less and lands in default. A divisor of zero would throw ArithmeticException.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Expects args: parent, target, velocityX, velocityY, consumed. It calls the platform
            // fling method directly, with no callback-interface check.
            case 1:
                {
                    ViewParent self = (ViewParent) args[0];
                    View target = (View) args[1];
                    float velocityX = (Float) args[2];
                    float velocityY = (Float) args[3];
                    boolean consumed = (Boolean) args[4];
                    boolean onNestedFling;
                    try {
                        // A parent class that does not implement this interface method raises
                        // AbstractMethodError at the call. The catch logs the error and reports
                        // false instead of letting it propagate.
                        onNestedFling = self.onNestedFling(target, velocityX, velocityY, consumed);
                    } catch (AbstractMethodError e) {
                        StringBuilder builder = new StringBuilder();
                        // The log message is built from three pieces: a decoded prefix, the
                        // parent's toString, and a decoded suffix. Each source code point is
                        // shifted by key plus its position before it is re-encoded.
                        short key = (short) (Seeds.seedInt() ^ 0x2b63);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Worked example: with key k, the code point at index 2 becomes
                            // decode(c) + k + 2. Equal source characters therefore encode
                            // differently depending on their position.
                            codes[index] = codec.encode(key + index + codec.decode(codePoint));
                            index++;
                        }
                        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(self);
                        short key1 = (short) (MersenneRandom.randomInt() ^ 0xffff8ef5);
                        int[] codes1 = new int[""
                                .length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] table = ShortTable.values;
                            // This shift also mixes in ShortTable.values, taken cyclically by
                            // position modulo the table length. Once the cursor yields a code
                            // point, an empty table would make the modulo throw
                            // ArithmeticException.
                            codes1[index1] = codec.encode((table[index1 % table.length] ^ key1 + key1 + index1) + decoded);
                            index1++;
                        }
                        String message = builder1.append(new String(codes1, 0, index1)).toString();
                        // The tag is decoded separately from the message. The caught error is
                        // passed as the throwable, so its stack trace goes to the log.
                        Log.e(CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffff93a7),
                                (short) (PcgRandom.getIntValue() ^ 0xffffed9e)), message, e);
                        // The fallback reports the fling as not consumed.
                        onNestedFling = false;
                    }
                    result = onNestedFling;
                    break;
                }
            // Expects args: parent, target, velocityX, velocityY. Like case 1, it has no
            // callback-interface check.
            case 2:
                {
                    ViewParent self = (ViewParent) args[0];
                    View target = (View) args[1];
                    float velocityX = (Float) args[2];
                    float velocityY = (Float) args[3];
                    boolean onNestedPreFling;
                    try {
                        onNestedPreFling = self.onNestedPreFling(target, velocityX, velocityY);
                    } catch (AbstractMethodError e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (KeyProvider.getKey() ^ 0xffffb3e4);
                        short key1 = (short) (KeyProvider.getKey() ^ 0xffffe038);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Both the position-shifted key and key1 are subtracted from each code
                            // point.
                            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - key1);
                            index++;
                        }
                        // The suffix after the parent comes from BinaryUtil.decodeOffset with its
                        // own pair of keys.
                        String message = builder.append(new String(codes, 0, index)).append(self)
                                .append(BinaryUtil.decodeOffset("",
                                (short) (SeedTable.nextPosition() ^ 0xffffea63), (short) (SeedTable.nextPosition() ^ 0xffffe02c))).toString();
                        short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffa86f);
                        short key3 = (short) (RandomSource.getSeedInt() ^ 0xffffa7d1);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Multiplication binds tighter than XOR, so the shift is (index1 *
                            // key3) ^ key2. At index 0 it is key2 alone, and at index 1 it is key3
                            // ^ key2.
                            codes1[index1] = codec.encode(codec.decode(codePoint) - (index1 * key3 ^ key2));
                            index1++;
                        }
                        Log.e(new String(codes1, 0, index1), message, e);
                        // The fallback reports the pre-fling as not consumed.
                        onNestedPreFling = false;
                    }
                    result = onNestedPreFling;
                    break;
                }
            // Expects args: parent, target, dx, dy, consumed, type. The callee fills consumed in
            // place, so this branch returns null.
            case 3:
                {
                    ViewParent self = (ViewParent) args[0];
                    View target = (View) args[1];
                    int dx = (Integer) args[2];
                    int dy = (Integer) args[3];
                    int[] consumed = (int[]) args[4];
                    int type = (Integer) args[5];
                    // NestedScrollCallbacks receives every type value. The break skips the
                    // platform fallback.
                    if (self instanceof NestedScrollCallbacks) {
                        ((NestedScrollCallbacks) self).onNestedPreScroll(target, dx, dy, consumed, type);
                        break;
                    }
                    // Only type 0 reaches the untyped platform method. For any other type, a
                    // parent without callbacks gets no call at all.
                    if (type == 0) {
                        try {
                            self.onNestedPreScroll(target, dx, dy, consumed);
                        } catch (AbstractMethodError e) {
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (MersenneRandom.randomInt() ^ 0xffffa3a2);
                            short key1 = (short) (MersenneRandom.randomInt() ^ 0xffffa8f9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The shift here is key + index - key1.
                                codes[index] = codec.encode(key + index + codec.decode(codePoint) - key1);
                                index++;
                            }
                            StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(self);
                            short key2 = (short) (KeyProvider.getKey() ^ 0xffff8fb9);
                            int[] codes1 = new int[""
                                    .length()];
                            CharCursor cursor1 = new CharCursor("");
                            int index1 = 0;
                            while (cursor1.hasNext()) {
                                int codePoint = cursor1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // key2 is added three times plus the index. The short is promoted
                                // to int, so the sum cannot overflow.
                                codes1[index1] = codec.encode(codec.decode(codePoint) - (key2 + key2 + key2 + index1));
                                index1++;
                            }
                            String message = builder1.append(new String(codes1, 0, index1)).toString();
                            short key3 = (short) (KeySource.getKey() ^ 0xa77);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The parentheses matter because + binds tighter than ^. Without
                                // them the XOR would apply after the addition.
                                codes2[index2] = codec.encode((key3 ^ index2) + codec.decode(codePoint));
                                index2++;
                            }
                            // No fallback value is needed, because this branch returns nothing.
                            Log.e(new String(codes2, 0, index2), message, e);
                        }
                    }
                    break;
                }
            // Expects args: parent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            // type, consumed. Here type comes before the consumed array, the reverse of case 3.
            case 4:
                {
                    ViewParent self = (ViewParent) args[0];
                    View target = (View) args[1];
                    int dxConsumed = (Integer) args[2];
                    int dyConsumed = (Integer) args[3];
                    int dxUnconsumed = (Integer) args[4];
                    int dyUnconsumed = (Integer) args[5];
                    int type = (Integer) args[6];
                    int[] consumed = (int[]) args[7];
                    // LayoutListener gets the consumed array untouched and decides how much to
                    // record. The branch exits before the adjustment below.
                    if (self instanceof LayoutListener) {
                        ((LayoutListener) self).onLayout(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                        break;
                    }
                    // For any other parent, all unconsumed distance is added to consumed before
                    // the fallback runs, so the caller sees it as fully taken. For example, {0, 0}
                    // with dxUnconsumed 5 and dyUnconsumed -3 becomes {5, -3}. The array needs at
                    // least two elements, and this adjustment happens even when type is non-zero
                    // and no method is called afterwards.
                    consumed[0] += dxUnconsumed;
                    consumed[1] += dyUnconsumed;
                    // The callback-interface method takes no consumed array, so the adjustment
                    // above is the only consumption report.
                    if (self instanceof NestedScrollCallbacks) {
                        ((NestedScrollCallbacks) self).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                        break;
                    }
                    if (type == 0) {
                        try {
                            self.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            // The message is the PayloadUtil-decoded prefix, then the parent, then
                            // a suffix decoded with a separate key.
                            String message = PayloadUtil.decodeTextAlt("", (short) (Seeds.seedInt() ^ 0x7453),
                                    (short) (Seeds.seedInt() ^ 0x6abd)) + self
                                    + PayloadUtil.decodeText("",
                                    (short) (KeySource.getKey() ^ 0x112a));
                            // The tag comes from ReflectionHelper.decryptString. The error is
                            // logged and swallowed because the method is void.
                            Log.e(ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xfffffeab)), message, e);
                        }
                    }
                    break;
                }
            // Expects args: parent, child, target, axes, type. The branch returns null.
            case 5:
                {
                    ViewParent self = (ViewParent) args[0];
                    View child = (View) args[1];
                    View target = (View) args[2];
                    int axes = (Integer) args[3];
                    int type = (Integer) args[4];
                    if (self instanceof NestedScrollCallbacks) {
                        ((NestedScrollCallbacks) self).onNestedScrollAccepted(child, target, axes, type);
                        break;
                    }
                    // For a non-zero type without callbacks, the acceptance notice is dropped.
                    if (type == 0) {
                        try {
                            self.onNestedScrollAccepted(child, target, axes);
                        } catch (AbstractMethodError e) {
                            // The prefix and suffix come from two different decoders with
                            // independent keys.
                            String message = LibraryGuard.decodeString("", (short) (KeyProvider.getKey() ^ 0xffffd7f2))
                                    + self
                                    + BinaryUtil.decodeString("",
                                    (short) (MersenneRandom.randomInt() ^ 0xffffede1), (short) (MersenneRandom.randomInt() ^ 0xffffea0b));
                            Log.e(SignatureUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffcc87),
                                    (short) (PcgRandom.getIntValue() ^ 0xffff9d6f)), message, e);
                        }
                    }
                    break;
                }
            // Expects args: parent, child, target, axes, type. It returns whether the parent takes
            // part in the nested scroll.
            case 6:
                {
                    ViewParent self = (ViewParent) args[0];
                    View child = (View) args[1];
                    View target = (View) args[2];
                    int axes = (Integer) args[3];
                    int type = (Integer) args[4];
                    boolean started;
                    if (self instanceof NestedScrollCallbacks) {
                        started = ((NestedScrollCallbacks) self).onStartNestedScroll(child, target, axes, type);
                    } else if (type == 0) {
                        try {
                            started = self.onStartNestedScroll(child, target, axes);
                        } catch (AbstractMethodError e) {
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (SeedTable.nextPosition() ^ 0xffffa461);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is reduced by key plus its position.
                                codes[index] = codec.encode(codec.decode(codePoint) - (key + index));
                                index++;
                            }
                            StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(self);
                            short key1 = (short) (SeedTable.nextPosition() ^ 0xffff9327);
                            int[] codes1 = new int[""
                                    .length()];
                            CharCursor cursor1 = new CharCursor("");
                            int index1 = 0;
                            while (cursor1.hasNext()) {
                                int codePoint = cursor1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The shift here is key1 XOR position, subtracted from the decoded
                                // code point.
                                codes1[index1] = codec.encode(codec.decode(codePoint) - (key1 ^ index1));
                                index1++;
                            }
                            String message = builder1.append(new String(codes1, 0, index1)).toString();
                            Log.e(StringDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffa24c)), message, e);
                            // When the method is missing, the parent declines the nested scroll.
                            started = false;
                        }
                    } else {
                        // When type is non-zero and there is no callback interface, the parent
                        // always declines.
                        started = false;
                    }
                    result = started;
                    break;
                }
            // Expects args: parent, target, type. The branch returns null.
            case 7:
                {
                    ViewParent self = (ViewParent) args[0];
                    View target = (View) args[1];
                    int type = (Integer) args[2];
                    if (self instanceof NestedScrollCallbacks) {
                        ((NestedScrollCallbacks) self).onStopNestedScroll(target, type);
                        break;
                    }
                    if (type == 0) {
                        try {
                            self.onStopNestedScroll(target);
                        } catch (AbstractMethodError e) {
                            // The message is a StringCipher-decoded prefix, the parent, and a
                            // suffix decoded by the alternate routine.
                            String message = StringCipher.decrypt("", (short) (Seeds.seedInt() ^ 0x5137)) + self
                                    + StringCipher.decryptAlt("",
                                    (short) (PcgRandom.getIntValue() ^ 0xffffde7d));
                            Log.e(CryptoUtils.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffffd985),
                                    (short) (SeedMixer.newSeed() ^ 0xffff9404)), message, e);
                        }
                    }
                    break;
                }
            case 8:
                // Expects args: parent, child view, event. There is no AbstractMethodError catch
                // here, so any exception propagates to the caller.
                result = ((ViewParent) args[0]).requestSendAccessibilityEvent((View) args[1], (AccessibilityEvent) args[2]);
                break;
            default:
                // This returns directly, without going through result.
                return null;
        }
        return result;
    }
}
