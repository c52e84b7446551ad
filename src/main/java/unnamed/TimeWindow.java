/*
 * A parcelable value holding two version numbers plus a start and an end time in final fields,
 * with value equality, hashing, a text form and SafeParcel writing. equals, hashCode, toString and
 * writeToParcel each pass a fixed code to invokeWindow. invokeWindow branches on the code's
 * remainder modulo a value mixed from MersenneRandom.randomInt() and hands any other remainder to
 * ParcelableBase. Reading goes through the TimedIntervalCreator held in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.CharCursor;
import app.reflect.Codec;
import unnamed.KeyProvider;
import app.reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.OffsetDecoder;
import app.reflect.OffsetProvider;
import app.reflect.RandomSource;
import app.reflect.ShortTable;

public final class TimeWindow extends ParcelableBase {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TimeWindow> CREATOR = new TimedIntervalCreator();
    public final int major;
    public final int minor;
    public final long startTime;
    public final long endTime;

    public TimeWindow(int majorVersion, int minorVersion, long startTimeMs, long endTimeMs) {
        this.major = majorVersion;
        this.minor = minorVersion;
        this.startTime = startTimeMs;
        this.endTime = endTimeMs;
    }

    private Object invokeWindow(int num, Object... args) {
        Object result;
        int op = num % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 708:
                Object obj = args[0];
                if (this != obj) {
                    // The exact-class test also rejects null. All four fields must match for two
                    // windows to be equal.
                    if (obj != null && TimeWindow.class == obj.getClass()) {
                        TimeWindow timeWindow = (TimeWindow) obj;
                        result = Boolean.valueOf(this.major == timeWindow.major && this.minor == timeWindow.minor && this.startTime == timeWindow.startTime && this.endTime == timeWindow.endTime);
                        break;
                    } else {
                        Boolean equals = false;
                        result = equals;
                        break;
                    }
                } else {
                    Boolean equals2 = true;
                    result = equals2;
                    break;
                }
            case 1084:
                // The four fields go into one Object[] nested inside the varargs array, in the
                // order minor, major, endTime, startTime, so ObjectHelper receives them as a
                // single array argument.
                Object hash = ((Integer) ObjectHelper.invokeStatic(142377, new Object[]{new Object[]{this.minor, this.major, this.endTime, this.startTime}})).intValue();
                result = hash;
                break;
            case 2011:
                // The text form alternates decoded labels with field values, in the order major,
                // minor, endTime, startTime.
                StringBuilder builder = new StringBuilder(OffsetDecoder.decodeOffset("",
                        (short) (MaskProvider.getMask() ^ 0xffffa6d8), (short) (MaskProvider.getMask() ^ 0xfffff054)));
                // Each label comes from its own loop. Every code point is converted through its
                // Codec and shifted by an offset built from a 16-bit seed and the index.
                short seedInt = (short) (RandomSource.getSeedInt() ^ 0xffffb03a);
                int[] decode = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int nextChar = cursor.nextChar();
                    Codec codec = Codec.forCodePoint(nextChar);
                    decode[i] = codec.fromCode(codec.toCode(nextChar) - (seedInt + seedInt + i));
                    i++;
                }
                builder.append(new String(decode, 0, i));
                builder.append(this.major);
                short seedInt2 = (short) (RandomSource.getSeedInt() ^ 0xffffd36e);
                int[] decode2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasMore()) {
                    int nextChar2 = cursor2.nextChar();
                    Codec codec2 = Codec.forCodePoint(nextChar2);
                    int code2 = codec2.toCode(nextChar2);
                    short[] table = ShortTable.shortValues;
                    // This label's offset also takes a ShortTable.shortValues entry, indexed
                    // modulo the table length.
                    decode2[i2] = codec2.fromCode(code2 - (table[i2 % table.length] ^ seedInt2 + i2));
                    i2++;
                }
                builder.append(new String(decode2, 0, i2));
                builder.append(this.minor);
                short key = (short) (KeyProvider.getKey() ^ 0xffffe628);
                int[] decode3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i3 = 0;
                while (cursor3.hasMore()) {
                    int nextChar3 = cursor3.nextChar();
                    Codec codec3 = Codec.forCodePoint(nextChar3);
                    decode3[i3] = codec3.fromCode(key + key + i3 + codec3.toCode(nextChar3));
                    i3++;
                }
                builder.append(new String(decode3, 0, i3));
                builder.append(this.endTime);
                short offset = (short) (OffsetProvider.getOffset() ^ 0x7c7d);
                // Here the index is multiplied by a second 16-bit value and XORed with the first
                // before it is added to the code.
                short step = (short) (OffsetProvider.getOffset() ^ 0x17f1);
                int[] decode4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int i4 = 0;
                while (cursor4.hasMore()) {
                    int nextChar4 = cursor4.nextChar();
                    Codec codec4 = Codec.forCodePoint(nextChar4);
                    decode4[i4] = codec4.fromCode((i4 * step ^ offset) + codec4.toCode(nextChar4));
                    i4++;
                }
                builder.append(new String(decode4, 0, i4));
                builder.append(this.startTime);
                result = builder.toString();
                break;
            case 2113:
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // The value returned when the header is opened is handed to the closing call at
                // the end, which pairs the two.
                int beginObjectHeader = (Integer) ParcelWriter.parcelOp(187001, dest);
                int major = this.major;
                // Fields are written under ids 1 to 4, as two ints followed by two longs. The
                // reading creator must use the same ids and types.
                ParcelWriter.parcelOp(208260, dest, 1, major);
                int minor = this.minor;
                ParcelWriter.parcelOp(208260, dest, 2, minor);
                long startTime = this.startTime;
                ParcelWriter.parcelOp(44637, dest, 3, startTime);
                long endTime = this.endTime;
                ParcelWriter.parcelOp(44637, dest, 4, endTime);
                ParcelWriter.parcelOp(51002, dest, beginObjectHeader);
                result = null;
                break;
            default:
                result = super.invoke(op, args);
                break;
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return invokeWindow(i, args);
    }

    @Override
    public final boolean equals(Object obj) {
        // The result is unboxed directly, so the dispatched branch must return a Boolean.
        return ((Boolean) invokeWindow(49583, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Like equals, this depends on the dispatched branch returning an Integer that is not
        // null.
        return ((Integer) invokeWindow(96709)).intValue();
    }

    @Override
    public final String toString() {
        return (String) invokeWindow(191136);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // flags are boxed into the argument array next to the destination parcel.
        invokeWindow(38238, dest, Integer.valueOf(flags));
    }
}
