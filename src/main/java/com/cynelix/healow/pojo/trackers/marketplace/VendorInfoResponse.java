/*
 * Wraps a list of vendor entries in a single field that is reached through accessData, a switch
 * chosen by modulo like the other response types use.
 */
package com.cynelix.healow.pojo.trackers.marketplace;

import java.util.List;

import app.reflect.MersenneRandom;

public class VendorInfoResponse {

    public List<VendorInfoResponseData> data;

    public List<VendorInfoResponseData> getData() {
        return (List) accessData(191251);
    }

    public void setData(List<VendorInfoResponseData> list) {
        accessData(31877, list);
    }

    /**
     * There are only two cases: one returns data and one replaces it with objArr[0]. Any other
     * selector returns null.
     */
    private Object accessData(int i, Object... objArr) {
        List list = null;
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                list = this.data;
                break;
            case 2:
                this.data = (List) objArr[0];
                break;
        }
        return list;
    }

    public Object dispatch(int i, Object... objArr) {
        return accessData(i, objArr);
    }
}
