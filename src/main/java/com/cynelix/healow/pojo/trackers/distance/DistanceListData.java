/*
 * Holds individual distance entries grouped by source, with each list typed to its own
 * DistanceListDataItem subclass so that every parsed item reports its source through the
 * is-methods. The JSON key in each annotation, not the field name, decides which list is filled.
 * DISTANCE_DATETIME_COMPARATOR orders items of any source by measured date, so lists from
 * different sources can be merged and sorted together.
 */
package com.cynelix.healow.pojo.trackers.distance;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DistanceListData {

    @SerializedName("User")
    public List<DistanceListUser> user;
    @SerializedName("Fitbit")
    public List<DistanceListFitbit> fitbit;
    @SerializedName("Google")
    public List<DistanceListGoogleFit> googleFit;
    @SerializedName("Nokia")
    public List<DistanceListWithings> withings;
    @SerializedName("Jawbone")
    public List<DistanceListJawbone> jawbone;
    @SerializedName("Moves app")
    public List<DistanceListProtoGeo> protoGeo;
    @SerializedName("iHealth")
    public List<DistanceListIHealth> iHealth;

    public List<DistanceListUser> getUser() {
        return user;
    }

    public void setUser(List<DistanceListUser> user) {
        this.user = user;
    }

    public List<DistanceListFitbit> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<DistanceListFitbit> fitbit) {
        this.fitbit = fitbit;
    }

    public List<DistanceListGoogleFit> getGoogleFit() {
        return googleFit;
    }

    public void setGoogleFit(List<DistanceListGoogleFit> googleFit) {
        this.googleFit = googleFit;
    }

    public List<DistanceListWithings> getWithings() {
        return withings;
    }

    public void setWithings(List<DistanceListWithings> withings) {
        this.withings = withings;
    }

    public List<DistanceListJawbone> getJawbone() {
        return jawbone;
    }

    public void setJawbone(List<DistanceListJawbone> jawbone) {
        this.jawbone = jawbone;
    }

    public List<DistanceListProtoGeo> getProtoGeo() {
        return protoGeo;
    }

    public void setProtoGeo(List<DistanceListProtoGeo> protoGeo) {
        this.protoGeo = protoGeo;
    }

    public List<DistanceListIHealth> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<DistanceListIHealth> iHealth) {
        this.iHealth = iHealth;
    }

    /**
     * Sorts newest first with undated items last. Each date is read through getDateTimeCalendar,
     * so sorting parses and caches the calendar on every item it compares.
     */
    public static final Comparator<DistanceListDataItem> DISTANCE_DATETIME_COMPARATOR = new Comparator<DistanceListDataItem>() {
        @Override
        public int compare(DistanceListDataItem lhs, DistanceListDataItem rhs) {
            int comparedResult = 0;
            if (rhs.getDateTimeCalendar() != null) {
                // With both dates set, comparing rhs to lhs reverses the natural order. If lhs is
                // March 2 and rhs is March 5, the result is positive, so the March 5 item comes
                // first. A null lhs date returns 1, which places lhs after rhs.
                comparedResult = lhs.getDateTimeCalendar() == null ? 1 : rhs.getDateTimeCalendar().compareTo(lhs.getDateTimeCalendar());
            } else {
                // Here rhs has no date, so a dated lhs goes before it, and two undated items tie.
                comparedResult = lhs.getDateTimeCalendar() == null ? 0 : -1;
            }
            return comparedResult;
        }
    };
}
