/*
 * Holds a status and a list of insurance entries that Gson parses from the JSON key "response".
 * Accessors hand fixed codes to the private switch, which reads or replaces the status or the
 * whole list. The list is stored by reference and not copied. A code missing every case yields
 * null.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class OAInsuranceSearchResponse {

    public String status;

    @SerializedName("response")
    public List<OAInsuranceSearched> insuranceList;

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchInsuranceSearchResponseField(int fieldCode, Object... args) {

        // The remainder against the runtime divisor picks the case, and unmatched codes return
        // null.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.insuranceList;
            }
            case 2: {
                return this.status;
            }
            case 3: {
                // Generics are erased at run time, so this cast checks only that the argument is a
                // List. An element of another type fails later, where an element is read as
                // OAInsuranceSearched.
                this.insuranceList = (List<OAInsuranceSearched>) args[0];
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

    public Object dispatchInsuranceSearchResponse(int fieldCode, Object... args) {
        return dispatchInsuranceSearchResponseField(fieldCode, args);
    }

    public List<OAInsuranceSearched> getInsuranceList() {
        return (List<OAInsuranceSearched>) dispatchInsuranceSearchResponseField(97751);
    }

    public void setInsuranceList(List<OAInsuranceSearched> insuranceList) {
        dispatchInsuranceSearchResponseField(10628, insuranceList);
    }

    public java.lang.String getStatus() {
        return (java.lang.String) dispatchInsuranceSearchResponseField(72252);
    }

    public void setStatus(java.lang.String status) {
        dispatchInsuranceSearchResponseField(27629, status);
    }
}
