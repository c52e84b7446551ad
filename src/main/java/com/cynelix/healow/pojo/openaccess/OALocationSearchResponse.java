/*
 * Holds a status and a list of GeoDetail places that Gson parses from the JSON key "response". The
 * getters and setters pass fixed codes to the private switch, which reads or replaces either
 * field. The list is kept as the same object, not a copy. Any code that does not land on a case
 * yields null.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class OALocationSearchResponse {
    public String status;
    @SerializedName("response")
    public List<GeoDetail> locationList;

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchLocationSearchResponseField(int fieldCode, Object... args) {

        // The remainder of the code by the per-call divisor picks the case. Remainders outside 1
        // to 4 fall to default.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.locationList;
            }
            case 2: {
                return this.status;
            }
            case 3: {
                // After erasure this checks only for a List. A wrong element type surfaces later,
                // when an element is used as a GeoDetail.
                this.locationList = (List<GeoDetail>) args[0];
                return null;
            }
            case 4: {
                this.status = (java.lang.String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatchLocationSearchResponse(int fieldCode, Object... args) {
        return dispatchLocationSearchResponseField(fieldCode, args);
    }

    public java.lang.String getStatus() {
        return (java.lang.String) dispatchLocationSearchResponseField(14877);
    }

    public void setStatus(java.lang.String status) {
        dispatchLocationSearchResponseField(87129, status);
    }

    public List<GeoDetail> getLocationList() {
        return (List<GeoDetail>) dispatchLocationSearchResponseField(206126);
    }

    public void setLocationList(List<GeoDetail> locationList) {
        dispatchLocationSearchResponseField(170003, locationList);
    }
}
