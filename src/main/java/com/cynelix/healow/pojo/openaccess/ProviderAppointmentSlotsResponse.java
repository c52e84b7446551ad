/*
 * Holds one provider's slot reply, a status and a ProviderApptSlotsResponse, plus a first-slot
 * date kept both as the given string and as a Calendar. No field carries @SerializedName, so any
 * JSON mapping uses the field names as keys. The Calendar is filled only inside
 * setFirstApptSlotDate, so assigning the public fields directly leaves the two values out of step.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.Calendar;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;

import unnamed.DateUtils;

/**
 * Appointment slot data for one provider.
 */
public class ProviderAppointmentSlotsResponse {
    public String status;
    public ProviderApptSlotsResponse response;
    public String firstApptSlotDate;
    public Calendar firstApptSlotCalendar;

    public String getStatus() {
        return status;
    }

    public ProviderApptSlotsResponse getResponse() {
        return response;
    }

    public String getFirstApptSlotDate() {
        return firstApptSlotDate;
    }

    public Calendar getFirstApptSlotCalendar() {
        return firstApptSlotCalendar;
    }

    public void setResponse(ProviderApptSlotsResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the string, then builds a second argument character by character from key-dependent
     * shift and offset values, and passes both to DateUtils.dispatch, casting the result to
     * Calendar.
     */
    public void setFirstApptSlotDate(final String firstApptSlotDate) {
        this.firstApptSlotDate = firstApptSlotDate;
        // decode the obfuscated string argument
        short shift = (short) (KeyProvider.key() ^ 0xffffd52f);
        short offset = (short) (KeyProvider.key() ^ 0xffffa1bd);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.forChar(ch);
            codePoints[index] = codec.fromCode(codec.toCode(ch) - (shift + index) + offset);
            index++;
        }
        this.firstApptSlotCalendar = (Calendar) DateUtils.dispatch(68021, firstApptSlotDate, new String(codePoints, 0, index));
    }
}
