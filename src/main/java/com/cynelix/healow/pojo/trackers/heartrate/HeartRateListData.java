/*
 * Holds heart rate log entries grouped by source, each list typed to a HeartRateListDataItem
 * subclass so every entry reports its source through the is methods.
 * HEART_RATE_DATETIME_COMPARATOR sorts any mix of those items by their parsed date and time,
 * putting undated items last.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HeartRateListData {

    @SerializedName("User")
    public List<HeartRateListUser> user;

    @SerializedName("Jawbone")
    public List<HeartRateListJawbone> jawbone;

    @SerializedName("Qardio")
    public List<HeartRateListQardio> qardio;

    /**
     * The JSON key Nokia fills the withings list of HeartRateListWithings entries.
     */
    @SerializedName("Nokia")
    public List<HeartRateListWithings> withings;

    @SerializedName("iHealth")
    public List<HeartRateListIHealth> iHealth;

    @SerializedName("Fitbit")
    public List<HeartRateListFitbit> fitbit;

    /**
     * Compares the base type, so lists from several sources can be merged and sorted with one
     * comparator.
     */
    public static final Comparator<HeartRateListDataItem> HEART_RATE_DATETIME_COMPARATOR = HeartRateListData::compareItems;

    // Orders by date and time, newest first
    private static int compareItems(HeartRateListDataItem heartRateListDataItem, HeartRateListDataItem heartRateListDataItem2) {
        // Each call goes through getDateTimeCalendar, so sorting parses and caches a Calendar on
        // every item it compares. When the second item has a date, an undated first item sorts
        // after it; otherwise b.compareTo(a) reverses natural order, e.g. a on Mar 2 against b on
        // Mar 1 gives a negative result, so a comes first.
        if (heartRateListDataItem2.getDateTimeCalendar() != null) {
            return heartRateListDataItem.getDateTimeCalendar() == null ? 1 : heartRateListDataItem2.getDateTimeCalendar().compareTo(heartRateListDataItem.getDateTimeCalendar());
        }
        // Second item undated: two undated items tie, and a dated first item goes ahead, so
        // undated entries gather at the end.
        return heartRateListDataItem.getDateTimeCalendar() == null ? 0 : -1;
    }

    public List<HeartRateListUser> getUser() {
        return this.user;
    }

    public List<HeartRateListJawbone> getJawbone() {
        return this.jawbone;
    }

    public List<HeartRateListWithings> getWithings() {
        return this.withings;
    }

    public List<HeartRateListIHealth> getiHealth() {
        return this.iHealth;
    }

    public List<HeartRateListQardio> getQardio() {
        return this.qardio;
    }

    public List<HeartRateListFitbit> getFitbit() {
        return this.fitbit;
    }

    public void setUser(List<HeartRateListUser> list) {
        this.user = list;
    }

    public void setJawbone(List<HeartRateListJawbone> list) {
        this.jawbone = list;
    }

    public void setQardio(List<HeartRateListQardio> list) {
        this.qardio = list;
    }

    public void setWithings(List<HeartRateListWithings> list) {
        this.withings = list;
    }

    public void setiHealth(List<HeartRateListIHealth> list) {
        this.iHealth = list;
    }

    public void setFitbit(List<HeartRateListFitbit> list) {
        this.fitbit = list;
    }
}
