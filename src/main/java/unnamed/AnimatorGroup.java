/*
 * Keeps a name-keyed map of AnimatorSettings and builds it from inflated animator resources. The
 * static dispatcher loads an animator resource. It turns an AnimatorSet into its child animators
 * or wraps a single animator in a list, then creates a group and adds each ObjectAnimator under
 * its property name. The instance dispatcher reads and writes that one map: lookup by name,
 * presence test, insertion, and a total length computed over every entry. equals, hashCode and
 * toString each forward to the instance dispatcher with a fixed code.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtils;
import decoder.CharCursor;
import app.reflect.Codec2;
import decoder.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class AnimatorGroup {

    /**
     * Final and set once in the constructor; it is the only state the instance cases read or
     * change.
     */
    public final AnimatorMap animators;

    public AnimatorGroup() {
        this.animators = new AnimatorMap();
    }

    /**
     * Reduces the code modulo a constant XORed with a runtime random int and branches on the
     * remainder; a remainder matching no case yields null.
     */
    private Object dispatch(int operation, Object... args) {
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 1: {
                String name = (String) args[0];
                // Asks this group, through its own public invoke, whether the name is known; a
                // false answer throws IllegalArgumentException instead of returning null.
                if (!((Boolean) invoke(108378, name)).booleanValue()) {
                    throw new IllegalArgumentException();
                }
                return (AnimatorSettings) this.animators.get(name);
            }
            case 2: {
                long duration = 0L;
                int i = 0;
                // Walks entries by index through the map's own invoke; an empty map leaves the
                // result at 0.
                for (int n = this.animators.size(); i < n; ++i) {
                    AnimatorSettings settings = (AnimatorSettings) (Object) this.animators.invoke(36135, i);
                    // Each entry contributes the sum of two Long values it reports, and the result
                    // is the largest sum: entries giving 100+200 and 50+400 produce max(300, 450)
                    // = 450.
                    long endTime = ((Long) settings.invoke(89252)).longValue() + ((Long) settings.invoke(21253)).longValue();
                    duration = Math.max(duration, endTime);
                }
                return Long.valueOf(duration);
            }
            case 3: {
                String name = (String) args[0];
                // True when the map holds a non-null value for the name.
                return this.animators.get(name) != null;
            }
            case 4: {
                String name = (String) args[0];
                AnimatorSettings settings = (AnimatorSettings) args[1];
                this.animators.put(name, settings);
                return null;
            }
            case 708: {
                Object other = args[0];
                boolean same;
                // Checks identity, then the exact runtime class, then map equality, so null or a
                // subclass instance compares unequal.
                if (this == other) {
                    same = true;
                } else if (other != null && getClass() == other.getClass()) {
                    AnimatorGroup that = (AnimatorGroup) other;
                    same = this.animators.equals(that.animators);
                } else {
                    same = false;
                }
                return same;
            }
            case 1084:
                // Hashes only the map, in line with the map-based equality above.
                return Integer.valueOf(this.animators.hashCode());
            case 2011: {
                // Output starts with a newline, then the class name, '{' and the identity hash in
                // hex, then a decoded separator and the map.
                StringBuilder builder = new StringBuilder().append('\n').append(getClass().getName()).append('{')
                        .append(Integer.toHexString(System.identityHashCode(this)))
                        .append(BinaryUtils.decode("", (short) (KeyProvider.nextKey() ^ 0x44e5))).append(this.animators);
                short key = (short) (Seeds.seedInt() ^ 0x3cb1);
                short step = (short) (Seeds.seedInt() ^ 0x2f0a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    int offset = codec.offset(ch);
                    short[] table = ShortTable.table;
                    // By Java precedence this is table[i] XOR (2*key + i*step) plus the char
                    // offset, with the table index wrapping by its length.
                    codes[index] = codec.decode((table[index % table.length] ^ key + key + index * step) + offset);
                    index++;
                }
                // Appends the characters produced by the loop after the map text.
                return builder.append(new String(codes, 0, index)).toString();
            }
        }
        return null;
    }

    /**
     * Static counterpart of the dispatcher for paths that have no group yet; it uses the same code
     * reduction and returns null for unmatched codes.
     */
    public static Object dispatchStatic(int operation, Object... args) {
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 6: {
                AnimatorGroup self = (AnimatorGroup) args[0];
                Animator animator = (Animator) args[1];
                // Only an ObjectAnimator has a property name to key by; anything else throws with
                // the animator appended to the message.
                if (!(animator instanceof ObjectAnimator)) {
                    throw new IllegalArgumentException(
                            PayloadUtil.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffd314)) + animator);
                }
                ObjectAnimator objAnimator = (ObjectAnimator) animator;
                // Stores settings built from the animator under its property name through the
                // instance dispatcher.
                self.invoke(4254, objAnimator.getPropertyName(), (AnimatorSettings) AnimatorSettings.fromAnimator(9, objAnimator));
                return null;
            }
            case 7: {
                Context themedContext = (Context) args[0];
                TypedArray a = (TypedArray) args[1];
                int index = ((Integer) args[2]).intValue();
                // A missing attribute or a zero resource id returns null without loading anything.
                if (a.hasValue(index)) {
                    int resourceId = a.getResourceId(index, 0);
                    if (resourceId != 0) {
                        return (AnimatorGroup) dispatchStatic(119008, themedContext, Integer.valueOf(resourceId));
                    }
                }
                return null;
            }
            case 8: {
                Context context = (Context) args[0];
                int resourceId = ((Integer) args[1]).intValue();
                try {
                    // AnimatorInflater throws for a missing or malformed resource; any Exception
                    // raised in this block is caught below.
                    Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
                    // A set contributes its direct child animations and a single animator becomes
                    // a one-element list, so both reach the same list-building call.
                    if (animator instanceof AnimatorSet) {
                        return (AnimatorGroup) dispatchStatic(112634, ((AnimatorSet) animator).getChildAnimations());
                    }
                    if (animator != null) {
                        List singleton = new ArrayList();
                        singleton.add(animator);
                        return (AnimatorGroup) dispatchStatic(112634, singleton);
                    }
                    return null;
                } catch (Exception ex) {
                    // Logs a warning carrying the resource id in hex, so id 0x7f010000 appears as
                    // 7f010000, together with the exception, then returns null.
                    String message = SignatureUtils2.decode("", (short) (SeedTable.nextPosition() ^ 0xfffffff3))
                            + Integer.toHexString(resourceId);
                    short key = (short) (KeyProvider.nextKey() ^ 0x1b99);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        codes[index] = codec.decode(key + index + codec.offset(ch));
                        index++;
                    }
                    // The loop's result serves as the log tag.
                    Log.w(new String(codes, 0, index), message, ex);
                    return null;
                }
            }
            case 9: {
                List animators = (List) args[0];
                // An empty list yields an empty group.
                AnimatorGroup group = new AnimatorGroup();
                int i = 0;
                for (int n = animators.size(); i < n; ++i) {
                    // Each animator is added through the static dispatcher, with the new group as
                    // the first argument.
                    dispatchStatic(53131, group, (Animator) animators.get(i));
                }
                return group;
            }
        }
        return null;
    }

    /**
     * Public entry point for instance operations; forwards unchanged to the private dispatcher.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public boolean equals(Object o) {
        // Wraps the argument in a one-element array and unboxes the Boolean the dispatcher
        // returns.
        return ((Boolean) dispatch(104833, new Object[]{o})).booleanValue();
    }

    @Override
    public int hashCode() {
        // Unboxes the Integer the dispatcher returns for a fixed code.
        return ((Integer) dispatch(130709, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        // Returns the dispatcher's result for a fixed code, cast to String.
        return (String) dispatch(84886, new Object[0]);
    }
}
