/*
 * Holds one sleep record: id strings, start and end time strings, int hours and minutes, notes, a
 * type and an edit flag, plus two Calendars parsed lazily from the time strings. Each accessor
 * sends a fixed selector to the private accessFields switch. The source checks are fixed Boolean
 * cases; subclasses override single checks with a switch of their own and fall back to dispatch.
 * The class is Serializable, so the cached Calendars are serialised with the other fields.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import java.io.Serializable;
import java.util.Calendar;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;

import unnamed.DateUtils;

public class SleepListDataItem implements Serializable {
    /**
     * This is a fixed stream id; changing it makes previously serialised instances fail to
     * deserialise.
     */
    public static final long serialVersionUID = -8864826777661720530L;

    public boolean edit_flag;

    public String end_id;

    /**
     * This cache is filled from start_time the first time it is read and stays null until then.
     */
    public Calendar sleepCalendar;

    public String start_id;

    public String end_time;

    public String sleep_id;

    public int minutes;

    public String total_id;

    public String notes;

    public int hours;

    public String start_time;

    /**
     * This is the same kind of lazy cache, filled from end_time.
     */
    public Calendar wakeCalendar;

    public int type;

    /**
     * Subclasses extend this dispatch. The base getters call the private accessFields directly, so
     * a subclass's cases are reached only through the methods that subclass overrides.
     */
    public Object dispatch(int i, Object... objArr) {
        return accessFields(i, objArr);
    }

    public boolean isUser() {
        return ((Boolean) accessFields(174268)).booleanValue();
    }

    public boolean isWithings() {
        return ((Boolean) accessFields(153019)).booleanValue();
    }

    public boolean isJawbone() {
        return ((Boolean) accessFields(87142)).booleanValue();
    }

    public boolean isFitbit() {
        return ((Boolean) accessFields(36140)).booleanValue();
    }

    public boolean isIHealth() {
        return ((Boolean) accessFields(48891)).booleanValue();
    }

    public boolean isBeddit() {
        // This passes a small literal instead of a large constant, but the value still goes
        // through the same modulo reduction.
        return ((Boolean) accessFields(14)).booleanValue();
    }

    public String getStart_id() {
        return (String) accessFields(63759);
    }

    public void setStart_id(String str) {
        accessFields(10652, str);
    }

    public String getEnd_id() {
        return (String) accessFields(51002);
    }

    public void setEnd_id(String str) {
        accessFields(76521, str);
    }

    public String getTotal_id() {
        return (String) accessFields(51011);
    }

    public void setTotal_id(String str) {
        accessFields(78654, str);
    }

    public String getSleep_id() {
        return (String) accessFields(29758);
    }

    public void setSleep_id(String str) {
        accessFields(131776, str);
    }

    public int getType() {
        return ((Integer) accessFields(6387)).intValue();
    }

    public void setType(int i) {
        accessFields(99905, Integer.valueOf(i));
    }

    public boolean getEdit_flag() {
        return ((Boolean) accessFields(40376)).booleanValue();
    }

    public void setEdit_flag(boolean z) {
        accessFields(21270, Boolean.valueOf(z));
    }

    public String getNotes() {
        return (String) accessFields(195506);
    }

    public void setNotes(String str) {
        accessFields(195525, str);
    }

    public String getStart_time() {
        return (String) accessFields(210385);
    }

    public void setStart_time(String str) {
        accessFields(153028, str);
    }

    public String getEnd_time() {
        return (String) accessFields(140253);
    }

    public void setEnd_time(String str) {
        accessFields(31897, str);
    }

    public Calendar getSleepCalendar() {
        return (Calendar) accessFields(184882);
    }

    public Calendar getWakeCalendar() {
        return (Calendar) accessFields(204013);
    }

    public int getHours() {
        return ((Integer) accessFields(87129)).intValue();
    }

    public void setHours(int i) {
        accessFields(157273, Integer.valueOf(i));
    }

    public int getMinutes() {
        return ((Integer) accessFields(140255)).intValue();
    }

    public void setMinutes(int i) {
        accessFields(91399, Integer.valueOf(i));
    }

    /**
     * Read cases return fields, boxing ints and booleans. Two cases parse and cache Calendars, and
     * a run of cases returns fixed Boolean answers. Write cases store objArr[0] and return null,
     * and unmatched selectors return null.
     */
    private Object accessFields(int i, Object... objArr) {
        Object obj = null;
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                obj = Boolean.valueOf(this.edit_flag);
                break;
            case 2:
                obj = this.end_id;
                break;
            case 3:
                obj = this.end_time;
                break;
            case 4:
                obj = Integer.valueOf(this.hours);
                break;
            case 5:
                obj = Integer.valueOf(this.minutes);
                break;
            case 6:
                obj = this.notes;
                break;
            case 7:
                // The parse runs only while the cache is empty. Once the cache is set, later
                // changes to start_time do not refresh it, because no setter clears sleepCalendar.
                if (this.sleepCalendar == null) {
                    // The format argument is decoded at run time using a key taken from
                    // KeyProvider.
                    this.sleepCalendar = DateUtils.parseCalendar(this.start_time,
                            PayloadUtil.decodeTextAlt("",
                            (short) (KeyProvider.key() ^ 0xffffab6a)));
                }
                obj = this.sleepCalendar;
                break;
            case 8:
                obj = this.sleep_id;
                break;
            case 9:
                obj = this.start_id;
                break;
            case 10:
                obj = this.start_time;
                break;
            case 11:
                obj = this.total_id;
                break;
            case 12:
                obj = Integer.valueOf(this.type);
                break;
            case 13:
                // This is the same one-time parse for the wake time; a later change to end_time
                // leaves the cached Calendar as it is.
                if (this.wakeCalendar == null) {
                    String endTime = this.end_time;
                    short key = (short) (KeyProvider.key() ^ 0xffffa261);
                    // The buffer has one slot for each source character, so the decoded text is
                    // never longer than its source.
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Decodes the format argument character by character.
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.forChar(ch);
                        int offset = codec.offset(ch);
                        short[] table = ShortTable.table;
                        // Java gives + a higher precedence than ^, so the table entry is XORed
                        // with key + key + index before offset is added. The table index wraps
                        // with %, which needs ShortTable.table to be non-empty.
                        codePoints[index] = codec.toChar((table[index % table.length] ^ key + key + index) + offset);
                        index++;
                    }
                    // Only the slots up to index are turned into the format string.
                    this.wakeCalendar = DateUtils.parseCalendar(endTime, new String(codePoints, 0, index));
                }
                obj = this.wakeCalendar;
                break;
            case 14:
                // Cases 14 to 19 give fixed answers, and in this class only case 18 returns true.
                // Each source subclass catches one of cases 14 to 17 and returns true for it.
                obj = Boolean.valueOf(false);
                break;
            case 15:
                obj = Boolean.valueOf(false);
                break;
            case 16:
                obj = Boolean.valueOf(false);
                break;
            case 17:
                obj = Boolean.valueOf(false);
                break;
            case 18:
                obj = Boolean.valueOf(true);
                break;
            case 19:
                obj = Boolean.valueOf(false);
                break;
            case 20:
                // Setter cases unbox or cast objArr[0], so a missing argument throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
                this.edit_flag = ((Boolean) objArr[0]).booleanValue();
                break;
            case 21:
                this.end_id = (String) objArr[0];
                break;
            case 22:
                this.end_time = (String) objArr[0];
                break;
            case 23:
                this.hours = ((Integer) objArr[0]).intValue();
                break;
            case 24:
                this.minutes = ((Integer) objArr[0]).intValue();
                break;
            case 25:
                this.notes = (String) objArr[0];
                break;
            case 26:
                this.sleep_id = (String) objArr[0];
                break;
            case 27:
                this.start_id = (String) objArr[0];
                break;
            case 28:
                this.start_time = (String) objArr[0];
                break;
            case 29:
                this.total_id = (String) objArr[0];
                break;
            case 30:
                this.type = ((Integer) objArr[0]).intValue();
                break;
        }
        return obj;
    }

}
