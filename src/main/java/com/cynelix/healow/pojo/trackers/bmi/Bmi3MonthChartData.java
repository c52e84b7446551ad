/*
 * Holds three months of BMI chart points, with one list per data source, for Gson to fill from
 * JSON keyed by source name. hasData lets callers skip drawing the chart when every source came
 * back missing or empty.
 */
package com.cynelix.healow.pojo.trackers.bmi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Bmi3MonthChartData {

    @SerializedName("Fitbit")
    public List<Bmi3MonthChartDataItem> fitbit;

    @SerializedName("Qardio")
    public List<Bmi3MonthChartDataItem> qardio;

    @SerializedName("User")
    public List<Bmi3MonthChartDataItem> user;

    /**
     * Gson fills this from the JSON key "Nokia", while the Java name, getter and setter all say
     * withings. Renaming the key would leave this list null.
     */
    @SerializedName("Nokia")
    public List<Bmi3MonthChartDataItem> withings;

    @SerializedName("iHealth")
    public List<Bmi3MonthChartDataItem> iHealth;

    /**
     * Returns true as soon as one of the five lists is non-null and has at least one item. A list
     * that is null because its key was missing counts the same as an empty list.
     */
    public boolean hasData()
    {
        return !((user==null || user.isEmpty()) &&
                (fitbit==null || fitbit.isEmpty()) &&
                (withings==null || withings.isEmpty()) &&
                (iHealth==null || iHealth.isEmpty()) &&
                (qardio==null || qardio.isEmpty())
                );
    }

    public List<Bmi3MonthChartDataItem> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<Bmi3MonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<Bmi3MonthChartDataItem> getQardio() {
        return qardio;
    }

    public void setQardio(List<Bmi3MonthChartDataItem> qardio) {
        this.qardio = qardio;
    }

    public List<Bmi3MonthChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<Bmi3MonthChartDataItem> user) {
        this.user = user;
    }

    public List<Bmi3MonthChartDataItem> getWithings() {
        return withings;
    }

    public void setWithings(List<Bmi3MonthChartDataItem> withings) {
        this.withings = withings;
    }

    public List<Bmi3MonthChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<Bmi3MonthChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }
}
