/*
 * Payload of the list call: source-grouped entries plus the net change summary also used by the
 * chart reply.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListResponse {
    public BmiListData data;
    public BmiListSum net_change;

    public BmiListData getData() {
        return data;
    }

    public void setData(BmiListData data) {
        this.data = data;
    }

    public BmiListSum getNet_change() {
        return net_change;
    }

    public void setNet_change(BmiListSum net_change) {
        this.net_change = net_change;
    }
}
