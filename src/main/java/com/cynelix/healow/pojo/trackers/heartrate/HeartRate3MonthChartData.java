/*
 * Groups three-month heart rate chart points by data source, one list per source, with the JSON
 * keys mapped onto fields by Gson's SerializedName. hasData reports whether any of the six lists
 * holds at least one entry, treating null and empty lists alike.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HeartRate3MonthChartData {

    /**
     * Keys arrive as capitalized source names; each annotation maps one key onto a lower-case
     * field.
     */
    @SerializedName("User")
    public List<HeartRate3MonthChartDataItem> user;

    @SerializedName("Jawbone")
    public List<HeartRate3MonthChartDataItem> jawbone;

    @SerializedName("Qardio")
    public List<HeartRate3MonthChartDataItem> qardio;

    /**
     * The JSON key Nokia fills the field named withings, and its getter and setter keep the
     * withings name.
     */
    @SerializedName("Nokia")
    public List<HeartRate3MonthChartDataItem> withings;

    @SerializedName("iHealth")
    public List<HeartRate3MonthChartDataItem> iHealth;

    @SerializedName("Fitbit")
    public List<HeartRate3MonthChartDataItem> fitbit;

    public List<HeartRate3MonthChartDataItem> getUser() {
        return this.user;
    }

    public void setUser(List<HeartRate3MonthChartDataItem> list) {
        this.user = list;
    }

    public List<HeartRate3MonthChartDataItem> getJawbone() {
        return this.jawbone;
    }

    public void setJawbone(List<HeartRate3MonthChartDataItem> list) {
        this.jawbone = list;
    }

    public List<HeartRate3MonthChartDataItem> getQardio() {
        return this.qardio;
    }

    public void setQardio(List<HeartRate3MonthChartDataItem> list) {
        this.qardio = list;
    }

    public List<HeartRate3MonthChartDataItem> getWithings() {
        return this.withings;
    }

    public void setWithings(List<HeartRate3MonthChartDataItem> list) {
        this.withings = list;
    }

    public List<HeartRate3MonthChartDataItem> getiHealth() {
        return this.iHealth;
    }

    public void setiHealth(List<HeartRate3MonthChartDataItem> list) {
        this.iHealth = list;
    }

    public List<HeartRate3MonthChartDataItem> getFitbit() {
        return this.fitbit;
    }

    public void setFitbit(List<HeartRate3MonthChartDataItem> list) {
        this.fitbit = list;
    }

    // True if any source has at least one entry
    public boolean hasData() {
        // Checks run in the order user, fitbit, withings, jawbone, iHealth, qardio and return at
        // the first non-empty list; a null list counts the same as an empty one.
        List<HeartRate3MonthChartDataItem> list = this.user;
        if (list != null && !list.isEmpty()) {
            return true;
        }
        List<HeartRate3MonthChartDataItem> list2 = this.fitbit;
        if (list2 != null && !list2.isEmpty()) {
            return true;
        }
        List<HeartRate3MonthChartDataItem> list3 = this.withings;
        if (list3 != null && !list3.isEmpty()) {
            return true;
        }
        List<HeartRate3MonthChartDataItem> list4 = this.jawbone;
        if (list4 != null && !list4.isEmpty()) {
            return true;
        }
        List<HeartRate3MonthChartDataItem> list5 = this.iHealth;
        if (list5 != null && !list5.isEmpty()) {
            return true;
        }
        List<HeartRate3MonthChartDataItem> list6 = this.qardio;
        // Qardio is checked last, so once the other five are null or empty its list alone decides
        // the result, e.g. only qardio holding one item gives true, and all six null gives false.
        if (list6 == null || list6.isEmpty()) {
            return false;
        }
        return true;
    }
}
