/*
 * Holds a month chart's heart-rate points as six lists of weekly items, one per data source,
 * filled by Gson from the JSON keys in the annotations. A list stays null when its key is absent,
 * so callers check hasData before drawing.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HeartRateMonthChartData {

    /**
     * Renaming a field keeps its mapping; editing an annotation value changes it.
     */
    @SerializedName("User")
    public List<HeartRateMonthChartDataItem> user;

    @SerializedName("Fitbit")
    public List<HeartRateMonthChartDataItem> fitbit;

    @SerializedName("Jawbone")
    public List<HeartRateMonthChartDataItem> jawbone;

    @SerializedName("Qardio")
    public List<HeartRateMonthChartDataItem> qardio;

    @SerializedName("iHealth")
    public List<HeartRateMonthChartDataItem> iHealth;

    /**
     * Here the field name and its JSON key differ; the annotation, not the name, decides the
     * match.
     */
    @SerializedName("Nokia")
    public List<HeartRateMonthChartDataItem> withings;

    public List<HeartRateMonthChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<HeartRateMonthChartDataItem> user) {
        this.user = user;
    }

    public List<HeartRateMonthChartDataItem> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<HeartRateMonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<HeartRateMonthChartDataItem> getJawbone() {
        return jawbone;
    }

    public void setJawbone(List<HeartRateMonthChartDataItem> jawbone) {
        this.jawbone = jawbone;
    }

    public List<HeartRateMonthChartDataItem> getQardio() {
        return qardio;
    }

    public void setQardio(List<HeartRateMonthChartDataItem> qardio) {
        this.qardio = qardio;
    }

    public List<HeartRateMonthChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<HeartRateMonthChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }

    public List<HeartRateMonthChartDataItem> getWithings() {
        return withings;
    }

    public void setWithings(List<HeartRateMonthChartDataItem> withings) {
        this.withings = withings;
    }

    /**
     * True when at least one of the six lists is non-null and non-empty; null and empty count the
     * same. All null gives false; user empty but qardio with one item gives true.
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
