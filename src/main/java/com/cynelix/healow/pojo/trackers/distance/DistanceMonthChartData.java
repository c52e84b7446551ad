/*
 * Holds the distance series for a month chart, with one list of weekly items for each data source.
 * Gson fills the lists from a JSON object, and the SerializedName annotations fix its keys. A list
 * stays null when its key is missing from the JSON, so callers should check hasData before they
 * read or draw any series.
 */
package com.cynelix.healow.pojo.trackers.distance;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DistanceMonthChartData {
    /**
     * Gson reads the JSON key in each annotation, not the field name. So the "Nokia" key fills
     * withings and the "Moves app" key fills protoGeo. Renaming a field does not affect parsing,
     * but changing an annotation string stops that source from being read.
     */
    @SerializedName("User")
    public List<DistanceMonthChartDataItem> user;

    @SerializedName("Google")
    public List<DistanceMonthChartDataItem> googleFit;

    @SerializedName("Nokia")
    public List<DistanceMonthChartDataItem> withings;

    @SerializedName("Fitbit")
    public List<DistanceMonthChartDataItem> fitbit;

    @SerializedName("Jawbone")
    public List<DistanceMonthChartDataItem> jawbone;

    @SerializedName("Moves app")
    public List<DistanceMonthChartDataItem> protoGeo;

    @SerializedName("iHealth")
    public List<DistanceMonthChartDataItem> iHealth;

    public List<DistanceMonthChartDataItem> getFitbit() {
        return fitbit;
    }

    public List<DistanceMonthChartDataItem> getGoogleFit() {
        return googleFit;
    }

    public List<DistanceMonthChartDataItem> getJawbone() {
        return jawbone;
    }

    public List<DistanceMonthChartDataItem> getProtoGeo() {
        return protoGeo;
    }

    public List<DistanceMonthChartDataItem> getUser() {
        return user;
    }

    public List<DistanceMonthChartDataItem> getWithings() {
        return withings;
    }

    public List<DistanceMonthChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setFitbit(List<DistanceMonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public void setGoogleFit(List<DistanceMonthChartDataItem> googleFit) {
        this.googleFit = googleFit;
    }

    public void setJawbone(List<DistanceMonthChartDataItem> jawbone) {
        this.jawbone = jawbone;
    }

    public void setProtoGeo(List<DistanceMonthChartDataItem> protoGeo) {
        this.protoGeo = protoGeo;
    }

    public void setUser(List<DistanceMonthChartDataItem> user) {
        this.user = user;
    }

    public void setWithings(List<DistanceMonthChartDataItem> withings) {
        this.withings = withings;
    }

    public void setiHealth(List<DistanceMonthChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }

    /**
     * Returns true as soon as one of the seven lists is non-null and non-empty, checking them in
     * the order written. For example, a null user and a fitbit list with one item gives true. All
     * lists null or empty gives false.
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
