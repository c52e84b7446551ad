/*
 * Holds one weekly sleep bar: awake, light, sound and total time as hour and minute ints, plus a
 * vendor string. Getters, setters and the vendor tests all pass a fixed number to handle, which
 * reduces it modulo randomInt() XOR a constant and switches on the result. Cases 1 to 9 read a
 * field, and cases 16 to 24 store args[0] into the field at the same position. Cases 10 to 15
 * return true only when vendor is non-null and equals, ignoring case, a name built at runtime from
 * a literal and key values. Setters and unmatched values get null back.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import java.io.Serializable;

import runtime.CharCodec;
import runtime.CharCursor;
import runtime.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import runtime.SecondaryKeyProvider;
import app.reflect.ShortTable;
import runtime.StringDecoder;

/**
 * Implements Serializable, so Java serialization writes out the nine public fields as the object's
 * state.
 */
public class SleepWeekChartSleepBar implements Serializable {
    public int awake_total_hrs;
    public int awake_total_mins;
    public int light_total_hrs;
    public int light_total_mins;
    public int sound_total_hrs;
    public int sound_total_mins;
    public int total_hrs;
    public int total_mins;
    /**
     * Vendor string read by cases 10 to 15; when it is null, each of those cases returns false
     * without building any name.
     */
    public String vendor;

    // Cases 10 to 15 compare the vendor with an encoded vendor name decoded at runtime.
    private Object handle(int selector, Object... args) {
        // The operands are in the opposite order from the other classes' handle methods, but XOR
        // is commutative, so the divisor comes out the same way.
        selector = selector % (0x711ae01c ^ MersenneRandom.randomInt());
        Object rc = null;
        switch (selector) {
            case 1:
                rc = this.awake_total_hrs;
                break;
            case 2:
                rc = this.awake_total_mins;
                break;
            case 3:
                rc = this.light_total_hrs;
                break;
            case 4:
                rc = this.light_total_mins;
                break;
            case 5:
                rc = this.sound_total_hrs;
                break;
            case 6:
                rc = this.sound_total_mins;
                break;
            case 7:
                rc = this.total_hrs;
                break;
            case 8:
                rc = this.total_mins;
                break;
            case 9:
                rc = this.vendor;
                break;
            case 10: {
                String str = this.vendor;
                boolean z = false;
                // A null vendor skips the decoding loop, and the method returns false.
                if (str != null) {
                    // Both keys come from PcgRandom, are XORed with a constant and truncated to
                    // short. Together they shape the shift applied at each character position.
                    short s = (short) (PcgRandom.getIntValue() ^ 0xffff8cec);
                    short s2 = (short) (PcgRandom.getIntValue() ^ 0xfffff3e7);
                    // The code buffer is sized to the literal's length, so it holds one code per
                    // source character, and i ends as the count actually written.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Because * binds tighter than ^, the amount subtracted is (i * s2) XOR s.
                        // For example, with s = 1 and s2 = 3, position 2 subtracts 6 ^ 1 = 7.
                        // fromValue then maps the shifted value back to a code point.
                        codes[i] = codec.fromValue(codec.toValue(c) - (i * s2 ^ s));
                        i++;
                    }
                    // new String(int[], offset, count) builds the name from code points, and
                    // equalsIgnoreCase makes the vendor match case-insensitive.
                    if (new String(codes, 0, i).equalsIgnoreCase(str)) {
                        z = true;
                    }
                }
                return z;
            }
            case 11: {
                String str2 = this.vendor;
                boolean z2 = false;
                if (str2 != null) {
                    // Here the keys come from KeyProvider instead, and the shift at each position
                    // is s + i - s2, which grows by one per character.
                    short s = (short) (KeyProvider.getKey() ^ 0xe2d);
                    short s2 = (short) (KeyProvider.getKey() ^ 0x7bbb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        codes[i] = codec.fromValue(s + i + codec.toValue(c) - s2);
                        i++;
                    }
                    if (new String(codes, 0, i).equalsIgnoreCase(str2)) {
                        z2 = true;
                    }
                }
                return z2;
            }
            case 12: {
                String str3 = this.vendor;
                // One key from SecondaryKeyProvider drives StringDecoder. Because &&
                // short-circuits, decode runs only when vendor is non-null.
                return str3 != null && StringDecoder.decode("", (short) (SecondaryKeyProvider.getKey() ^ 0xffff865a)).equalsIgnoreCase(str3);
            }
            case 13: {
                String str4 = this.vendor;
                boolean z4 = false;
                if (str4 != null) {
                    // Uses a single key, and the offset s XOR i is added to each value rather than
                    // subtracted.
                    short s = (short) (KeyProvider.getKey() ^ 0x7229);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        codes[i] = codec.fromValue((s ^ i) + codec.toValue(c));
                        i++;
                    }
                    if (new String(codes, 0, i).equalsIgnoreCase(str4)) {
                        z4 = true;
                    }
                }
                return z4;
            }
            case 14: {
                String str5 = this.vendor;
                boolean z5 = false;
                if (str5 != null) {
                    short s = (short) (MersenneRandom.randomInt() ^ 0xffffc608);
                    short s2 = (short) (MersenneRandom.randomInt() ^ 0xffffc325);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int value = codec.toValue(c);
                        // The table is indexed with i modulo its length, so its entries repeat
                        // once the input is longer than the table.
                        short[] sArr = ShortTable.table;
                        // Precedence groups this as the table entry XOR (i * s2 + s), and that
                        // whole result is subtracted from the value. For example, with entry 5, i
                        // = 1, s2 = 2 and s = 0, it subtracts 5 ^ 2 = 7.
                        codes[i] = codec.fromValue(value - (sArr[i % sArr.length] ^ i * s2 + s));
                        i++;
                    }
                    if (new String(codes, 0, i).equalsIgnoreCase(str5)) {
                        z5 = true;
                    }
                }
                return z5;
            }
            case 15: {
                String str6 = this.vendor;
                boolean z6 = false;
                if (str6 != null) {
                    short s = (short) (MersenneRandom.randomInt() ^ 0xffff9065);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Subtracts twice the key plus the position, so each later character is
                        // shifted one step further.
                        codes[i] = codec.fromValue(codec.toValue(c) - (s + s + i));
                        i++;
                    }
                    if (new String(codes, 0, i).equalsIgnoreCase(str6)) {
                        z6 = true;
                    }
                }
                return z6;
            }
            // Write cases break to the shared return of rc, which is still null, so setters
            // receive null.
            case 16:
                this.awake_total_hrs = (Integer) args[0];
                break;
            case 17:
                this.awake_total_mins = (Integer) args[0];
                break;
            case 18:
                this.light_total_hrs = (Integer) args[0];
                break;
            case 19:
                this.light_total_mins = (Integer) args[0];
                break;
            case 20:
                this.sound_total_hrs = (Integer) args[0];
                break;
            case 21:
                this.sound_total_mins = (Integer) args[0];
                break;
            case 22:
                this.total_hrs = (Integer) args[0];
                break;
            case 23:
                this.total_mins = (Integer) args[0];
                break;
            case 24:
                this.vendor = (String) args[0];
                break;
        }
        return rc;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public int getAwake_total_hrs() {
        // Unboxes the result; if the reduced selector lands on a write case or on no case, handle
        // returns null and this throws NullPointerException.
        return ((Integer) handle(48876, new Object[0])).intValue();
    }

    public int getAwake_total_mins() {
        return ((Integer) handle(72252, new Object[0])).intValue();
    }

    public int getLight_total_hrs() {
        return ((Integer) handle(157253, new Object[0])).intValue();
    }

    public int getLight_total_mins() {
        return ((Integer) handle(157254, new Object[0])).intValue();
    }

    public int getSound_total_hrs() {
        return ((Integer) handle(95630, new Object[0])).intValue();
    }

    public int getSound_total_mins() {
        return ((Integer) handle(40381, new Object[0])).intValue();
    }

    public int getTotal_hrs() {
        return ((Integer) handle(193382, new Object[0])).intValue();
    }

    public int getTotal_mins() {
        return ((Integer) handle(65883, new Object[0])).intValue();
    }

    public String getVendor() {
        return (String) handle(31884, new Object[0]);
    }

    public boolean isBeddit() {
        // Casts the result to Boolean; only cases 10 to 15 return one, and which case this number
        // reaches depends on randomInt().
        return (Boolean) handle(136010, new Object[0]);
    }

    public boolean isFitbit() {
        return (Boolean) handle(4261, new Object[0]);
    }

    public boolean isJawbone() {
        return (Boolean) handle(210387, new Object[0]);
    }

    public boolean isUser() {
        return (Boolean) handle(44638, new Object[0]);
    }

    public boolean isWithings() {
        return (Boolean) handle(14, new Object[0]);
    }

    public boolean isiHealth() {
        return (Boolean) handle(55265, new Object[0]);
    }

    public void setAwake_total_hrs(int param) {
        // Boxes the int explicitly so that args[0] is an Integer the matching write case can
        // unbox.
        handle(116891, Integer.valueOf(param));
    }

    public void setAwake_total_mins(int param) {
        handle(17017, Integer.valueOf(param));
    }

    public void setLight_total_hrs(int param) {
        handle(27643, Integer.valueOf(param));
    }

    public void setLight_total_mins(int param) {
        handle(61644, Integer.valueOf(param));
    }

    public void setSound_total_hrs(int param) {
        handle(119020, Integer.valueOf(param));
    }

    public void setSound_total_mins(int param) {
        handle(116896, Integer.valueOf(param));
    }

    public void setTotal_hrs(int param) {
        handle(165772, Integer.valueOf(param));
    }

    public void setTotal_mins(int param) {
        handle(108398, Integer.valueOf(param));
    }

    public void setVendor(String param) {
        handle(110524, param);
    }
}
