/*
 * Writes typed fields to an Android Parcel in a tagged layout: each field starts with an int
 * header that combines a field id with a payload size, followed by the payload. Fixed-size values
 * give their size up front. Variable-size values write a placeholder length, then the payload,
 * then seek back to patch in the real length. writeOperation reduces its code to pick a case, and
 * cases reuse one another through recursive calls; writeBundle follows the same pattern for a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.reflect.MersenneRandom;

public abstract class ParcelWriter {
    public static Object writeOperation(int code, Object... args) {
        // The code is reduced modulo the XOR of a constant and MersenneRandom.randomInt(). Results
        // that match no case write nothing and return null.
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1:
                // Returns, re-boxed, the int produced by a nested call with the parcel and a fixed
                // id.
                return Integer.valueOf(
                        ((Integer) writeOperation(195517, (Parcel) args[0], Integer.valueOf(20293))).intValue());
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int start = ((Integer) args[1]).intValue();
                // Passes the start position on to the nested call that finishes the field.
                writeOperation(136019, parcel, Integer.valueOf(start));
                break;
            }
            case 3: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                boolean value = ((Boolean) args[2]).booleanValue();
                // Each fixed-size case first writes its header through a nested call carrying the
                // byte size, then the value. The size is 4 here because a boolean is stored as a
                // full int holding 1 or 0.
                writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(4));
                parcel.writeInt(value ? 1 : 0);
                break;
            }
            case 5: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                // The byte is widened to an int and takes 4 bytes, like the other int-sized
                // values.
                byte value = ((Byte) args[2]).byteValue();
                writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(4));
                parcel.writeInt(value);
                break;
            }
            case 6: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                double value = ((Double) args[2]).doubleValue();
                // Doubles and longs take 8 bytes; ints and floats take 4.
                writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(8));
                parcel.writeDouble(value);
                break;
            }
            case 7: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                float value = ((Float) args[2]).floatValue();
                writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(4));
                parcel.writeFloat(value);
                break;
            }
            case 8: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                Float obj = (Float) args[2];
                boolean nullable = ((Boolean) args[3]).booleanValue();

                // For a null object the header gets size 0 only when nullable is true. When
                // nullable is false, nothing at all is written for the field.
                if (obj == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(4));
                    parcel.writeFloat(obj.floatValue());
                }
                break;
            }
            case 9: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                IBinder obj = (IBinder) args[2];
                boolean nullable = ((Boolean) args[3]).booleanValue();
                if (obj == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    // A binder has no fixed size, so the payload start comes from the nested
                    // header call, and the length is patched after writeStrongBinder.
                    int start = ((Integer) writeOperation(195517, parcel, Integer.valueOf(header))).intValue();
                    parcel.writeStrongBinder(obj);
                    writeOperation(136019, parcel, Integer.valueOf(start));
                }
                break;
            }
            case 10: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                int value = ((Integer) args[2]).intValue();
                writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(4));
                parcel.writeInt(value);
                break;
            }
            case 11: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                Integer obj = (Integer) args[2];
                boolean nullable = ((Boolean) args[3]).booleanValue();
                if (obj == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(4));
                    parcel.writeInt(obj.intValue());
                }
                break;
            }
            case 12: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                long value = ((Long) args[2]).longValue();
                writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(8));
                parcel.writeLong(value);
                break;
            }
            case 13: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                Parcelable obj = (Parcelable) args[2];
                // flags are passed to writeToParcel unchanged.
                int flags = ((Integer) args[3]).intValue();
                boolean nullable = ((Boolean) args[4]).booleanValue();
                if (obj == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    int start = ((Integer) writeOperation(195517, parcel, Integer.valueOf(header))).intValue();
                    obj.writeToParcel(parcel, flags);
                    writeOperation(136019, parcel, Integer.valueOf(start));
                }
                break;
            }
            case 14: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                String obj = (String) args[2];
                boolean nullable = ((Boolean) args[3]).booleanValue();

                if (obj == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    // Strings also use the start-and-patch pattern, because their encoded size
                    // depends on their content.
                    int start = ((Integer) writeOperation(195517, parcel, Integer.valueOf(header))).intValue();
                    parcel.writeString(obj);
                    writeOperation(136019, parcel, Integer.valueOf(start));
                }
                break;
            }
            case 15: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                Parcelable[] items = (Parcelable[]) args[2];
                int flags = ((Integer) args[3]).intValue();
                boolean nullable = ((Boolean) args[4]).booleanValue();
                if (items == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    // Layout: header, element count, then for each element either 0 for null or a
                    // length-prefixed item from the nested call. The length of the whole block is
                    // patched at the end.
                    int start = ((Integer) writeOperation(195517, parcel, Integer.valueOf(header))).intValue();
                    int length = items.length;
                    parcel.writeInt(length);
                    int i = 0;
                    while (i < length) {
                        Parcelable item = items[i];
                        if (item == null) {
                            parcel.writeInt(0);
                        } else {
                            // Each non-null element is written with the caller's flags.
                            writeOperation(206143, parcel, item, Integer.valueOf(flags));
                        }
                        i = i + 1;
                    }
                    writeOperation(136019, parcel, Integer.valueOf(start));
                }
                break;
            }
            case 16: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                List items = (List) args[2];
                boolean nullable = ((Boolean) args[3]).booleanValue();

                if (items == null) {
                    if (nullable) {
                        writeOperation(61645, parcel, Integer.valueOf(header), Integer.valueOf(0));
                    }
                } else {
                    int start = ((Integer) writeOperation(195517, parcel, Integer.valueOf(header))).intValue();
                    int size = items.size();
                    parcel.writeInt(size);
                    int i = 0;
                    while (i < size) {
                        // Every element is cast to Parcelable, so a list holding any other type
                        // throws ClassCastException here.
                        Parcelable item = (Parcelable) items.get(i);
                        if (item == null) {
                            parcel.writeInt(0);
                        } else {
                            // List elements are written with flags 0, unlike array elements, which
                            // get the caller's flags.
                            writeOperation(206143, parcel, item, Integer.valueOf(0));
                        }
                        i = i + 1;
                    }
                    writeOperation(136019, parcel, Integer.valueOf(start));
                }
                break;
            }
            case 17: {
                // Writes a header with a placeholder length and returns where the payload starts.
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                // header | -65536 sets the upper 16 bits to 0xFFFF, the same form case 20 uses
                // when the length follows in the next int. For example, header 5 becomes
                // 0xFFFF0005, followed by a placeholder length of 0.
                parcel.writeInt(header | -65536);
                parcel.writeInt(0);
                // The returned position is just past the placeholder, so start - 4 in case 19
                // points back at it.
                return Integer.valueOf(parcel.dataPosition());
            }
            case 18: {
                // Writes a length-prefixed parcelable, patching the length in afterwards.
                Parcel parcel = (Parcel) args[0];
                Parcelable item = (Parcelable) args[1];
                int flags = ((Integer) args[2]).intValue();
                int lengthPos = parcel.dataPosition();
                // 1 is a placeholder that marks the item as present. It is overwritten with the
                // payload length once writeToParcel returns; a payload from position 100 to 124
                // stores 24.
                parcel.writeInt(1);
                int start = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int end = parcel.dataPosition();
                // Seeking back to patch and then forward to end keeps later writes appending after
                // the payload.
                parcel.setDataPosition(lengthPos);
                parcel.writeInt(end - start);
                parcel.setDataPosition(end);
                break;
            }
            case 19: {
                // Fills in the payload length just before the given start position.
                Parcel parcel = (Parcel) args[0];
                int start = ((Integer) args[1]).intValue();
                int end = parcel.dataPosition();
                // When start came from case 17, start - 4 is that case's placeholder int. For
                // example, start 40 and end 72 overwrite position 36 with 32.
                parcel.setDataPosition(start - 4);
                parcel.writeInt(end - start);
                parcel.setDataPosition(end);
                break;
            }
            case 20: {
                Parcel parcel = (Parcel) args[0];
                int header = ((Integer) args[1]).intValue();
                int value = ((Integer) args[2]).intValue();
                // The size shares the int with the field id, which must fit in the low 16 bits
                // because it is ORed in. Header 3 with size 8 writes 3 | (8 << 16) = 0x00080003. A
                // size of 65535 or more writes 0xFFFF0003 and then the size as its own int, since
                // 0xFFFF in the upper half is the marker for that form.
                if (value >= 65535) {
                    parcel.writeInt(header | -65536);
                    parcel.writeInt(value);
                } else {
                    parcel.writeInt(header | (value << 16));
                }
                break;
            }
        }
        return null;
    }

    /**
     * Writes a Bundle field like the other object fields. A null bundle gets a size-0 header when
     * optional is true and nothing otherwise. A present bundle gets a header, then the bundle,
     * then its patched length.
     */
    public static void writeBundle(Parcel parcelSend, int index, Bundle val, boolean optional) {
        if (val == null) {
            if (optional) {
                writeOperation(61645, parcelSend, Integer.valueOf(index), Integer.valueOf(0));
            }
        } else {
            int pos = ((Integer) writeOperation(195517, parcelSend, Integer.valueOf(index))).intValue();
            parcelSend.writeBundle(val);
            writeOperation(136019, parcelSend, Integer.valueOf(pos));
        }
    }
}
