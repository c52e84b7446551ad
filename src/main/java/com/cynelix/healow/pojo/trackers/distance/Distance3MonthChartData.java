/*
 * Holds the three-month distance chart series grouped by data source, one list per source, each
 * filled by Gson from the JSON key named in its annotation. Several field names differ from their
 * keys, so renaming a field leaves parsing unchanged, while editing an annotation changes which
 * key is read. A source absent from the JSON leaves its list null, which hasData treats the same
 * as an empty list.
 */
package com.cynelix.healow.pojo.trackers.distance;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Distance3MonthChartData {

    @SerializedName("User")
    public List<Distance3MonthChartDataItem> user;
    @SerializedName("Fitbit")
    public List<Distance3MonthChartDataItem> fitbit;
    @SerializedName("Google")
    public List<Distance3MonthChartDataItem> googleFit;
    @SerializedName("Nokia")
    public List<Distance3MonthChartDataItem> withings;
    @SerializedName("Jawbone")
    public List<Distance3MonthChartDataItem> jawbone;
    @SerializedName("Moves app")
    public List<Distance3MonthChartDataItem> protoGeo;
    @SerializedName("iHealth")
    public List<Distance3MonthChartDataItem> iHealth;

    public List<Distance3MonthChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<Distance3MonthChartDataItem> user) {
        this.user = user;
    }

    public List<Distance3MonthChartDataItem> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<Distance3MonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<Distance3MonthChartDataItem> getGoogleFit() {
        return googleFit;
    }

    public void setGoogleFit(List<Distance3MonthChartDataItem> googleFit) {
        this.googleFit = googleFit;
    }

    public List<Distance3MonthChartDataItem> getWithings() {
        return withings;
    }

    public void setWithings(List<Distance3MonthChartDataItem> withings) {
        this.withings = withings;
    }

    public List<Distance3MonthChartDataItem> getJawbone() {
        return jawbone;
    }

    public void setJawbone(List<Distance3MonthChartDataItem> jawbone) {
        this.jawbone = jawbone;
    }

    public List<Distance3MonthChartDataItem> getProtoGeo() {
        return protoGeo;
    }

    public void setProtoGeo(List<Distance3MonthChartDataItem> protoGeo) {
        this.protoGeo = protoGeo;
    }

    public List<Distance3MonthChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<Distance3MonthChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }

    /**
     * Returns true as soon as any one of the seven lists is non-null and holds at least one item,
     * checking them in field order. With every list null or empty it returns false; for example, a
     * reply carrying only an empty user list gives false. Callers can therefore test this before
     * drawing a chart without checking each list for null themselves.
     */
    public boolean hasData() {
        return (user != null && !user.isEmpty()) || (fitbit != null && !fitbit.isEmpty()) || (googleFit != null && !googleFit.isEmpty())
                || (withings != null && !withings.isEmpty()) || (jawbone != null && !jawbone.isEmpty())
                || (protoGeo != null && !protoGeo.isEmpty()) || (iHealth != null && !iHealth.isEmpty());
    }
}
