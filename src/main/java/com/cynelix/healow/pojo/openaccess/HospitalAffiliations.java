/*
 * Holds one hospital name from JSON. Its getter and setter reach the field through the private
 * switch, and any unmatched code returns null.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

public class HospitalAffiliations {

    /**
     * The underscored name is also the JSON key Gson matches, because there is no SerializedName
     * annotation.
     */
    public String hospital_name;

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchHospitalAffiliationsField(int fieldCode, Object... args) {

        // Only remainders 1 and 2 do work, reading or writing the single field.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.hospital_name;
            }
            case 2: {
                this.hospital_name = (java.lang.String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatchHospitalAffiliations(int fieldCode, Object... args) {
        return dispatchHospitalAffiliationsField(fieldCode, args);
    }

    public java.lang.String getHospital_name() {
        return (java.lang.String) dispatchHospitalAffiliationsField(34001);
    }

    public void setHospital_name(java.lang.String hospital_name) {
        dispatchHospitalAffiliationsField(10627, hospital_name);
    }
}
