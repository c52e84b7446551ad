/*
 * Pairs a list of marketplace device entries with a status string; getters and setters reach both
 * through one switch that they call with fixed selectors.
 */
package com.cynelix.healow.pojo.trackers.marketplace;

import java.util.List;

import app.reflect.MersenneRandom;

public class MarketPlaceDeviceResponseAndStatus {

    public List<MarketPlaceDeviceResponse> response;
    public String status;

    public List<MarketPlaceDeviceResponse> getResponse() {
        return (List) accessFields(142376);
    }

    public void setResponse(List<MarketPlaceDeviceResponse> list) {
        accessFields(199753, list);
    }

    public String getStatus() {
        return (String) accessFields(159377);
    }

    public void setStatus(String str) {
        accessFields(2129, str);
    }

    /**
     * Read cases return the list or the status. Write cases store objArr[0] as given, with no copy
     * of the list, and return null. Any selector without a case also returns null.
     */
    private Object accessFields(int i, Object... objArr) {
        Object obj = null;
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                obj = this.response;
                break;
            case 2:
                obj = this.status;
                break;
            case 3:
                this.response = (List) objArr[0];
                break;
            case 4:
                this.status = (String) objArr[0];
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return accessFields(i, objArr);
    }
}
