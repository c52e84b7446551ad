/*
 * Holds one page of facilities that Gson parses from "appt_facilities", along with a flag for
 * whether more results exist. It offers only getters. The private switch has no write cases, so
 * fields change only through Gson or direct field access.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class OaApptFacilityByVisitReasonList {
    /**
     * A primitive boolean, so Gson leaves it false when the JSON omits the key.
     */
    public boolean more;
    @SerializedName("appt_facilities")
    public List<ApptFacilityByVisitReason> apptFacilities;

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchApptFacilityListField(int fieldCode, Object... args) {

        // Only remainders 1 and 2 return data. Every other code falls to null.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.apptFacilities;
            }
            case 2: {
                return more;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatchApptFacilityList(int fieldCode, Object... args) {
        return dispatchApptFacilityListField(fieldCode, args);
    }

    public List<ApptFacilityByVisitReason> getApptFacilities() {
        return (List<ApptFacilityByVisitReason>) dispatchApptFacilityListField(199751);
    }

    public boolean isMore() {
        // The result is unboxed. A code that misses the flag case returns null and throws
        // NullPointerException.
        return (Boolean) dispatchApptFacilityListField(210377);
    }
}
