/*
 * Holds the distance series for a week chart, with one list of daily items for each data source.
 * Gson fills the lists from a JSON object, and the SerializedName annotations fix its keys. A list
 * stays null when its key is missing, so callers should check hasData before they read or draw any
 * series.
 */
package com.cynelix.healow.pojo.trackers.distance;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DistanceWeekChartData {
    /**
     * Gson matches the JSON key in each annotation, not the field name. So "Google" fills
     * googleFit, "Nokia" fills withings and "Moves app" fills protoGeo. Changing an annotation
     * string stops that source from being read.
     */
    @SerializedName("User")
    public List<DistanceWeekChartDataItem> user;

    @SerializedName("Google")
    public List<DistanceWeekChartDataItem> googleFit;

    @SerializedName("Nokia")
    public List<DistanceWeekChartDataItem> withings;

    @SerializedName("Fitbit")
    public List<DistanceWeekChartDataItem> fitbit;

    @SerializedName("Jawbone")
    public List<DistanceWeekChartDataItem> jawbone;

    @SerializedName("Moves app")
    public List<DistanceWeekChartDataItem> protoGeo;

    @SerializedName("iHealth")
    public List<DistanceWeekChartDataItem> iHealth;

    public List<DistanceWeekChartDataItem> getFitbit() {
        return fitbit;
    }

    public List<DistanceWeekChartDataItem> getGoogleFit() {
        return googleFit;
    }

    public List<DistanceWeekChartDataItem> getJawbone() {
        return jawbone;
    }

    public List<DistanceWeekChartDataItem> getProtoGeo() {
        return protoGeo;
    }

    public List<DistanceWeekChartDataItem> getUser() {
        return user;
    }

    public List<DistanceWeekChartDataItem> getWithings() {
        return withings;
    }

    public List<DistanceWeekChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setFitbit(List<DistanceWeekChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public void setGoogleFit(List<DistanceWeekChartDataItem> googleFit) {
        this.googleFit = googleFit;
    }

    public void setJawbone(List<DistanceWeekChartDataItem> jawbone) {
        this.jawbone = jawbone;
    }

    public void setProtoGeo(List<DistanceWeekChartDataItem> protoGeo) {
        this.protoGeo = protoGeo;
    }

    public void setUser(List<DistanceWeekChartDataItem> user) {
        this.user = user;
    }

    public void setWithings(List<DistanceWeekChartDataItem> withings) {
        this.withings = withings;
    }

    public void setiHealth(List<DistanceWeekChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }

    /**
     * Returns true once any of the seven lists is non-null and holds at least one item. For
     * example, a null user and an empty iHealth with two jawbone items gives true. All lists null
     * or empty gives false.
     */
    public boolean hasData() {
        return (user != null && !user.isEmpty()) ||
                (fitbit != null && !fitbit.isEmpty()) ||
                (googleFit != null && !googleFit.isEmpty()) ||
                (withings != null && !withings.isEmpty()) ||
                (jawbone != null && !jawbone.isEmpty()) ||
                (protoGeo != null && !protoGeo.isEmpty()) ||
                (iHealth != null && !iHealth.isEmpty());
    }
}
