/*
 * Holds one message summary with its dates as strings, and turns date_received into a Calendar
 * used for sorting only when that Calendar is first needed. Every accessor sends a constant code
 * to dispatch and then to accessMessagesState. There the remainder of that code modulo 0x711AE01C
 * XOR MersenneRandom.randomInt() chooses the field to read or write, and unmatched codes return
 * null. The calendar case parses once, retries with a shortened string, and keeps the result in
 * dateCalendar. MESSAGES_COMPARATOR reads that calendar through getDateCalendar and puts older
 * messages first and undated ones last.
 */
package com.cynelix.healow.pojo.messages;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.Seeds;
import app.reflect.PayloadUtil;
import app.reflect.MersenneRandom;

import unnamed.DateUtils;

public class Messages {

    public int msg_id;
    public String portal_id;
    public String date_sent;
    public String date_received;
    public String date_read;
    public int type;
    public String subject;
    public String body;
    public String html_body;
    public String from_name;
    public boolean containsFullBody;
    public String apu_id;
    /**
     * Holds the parsed date_received; it stays null until the calendar case first assigns it.
     */
    public Calendar dateCalendar;

    public String getDate_received() {
        return (String) dispatch(0x32532);
    }

    public void setDate_received(String date_received) {
        dispatch(0x111FF, date_received);
    }

    public String getHtml_body() {
        return (String) dispatch(0x1D92D);
    }

    public void setHtml_body(String html_body) {
        dispatch(0x15, html_body);
    }

    public int getMsg_id() {
        return (Integer) dispatch(0x2A8B3);
    }

    public void setMsg_id(int msg_id) {
        dispatch(0xCF9B, msg_id);
    }

    public String getPortal_id() {
        return (String) dispatch(0x63A6);
    }

    public void setPortal_id(String portal_id) {
        dispatch(0x27F40, portal_id);
    }

    public String getDate_sent() {
        return (String) dispatch(0xF0BF);
    }

    public void setDate_sent(String date_sent) {
        dispatch(0x2D23E, date_sent);
    }

    public String getDate_read() {
        return (String) dispatch(0xF0BD);
    }

    public void setDate_read(String date_read) {
        dispatch(0x314A4, date_read);
    }

    public int getType() {
        return (Integer) dispatch(0x298D);
    }

    public void setType(int type) {
        dispatch(0x9583, type);
    }

    public String getSubject() {
        return (String) dispatch(0xB6A9);
    }

    public void setSubject(String subject) {
        dispatch(0x214C, subject);
    }

    public String getBody() {
        return (String) dispatch(0x2);
    }

    public void setBody(String body) {
        dispatch(0x2D23A, body);
    }

    public String getFrom_name() {
        return (String) dispatch(0x1D92C);
    }

    public void setFrom_name(String from_name) {
        dispatch(0x11A4E, from_name);
    }

    public boolean isContainsFullBody() {
        return (Boolean) dispatch(0x21B9A);
    }

    public void setContainsFullBody(boolean containsFullBody) {
        dispatch(0x2A06D, containsFullBody);
    }

    public String getApu_id() {
        return (String) dispatch(0x255A9);
    }

    public void setApu_id(String apu_id) {
        dispatch(0x19F18, apu_id);
    }

    public Object dispatch(int opCode, Object... args) {
        return accessMessagesState(opCode, args);
    }

    private Object accessMessagesState(int opCode, Object... args) {
        Object result = null;
        switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 0x0001:
                result = apu_id;
                break;
            case 0x0002:
                result = body;
                break;
            case 0x0003:
                // Parsing runs only while dateCalendar is null; no case here resets it, so a later
                // change to date_received does not change the cached calendar.
                if (dateCalendar == null) {
                    Date dateTimeObj;
                    try {
                        String time = date_received;
                        String fo =
                                PayloadUtil.decodeText("", (short) (KeyProvider.nextInt() ^ 0xEE50));
                        dateTimeObj = (Date) DateUtils.dispatch(0x1D938, time, fo);

                    } catch (RuntimeException exception) {
                        // A parse that throws a RuntimeException is handled like one that returned
                        // null, which sends control to the retry below.
                        dateTimeObj = null;
                    }
                    try {
                        // The retry keeps the first 20 characters and the last 4. A 30-character
                        // value loses indices 20 to 25 and becomes 24 characters, and a
                        // 24-character value is unchanged. A shorter value makes delete throw
                        // StringIndexOutOfBoundsException, and a null date_received throws
                        // NullPointerException at the builder; both are caught below before
                        // dateCalendar is assigned.
                        if (dateTimeObj == null) {
                            // retry without the characters between index 20 and the last four
                            StringBuilder builder = new StringBuilder(date_received);
                            builder.delete(20, date_received
                                    .length() - 4);
                            String valOf = builder.toString();
                            // The retry parses with a second pattern built separately from the
                            // first.
                            String fo = CryptoUtils.decodeXor("",
                                    (short) (Seeds.seedInt() ^ 0x494D),
                                    (short) (Seeds.seedInt() ^ 0x2541));
                            dateTimeObj = (Date) DateUtils.dispatch(0x1D938, valOf, fo);
                        }
                        dateCalendar = new GregorianCalendar();
                        dateCalendar.setTime(dateTimeObj);
                    } catch (RuntimeException exception) {
                        // an unparsable date is ignored
                    }

                }
                // This is the cached calendar, or null when the parsing path threw before
                // assigning it.
                result = dateCalendar;
                break;
            case 0x0004:
                result = date_read;
                break;
            case 0x0005:
                result = date_received;
                break;
            case 0x0006:
                result = date_sent;
                break;
            case 0x0007:
                result = from_name;
                break;
            case 0x0008:
                result = html_body;
                break;
            case 0x0009:
                result = msg_id;
                break;
            case 0x000A:
                result = portal_id;
                break;
            case 0x000B:
                result = subject;
                break;
            case 0x000C:
                result = type;
                break;
            case 0x000D:
                result = containsFullBody;
                break;
            case 0x000E:
                apu_id = (String) args[0];
                break;
            case 0x000F:
                body = (String) args[0];
                break;
            case 0x0010:
                // The cast unboxes, so a null argument throws NullPointerException.
                containsFullBody = (boolean) args[0];
                break;
            case 0x0011:
                date_read = (String) args[0];
                break;
            case 0x0012:
                date_received = (String) args[0];
                break;
            case 0x0013:
                date_sent = (String) args[0];
                break;
            case 0x0014:
                from_name = (String) args[0];
                break;
            case 0x0015:
                html_body = (String) args[0];
                break;
            case 0x0016:
                msg_id = (Integer) args[0];
                break;
            case 0x0017:
                portal_id = (String) args[0];
                break;
            case 0x0018:
                subject = (String) args[0];
                break;
            case 0x0019:
                type = (Integer) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public Calendar getDateCalendar() {
        return (Calendar) dispatch(0x1D928);
    }
    /**
     * Used to sort Messages based on timestamp
     */
    public static final Comparator<Messages> MESSAGES_COMPARATOR = new Comparator() {
        public Object dispatch(int opCode, Object... args) {
            return accessComparatorState(opCode, args);
        }

        // Case selection uses the same remainder rule as the other switches, but both compare
        // methods call this method directly instead of going through dispatch.
        private Object accessComparatorState(int opCode, Object... args) {
            Integer result;
            switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
                case 0x0001: {
                    Messages lhs = (Messages) args[0];
                    Messages rhs = (Messages) args[1];
                    // Reading each calendar through getDateCalendar can start its parse the first
                    // time the message is compared.
                    Calendar date1 = lhs.getDateCalendar();
                    Calendar date2 = rhs.getDateCalendar();
                    // When both messages are dated, the calendar order puts the older message
                    // first. If only rhs is dated the result is 1, so lhs goes after it; if only
                    // lhs is dated the result is -1; if neither is dated it is 0. Undated messages
                    // therefore end up after dated ones.
                    if (date1 != null && date2 != null) {
                        result = date1.compareTo(date2);
                    } else if (date2 != null) {
                        result = 1;
                    } else if (date1 != null) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                    break;
                }
                case 0x0227: {
                    Object lhs = (Object) args[0];
                    Object rhs = (Object) args[1];
                    // Both arguments are cast to Messages before the typed compare runs, so any
                    // other element type throws ClassCastException.
                    result = this.compare((Messages) lhs, (Messages) rhs);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public int compare(Messages lhs, Messages rhs) {
            // The result is unboxed, so a code that reaches the default case throws
            // NullPointerException.
            return (Integer) accessComparatorState(0x28777, lhs, rhs);
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return (Integer) accessComparatorState(0x16716, lhs, rhs);
        }

    };
}
