package com.cynelix.healow.pojo.trackers.heartrate;

import unnamed.NameAlias;

public class HeartRateListResponse {
    public HeartRateListData data;
    @NameAlias("latest")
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
