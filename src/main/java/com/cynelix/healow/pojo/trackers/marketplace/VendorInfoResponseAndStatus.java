/*
 * Pairs a nested vendor response with a status string; each accessor sends a fixed selector to
 * accessFields, whose switch reads or assigns one of the two fields.
 */
package com.cynelix.healow.pojo.trackers.marketplace;

import app.reflect.MersenneRandom;

public class VendorInfoResponseAndStatus {

    public String status;

    public VendorInfoResponse response;

    public VendorInfoResponse getResponse() {
        return (VendorInfoResponse) accessFields(119001);
    }

    public String getStatus() {
        return (String) accessFields(14877);
    }

    public void setResponse(VendorInfoResponse vendorInfoResponse) {
        accessFields(31878, vendorInfoResponse);
    }

    public void setStatus(String str) {
        accessFields(210379, str);
    }

    /**
     * Setter cases cast objArr[0] to the field's type, so a wrong type throws ClassCastException.
     * Setter cases and unmatched selectors return null.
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
                this.response = (VendorInfoResponse) objArr[0];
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
