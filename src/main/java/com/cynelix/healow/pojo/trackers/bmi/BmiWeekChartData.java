/*
 * Holds one week-chart payload as five lists of daily BMI points, one per data source, mirroring
 * the month variant but typed to BmiWeekChartDataItem. Gson fills each list from the key in its
 * annotation and leaves it null when that key is absent, and hasData reports whether any list
 * actually holds points.
 */
package com.cynelix.healow.pojo.trackers.bmi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BmiWeekChartData {
    @SerializedName(value = "User")
    public List<BmiWeekChartDataItem> user;
    @SerializedName(value = "Fitbit")
    public List<BmiWeekChartDataItem> fitbit;
    /**
     * The field name and the JSON key differ here, so parsing depends only on the annotation
     * value.
     */
    @SerializedName(value = "Nokia")
    public List<BmiWeekChartDataItem> withings;

    @SerializedName(value = "Qardio")
    public List<BmiWeekChartDataItem> qardio;

    @SerializedName(value = "iHealth")
    public List<BmiWeekChartDataItem> iHealth;

    public List<BmiWeekChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<BmiWeekChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }


    public List<BmiWeekChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<BmiWeekChartDataItem> user) {
        this.user = user;
    }

    public List<BmiWeekChartDataItem> getFitbit() {
        return fitbit;
    }


    public void setFitbit(List<BmiWeekChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<BmiWeekChartDataItem> getWithings() {
        return withings;
    }


    public void setWithings(List<BmiWeekChartDataItem> withings) {
        this.withings = withings;
    }

    public List<BmiWeekChartDataItem> getQardio() {
        return qardio;
    }

    public void setQardio(List<BmiWeekChartDataItem> qardio) {
        this.qardio = qardio;
    }

    /**
     * Returns false only when every list is null or empty. For example, a payload whose only key
     * maps to an empty array yields false, while a single non-empty list from any source yields
     * true.
     */
    public boolean hasData(){
        return (null != user && !user.isEmpty()) ||
               (null != fitbit && !fitbit.isEmpty()) ||
               (null != withings && !withings.isEmpty()) ||
               (null != iHealth && !iHealth.isEmpty()) ||
               (null != qardio && !qardio.isEmpty());
    }
}
