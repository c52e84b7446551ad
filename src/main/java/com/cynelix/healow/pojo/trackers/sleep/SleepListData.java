/*
 * Groups sleep entries by source, one list for each JSON key, and Gson maps each key to its field.
 * Accessors go through accessLists, a switch that returns or replaces one list.
 * SLEEP_DATETIME_COMPARATOR orders any mix of these item types by their parsed sleep start
 * Calendar.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import java.util.Comparator;
import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class SleepListData {

    @SerializedName("Beddit")
    public List<SleepListBeddit> beddit;

    @SerializedName("Fitbit")
    public List<SleepListFitbit> fitbit;

    @SerializedName("iHealth")
    public List<SleepListIHealth> iHealth;

    @SerializedName("Jawbone")
    public List<SleepListJawbone> jawbone;

    @SerializedName("User")
    public List<SleepListUser> user;

    /**
     * The JSON key differs from the field name, and Gson reads and writes this list under the
     * SerializedName value.
     */
    @SerializedName("Nokia")
    public List<SleepListWithings> withings;

    /**
     * Sorts items with the latest sleep start first and puts items whose getSleepCalendar returns
     * null last. Comparing an item triggers its one-time calendar parse.
     */
    public static final Comparator<SleepListDataItem> SLEEP_DATETIME_COMPARATOR = new Comparator() {
        private Object accessComparator(int i, Object... objArr) {
            switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
                case 1:
                    SleepListDataItem sleepListDataItem = (SleepListDataItem) objArr[0];
                    SleepListDataItem sleepListDataItem2 = (SleepListDataItem) objArr[1];
                    // Worked cases: with both calendars set and the first starting later, the
                    // second's compareTo returns a negative number, so the first sorts ahead. If
                    // only the first is null the result is 1 and it moves after. If only the
                    // second is null the result is -1. If both are null the result is 0.
                    return sleepListDataItem2.getSleepCalendar() != null ? Integer.valueOf(sleepListDataItem.getSleepCalendar() == null ? 1 : sleepListDataItem2.getSleepCalendar().compareTo(sleepListDataItem.getSleepCalendar())) : Integer.valueOf(sleepListDataItem.getSleepCalendar() == null ? 0 : -1);
                case 551:
                    // Delegates to the typed compare, which re-enters this method with its own
                    // selector.
                    return Integer.valueOf(compare((SleepListDataItem) objArr[0], (SleepListDataItem) objArr[1]));
                default:
                    return null;
            }
        }

        public Object dispatch(int i, Object... objArr) {
            return accessComparator(i, objArr);
        }

        public int compare(SleepListDataItem sleepListDataItem, SleepListDataItem sleepListDataItem2) {
            return ((Integer) accessComparator(72251, sleepListDataItem, sleepListDataItem2)).intValue();
        }

        // This is the raw Comparator entry point; both arguments must be SleepListDataItem
        // instances or the casts in the switch throw ClassCastException.
        @Override
        public int compare(Object obj, Object obj2) {
            return ((Integer) accessComparator(98301, obj, obj2)).intValue();
        }
    };

    public List<SleepListBeddit> getBeddit() {
        return (List) accessLists(110501);
    }

    public List<SleepListFitbit> getFitbit() {
        return (List) accessLists(146627);
    }

    public List<SleepListJawbone> getJawbone() {
        return (List) accessLists(65878);
    }

    public List<SleepListUser> getUser() {
        return (List) accessLists(25504);
    }

    public List<SleepListWithings> getWithings() {
        return (List) accessLists(123255);
    }

    public List<SleepListIHealth> getiHealth() {
        return (List) accessLists(110506);
    }

    public void setBeddit(List<SleepListBeddit> list) {
        accessLists(206132, list);
    }

    public void setFitbit(List<SleepListFitbit> list) {
        accessLists(78633, list);
    }

    public void setJawbone(List<SleepListJawbone> list) {
        accessLists(131759, list);
    }

    public void setUser(List<SleepListUser> list) {
        accessLists(110510, list);
    }

    public void setWithings(List<SleepListWithings> list) {
        accessLists(12761, list);
    }

    public void setiHealth(List<SleepListIHealth> list) {
        accessLists(89262, list);
    }

    /**
     * Read cases return one list exactly as stored, which is null when it was never set. Write
     * cases replace the list with objArr[0] and return null, and unmatched selectors return null
     * too.
     */
    private Object accessLists(int i, Object... objArr) {
        List list = null;
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                list = this.beddit;
                break;
            case 2:
                list = this.fitbit;
                break;
            case 3:
                list = this.jawbone;
                break;
            case 4:
                list = this.user;
                break;
            case 5:
                list = this.withings;
                break;
            case 6:
                list = this.iHealth;
                break;
            case 7:
                this.beddit = (List) objArr[0];
                break;
            case 8:
                this.fitbit = (List) objArr[0];
                break;
            case 9:
                this.jawbone = (List) objArr[0];
                break;
            case 10:
                this.user = (List) objArr[0];
                break;
            case 11:
                this.withings = (List) objArr[0];
                break;
            case 12:
                this.iHealth = (List) objArr[0];
                break;
        }
        return list;
    }

    public Object dispatch(int i, Object... objArr) {
        return accessLists(i, objArr);
    }
}
