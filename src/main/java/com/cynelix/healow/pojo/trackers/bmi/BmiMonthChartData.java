/*
 * Holds one month-chart payload as five lists of weekly BMI points, one list per data source. Gson
 * fills each list from the key named in its SerializedName annotation. Callers can call hasData
 * first to decide whether anything is worth charting, then read each list through its getter.
 */
package com.cynelix.healow.pojo.trackers.bmi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BmiMonthChartData {
    @SerializedName(value = "User")
    public List<BmiMonthChartDataItem> user;
    @SerializedName(value = "Fitbit")
    public List<BmiMonthChartDataItem> fitbit;
    /**
     * The JSON key differs from the field and getter name here, so the field can be renamed
     * freely, but the annotation value must keep matching the key the server sends.
     */
    @SerializedName(value = "Nokia")
    public List<BmiMonthChartDataItem> withings;

    @SerializedName(value = "Qardio")
    public List<BmiMonthChartDataItem> qardio;
    @SerializedName(value = "iHealth")
    public List<BmiMonthChartDataItem> iHealth;

    public List<BmiMonthChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<BmiMonthChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }

    public List<BmiMonthChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<BmiMonthChartDataItem> user) {
        this.user = user;
    }

    public List<BmiMonthChartDataItem> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<BmiMonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<BmiMonthChartDataItem> getWithings() {
        return withings;
    }

    public void setWithings(List<BmiMonthChartDataItem> withings) {
        this.withings = withings;
    }

    public List<BmiMonthChartDataItem> getQardio() {
        return qardio;
    }

    public void setQardio(List<BmiMonthChartDataItem> qardio) {
        this.qardio = qardio;
    }

    /**
     * True when at least one source list is present and non-empty, and a list left null because
     * its key was absent counts as empty. Since && binds tighter than ||, each source is tested as
     * its own null-and-empty pair.
     */
    public boolean hasData() {
        return null != user && !user.isEmpty() ||
                null != fitbit && !fitbit.isEmpty() ||
                null != withings && !withings.isEmpty() ||
                null != iHealth && !iHealth.isEmpty() ||
                null != qardio && !qardio.isEmpty();
    }
}
