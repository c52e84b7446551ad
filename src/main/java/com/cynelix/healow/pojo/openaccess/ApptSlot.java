/*
 * Models one day of appointment availability as read from JSON: its date, a list of
 * ApptSlotListItem entries, a flag for whether more exist, and a next start time, each mapped by
 * Gson through its field name or @SerializedName key. Accessors pass fixed ids to one private
 * dispatcher, which selects a case from the id's remainder against a MersenneRandom-derived value.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ApptSlot {
    // Routes accessor calls by call id.
    private Object dispatchField(final int callId, final Object... args) {
        switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return apptDate;
            case 2:
                return apptSlots;
            case 3:
                return more;
            case 4:
                return nextStartTime;
            case 5:
                apptDate = (String) args[0];
                return null;
            case 6:
                // The list's element type is not checked at this cast, so a list holding other
                // types fails only when an element is later used as ApptSlotListItem.
                apptSlots = (List<ApptSlotListItem>) args[0];
                return null;
            case 7:
                more = (Boolean) args[0];
                return null;
            case 8:
                nextStartTime = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(final int callId, final Object... args) {
        return dispatchField(callId, args);
    }
    @SerializedName("appt_date")
    public String apptDate;
    @SerializedName("appt_slots")
    public List<ApptSlotListItem> apptSlots = new ArrayList<ApptSlotListItem>();
    /**
     * A boxed Boolean, so it can stay null when no value was given.
     */
    public Boolean more;
    @SerializedName("next_start_time")
    public String nextStartTime;


    /**
     * @return The apptDate
     */
    public String getApptDate() {
        return (String) this.dispatchField(116876, new Object[0]);
    }

    /**
     * @param apptDate The appt_date
     */
    public void setApptDate(String apptDate) {
        this.dispatchField(127505, apptDate);
    }

    /**
     * @return The apptSlots
     */
    public List<ApptSlotListItem> getApptSlots() {
        return (List<ApptSlotListItem>) this.dispatchField(82877, new Object[0]);
    }

    /**
     * @param apptSlots The appt_slots
     */
    public void setApptSlots(List<ApptSlotListItem> apptSlots) {
        this.dispatchField(197631, apptSlots);
    }

    /**
     * @return The more
     */
    public Boolean getMore() {
        return (Boolean) this.dispatchField(85003, new Object[0]);
    }

    /**
     * @param more The more
     */
    public void setMore(Boolean more) {
        this.dispatchField(114757, more);
    }

    /**
     * @return The nextStartTime
     */
    public String getNextStartTime() {
        return (String) this.dispatchField(6379, new Object[0]);
    }

    /**
     * @param nextStartTime The next_start_time
     */
    public void setNextStartTime(String nextStartTime) {
        this.dispatchField(136008, nextStartTime);
    }

}
