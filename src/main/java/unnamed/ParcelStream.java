/*
 * Reads and writes typed values on an Android Parcel whose fields each begin with an int size
 * followed by an int id. The writer opens a field by recording its start offset in positions, and
 * case 15 later patches the size at that offset. The reader walks from currentPosition toward
 * endPosition, skipping whole fields until it reaches the wanted id. Case 16 spawns a child stream
 * over the same parcel that shares the three caches. Keys that match no local case fall through to
 * ParcelBase.dispatch with the already reduced key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.reflect.Codec2;
import app.reflect.EntropySource;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

public class ParcelStream extends ParcelBase {

    public final Parcel parcel;
    /**
     * These are the bounds of this stream's region in the parcel; the single-argument constructor
     * uses the parcel's current data position and its data size.
     */
    public final int startPosition, endPosition;
    /**
     * This is the start of the next field that case 27 will examine; it advances by each skipped
     * field's size.
     */
    public int currentPosition;
    public final String name;

    /**
     * Maps a written field id to the parcel offset where that field starts; case 15 reads it back
     * to patch the size.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * It stays -1 until case 37 opens a field, and case 15 does nothing while it is negative.
     */
    public int currentKey = -1;
    /**
     * Holds the id of the field last read by case 27; -1 means no field has been read yet.
     */
    public int currentValue = -1;

    public ParcelStream(Parcel parcel) {
        // The stream covers the parcel from its current data position to its data size, with an
        // empty name and three fresh ArrayMapCompat caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMapCompat(), new ArrayMapCompat(), new ArrayMapCompat());
    }

    public ParcelStream(Parcel parcel, int start, int end, String name, ArrayMapCompat firstMap, ArrayMapCompat secondMap, ArrayMapCompat thirdMap) {
        super(firstMap, secondMap, thirdMap);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        // currentPosition starts equal to start, which lets case 16 tell whether any field has
        // been read yet.
        this.currentPosition = start;
        this.name = name;
    }

    private Object dispatch2(int key, Object... params) {
        // The key is reduced modulo the XOR of a constant with MersenneRandom.randomInt(), and the
        // same reduced value is handed to the superclass below.
        int reducedKey = key % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedKey) {
            case 1: {
                byte[] bytes = (byte[]) params[0];
                // A null array is written as a length of -1, which case 23 reads back as null;
                // otherwise the length goes before the bytes.
                if (bytes != null) {
                    this.parcel.writeInt(bytes.length);
                    this.parcel.writeByteArray(bytes);
                } else {
                    this.parcel.writeInt(-1);
                }
                return null;
            }
            case 3:
                TextUtils.writeToParcel((CharSequence) params[0], this.parcel, 0);
                return null;
            case 5:
                this.parcel.writeInt((Integer) params[0]);
                return null;
            case 7:
                this.parcel.writeParcelable((Parcelable) params[0], 0);
                return null;
            case 9:
                this.parcel.writeString((String) params[0]);
                return null;
            case 15: {
                // Writes the length of the field that is currently open in front of it.
                if (this.currentKey >= 0) {
                    // Example: if the field was opened at offset 100 and the data position is now
                    // 140, the code writes 40 at offset 100 and then returns to 140 so that
                    // writing continues at the end.
                    int fieldStart = this.positions.get(this.currentKey);
                    int position = this.parcel.dataPosition();
                    this.parcel.setDataPosition(fieldStart);
                    this.parcel.writeInt(position - fieldStart);
                    this.parcel.setDataPosition(position);
                }
                return null;
            }
            case 16: {
                int position = this.parcel.dataPosition();
                // The child ends at this stream's endPosition if nothing has been read yet;
                // otherwise it ends at currentPosition, the start of the next unread field.
                int end = this.currentPosition == this.startPosition ? this.endPosition : this.currentPosition;
                // A suffix for the child's name is built from CharCursor codes passed through
                // Codec2 with a key from EntropySource, and it is appended to this stream's name.
                short nameKey = (short) (EntropySource.randomInt() ^ 0x43d2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[length] = codec.fromValue(nameKey + nameKey + length + codec.toValue(ch));
                    length++;
                }
                // The child writes to and reads from the same Parcel object and receives this
                // stream's firstCache, secondCache and thirdCache, so both streams move one shared
                // data position.
                return new ParcelStream(this.parcel, position, end, this.name + new String(codes, 0, length), firstCache, secondCache, thirdCache);
            }
            case 21:
                // Booleans are stored as ints, and any nonzero value reads as true; this pairs
                // with case 39, which writes 1 or 0.
                return this.parcel.readInt() != 0;
            case 23: {
                int size = this.parcel.readInt();
                // A negative length, as written by case 1 for a null array, reads back as null.
                if (size < 0) {
                    return null;
                }
                byte[] bytes = new byte[size];
                this.parcel.readByteArray(bytes);
                return bytes;
            }
            case 25:
                // Pairs with case 3, which writes through TextUtils.writeToParcel.
                return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
            case 27: {
                // Moves forward to the field with the given id and reports whether it was found.
                int fieldId = (Integer) params[0];
                boolean found;
                while (true) {
                    found = true;
                    // Once the region's end is reached, the search succeeds only if the last field
                    // read already has the wanted id.
                    if (this.currentPosition >= this.endPosition) {
                        if (this.currentValue != fieldId) {
                            found = false;
                        }
                        break;
                    }
                    // A repeated lookup of the field just read succeeds without moving.
                    if (this.currentValue == fieldId) {
                        break;
                    }
                    // The search stops early with false once the current id's decimal string sorts
                    // after the wanted id's string.
                    if (String.valueOf(this.currentValue).compareTo(String.valueOf(fieldId)) > 0) {
                        found = false;
                        break;
                    }
                    // This jumps to the next field's start, reads its size and id, and moves
                    // currentPosition past the whole field; the parcel is left just after the id,
                    // ready to read the value.
                    this.parcel.setDataPosition(this.currentPosition);
                    int size = this.parcel.readInt();
                    this.currentValue = this.parcel.readInt();
                    this.currentPosition += size;
                }
                return found;
            }
            case 29:
                return this.parcel.readInt();
            case 31:
                // The Parcelable is read with this class's class loader.
                return this.parcel.readParcelable(getClass().getClassLoader());
            case 33:
                return this.parcel.readString();
            case 37: {
                int fieldId = (Integer) params[0];
                dispatch(40390);
                this.currentKey = fieldId;
                // The field's start offset is saved under its id so that case 15 can later write
                // the size there; the field also becomes currentKey.
                this.positions.put(fieldId, this.parcel.dataPosition());
                dispatch(48880, 0);
                dispatch(199755, fieldId);
                return null;
            }
            case 39:
                this.parcel.writeInt(((Boolean) params[0]).booleanValue() ? 1 : 0);
                return null;
        }
        // Unmatched keys go to ParcelBase with the reduced key, not the original one.
        return super.dispatch(reducedKey, params);
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return dispatch2(key, params);
    }
}
