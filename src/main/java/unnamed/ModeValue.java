/*
 * Immutable parcelable wrapper around one int mode, with shared instances for 0 and 1. equals,
 * hashCode, toString and writeToParcel each pass a fixed selector to one dispatch method, which
 * reduces it modulo a runtime value. Codes that match none of its cases go to the ParcelableBase
 * dispatch. Equality compares only the int, hashing hands the int to ObjectHelper, and the text
 * form places one of three labels for the mode into a decoded template.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public final class ModeValue extends ParcelableBase {
    /**
     * This creator rebuilds instances when they are read back from a Parcel.
     */
    public static final Parcelable.Creator<ModeValue> CREATOR = new ParcelableIntCreator();
    public static final ModeValue ZERO = new ModeValue(0);
    public static final ModeValue ONE = new ModeValue(1);
    public final int value;

    public ModeValue(int value) {
        this.value = value;
    }

    private Object dispatchImpl(int arg, Object... data) {
        Object obj = null;
        int code = arg % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 708: {
                Object other = data[0];
                // An object always equals itself. Otherwise the other object must be a ModeValue
                // with the same value, so null or any other type gives false.
                boolean same = true;
                if (this != other) {
                    if (!(other instanceof ModeValue)) {
                        same = false;
                    } else {
                        ModeValue otherValue = (ModeValue) other;
                        if (this.value != otherValue.value) {
                            same = false;
                        }
                    }
                }
                obj = same;
                break;
            }
            case 1084:
                // ObjectHelper receives an argument array whose only element is an array holding
                // the boxed value.
                obj = ((Integer) ObjectHelper.objectOp(142377, new Object[]{new Object[]{value}})).intValue();
                break;
            case 2011: {
                int mode = value;
                String name;
                // Modes 0 and 1 each get a fixed decoded label. Any other mode is formatted into a
                // decoded pattern with the number as its only argument.
                if (mode != 0) {
                    if (mode != 1) {
                        Object[] formatArgs = {mode};
                        name = String.format(BinaryUtil.decodeText("", (short) (KeyProvider.nextKey() ^ 0x6863),
                                (short) (KeyProvider.nextKey() ^ 0x2f88)), formatArgs);
                    } else {
                        short seed = (short) (SeedTable.nextSeed() ^ 0xffffe5f7);
                        short step = (short) (SeedTable.nextSeed() ^ 0xffff9c31);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasMore()) {
                            int c = cursor.nextChar();
                            Codec2 codec2 = Codec2.select(c);
                            // The shift for each character is its position times step, XORed with
                            // seed.
                            codes[i] = codec2.decode(codec2.offset(c) - (i * step ^ seed));
                            i++;
                        }
                        name = new String(codes, 0, i);
                    }
                } else {
                    short seed = (short) (MersenneRandom.randomInt() ^ 0xfffff127);
                    short shift = (short) (MersenneRandom.randomInt() ^ 0xffffa8dd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.nextChar();
                        Codec2 codec2 = Codec2.select(c);
                        // Each character code is raised by seed plus its position, then lowered by
                        // shift.
                        codes[i] = codec2.decode(seed + i + codec2.offset(c) - shift);
                        i++;
                    }
                    name = new String(codes, 0, i);
                }
                short seed = (short) (Seeds.seedInt() ^ 0x330d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    Codec2 codec2 = Codec2.select(c);
                    codes[i] = codec2.decode(codec2.offset(c) - (seed + seed + seed + i));
                    i++;
                }
                // The label chosen above is the only argument of this outer template.
                obj = String.format(new String(codes, 0, i), name);
                break;
            }
            case 2113: {
                Parcel parcel = (Parcel) data[0];
                ((Integer) data[1]).intValue();
                // The section's start position is kept and passed to the closing call, so the
                // mode, written as field 2, must come between opening and closing.
                int start = (Integer) ParcelWriter.parcelOp(187001, parcel);
                int mode = value;
                ParcelWriter.parcelOp(208260, parcel, 2, mode);
                ParcelWriter.parcelOp(51002, parcel, start);
                break;
            }
            default:
                return super.dispatch(code, data);
        }
        return obj;
    }

    @Override
    public Object dispatch(int arg, Object... data) {
        return dispatchImpl(arg, data);
    }

    @Override
    public final boolean equals(Object o) {
        return (Boolean) dispatchImpl(187708, o);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchImpl(205084);
    }

    @Override
    public final String toString() {
        return (String) dispatchImpl(152886);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        dispatchImpl(57363, parcel, flags);
    }
}
