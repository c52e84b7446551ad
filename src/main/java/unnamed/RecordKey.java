/*
 * Parcelable value holding a name, a slot and a timestamp. Equality, hashing, text form and the
 * third parcel field all use the effective time: the timestamp, or the slot when the timestamp is
 * -1. So a key with timestamp 5 equals one with the same name, slot 5 and timestamp -1. dispatch
 * maps codes onto these same methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

/**
 * Parcelable key made of a name, a slot and a timestamp.
 */
public class RecordKey extends ParcelableBase
{
    public static final Parcelable.Creator<RecordKey> CREATOR = new TimedValueCreator();

    public final String name;

    public final int slot;

    public final long timestamp;

    public RecordKey(String name, int valSlot, long valTsMs)
    {
        this.name = name;
        this.slot = valSlot;
        this.timestamp = valTsMs;
    }

    /**
     * The timestamp, or the slot when the timestamp is -1.
     */
    private long effectiveTimestamp()
    {
        // The slot widens to long; for example slot 7 with timestamp -1 gives 7, while timestamp 0
        // gives 0 whatever the slot.
        return timestamp == -1L ? (long) slot : timestamp;
    }

    @Override
    public Object dispatch(int i, Object... os)
    {
        // Unmatched remainders pass the reduced id to super.dispatch; the effective-time case
        // boxes its long result as Long.
        int id = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (id)
        {
            case 1:
                return name;
            case 2:
                return effectiveTimestamp();
            case 708:
                return equals(os[0]);
            case 1084:
                return hashCode();
            case 2011:
                return toString();
            case 2113:
                writeToParcel((Parcel) os[0], (Integer) os[1]);
                return null;
            default:
                return super.dispatch(id, os);
        }
    }

    @Override
	public boolean equals(Object o)
    {
        if (o instanceof RecordKey)
        {
            RecordKey that = (RecordKey) o;
            // Names match when equal or both null; the slot is compared only through the effective
            // time.
            return (name != null && name.equals(that.name)
            			|| (name == null && that.name == null)) && effectiveTimestamp() == that.effectiveTimestamp();
        }
        return false;
    }

    @Override
	public int hashCode()
    {
        // The name and effective time are wrapped in an inner array so the varargs call gets them
        // as one argument; keys equal under equals hash alike because both use these two values.
        return (Integer) ObjectHelper.dispatchStatic(142377, new Object[]{new Object[]{name, effectiveTimestamp()}});
    }

    @Override
	public String toString()
    {
        ObjectHelper.DescriptionBuilder helper = (ObjectHelper.DescriptionBuilder) ObjectHelper.dispatchStatic(148753, this);
        short key = (short) (SeedTable.seed() ^ 0xffff99ff);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.next();
            Codec2 codec = Codec2.forChar(ch);
            int decoded = codec.decode(ch);
            short[] table = ShortTable.values;
            // The ShortTable entry cycles by n modulo the table length and is XORed with key + n,
            // because + binds tighter than ^; the result is subtracted from the decoded code
            // point.
            codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
            n++;
        }
        ObjectHelper.DescriptionBuilder withName = (ObjectHelper.DescriptionBuilder) helper.dispatch(82876, new String(codes, 0, n), name);
        // Boxed to Long so it can pass through the Object varargs of dispatch.
        Long time = effectiveTimestamp();
        return ((ObjectHelper.DescriptionBuilder) withName.dispatch(2126,
                LibraryGuard.decode("", (short) (PcgRandom.randomInt() ^ 0xffffcd7c)), time))
                .toString();
    }

    @Override
	public void writeToParcel(Parcel dest, int flags)
    {
        // The value from this opening call is handed to the closing call at the end, and fields 1
        // to 3 are written between the two calls.
        int start = (Integer) ParcelWriter.parcelOp(187001, dest);

        ParcelWriter.parcelOp(95639, dest, 1, name, false);
        ParcelWriter.parcelOp(208260, dest, 2, slot);
        // Field 3 holds the effective time, so a timestamp of -1 is written as the slot value and
        // the -1 itself is not kept.
        ParcelWriter.parcelOp(44637, dest, 3, effectiveTimestamp());

        ParcelWriter.parcelOp(51002, dest, start);
    }
}
