/*
 * Payload of the heart rate list call, holding per-source entries in data and one separate entry
 * in latest, typed as the base item class.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import com.google.gson.annotations.SerializedName;

public class HeartRateListResponse {
    public HeartRateListData data;
    @SerializedName("latest")
    public HeartRateListDataItem latest;

    public HeartRateListData getData() {
        return data;
    }

    public void setData(HeartRateListData d) {
        data = d;
    }

    public HeartRateListDataItem getLatest() {
        return latest;
    }

    public void setLatest(HeartRateListDataItem l) {
        latest = l;
    }
}
