/*
 * Holds a week chart's heart-rate points as six lists of daily items, one per data source, filled
 * by Gson from the JSON keys in the annotations. A list stays null when its key is absent, so
 * callers check hasData before drawing.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HeartRateWeekChartData {

    /**
     * Renaming a field keeps its mapping; editing an annotation value changes it.
     */
    @SerializedName("User")
    public List<HeartRateWeekChartDataItem> user;

    @SerializedName("Fitbit")
    public List<HeartRateWeekChartDataItem> fitbit;

    @SerializedName("Jawbone")
    public List<HeartRateWeekChartDataItem> jawbone;

    @SerializedName("Qardio")
    public List<HeartRateWeekChartDataItem> qardio;

    @SerializedName("iHealth")
    public List<HeartRateWeekChartDataItem> iHealth;

    /**
     * Here the field name and its JSON key differ; the annotation, not the name, decides the
     * match.
     */
    @SerializedName("Nokia")
    public List<HeartRateWeekChartDataItem> withings;

    public List<HeartRateWeekChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<HeartRateWeekChartDataItem> user) {
        this.user = user;
    }

    public List<HeartRateWeekChartDataItem> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<HeartRateWeekChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<HeartRateWeekChartDataItem> getJawbone() {
        return jawbone;
    }

    public void setJawbone(List<HeartRateWeekChartDataItem> jawbone) {
        this.jawbone = jawbone;
    }

    public List<HeartRateWeekChartDataItem> getQardio() {
        return qardio;
    }

    public void setQardio(List<HeartRateWeekChartDataItem> qardio) {
        this.qardio = qardio;
    }

    public List<HeartRateWeekChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<HeartRateWeekChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }

    public List<HeartRateWeekChartDataItem> getWithings() {
        return withings;
    }

    public void setWithings(List<HeartRateWeekChartDataItem> withings) {
        this.withings = withings;
    }

    /**
     * True when at least one of the six lists is non-null and non-empty; null and empty count the
     * same. All null gives false; fitbit empty but withings with two items gives true.
     */
    public boolean hasData() {
        return (user != null && !user.isEmpty())
                || (fitbit != null && !fitbit.isEmpty())
                || (withings != null && !withings.isEmpty())
                || (jawbone != null && !jawbone.isEmpty())
                || (iHealth != null && !iHealth.isEmpty())
                || (qardio != null && !qardio.isEmpty());
    }
}
