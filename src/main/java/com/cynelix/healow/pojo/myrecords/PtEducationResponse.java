/*
 * Wraps one PtEducation object that Gson reads from the JSON key pt_education. The object stays
 * null when that key is absent.
 */
package com.cynelix.healow.pojo.myrecords;

import com.google.gson.annotations.SerializedName;

public class PtEducationResponse {
    @SerializedName("pt_education")
    public PtEducation ptEducation;

    public PtEducation getPtEducation() {
        return ptEducation;
    }

    public void setPtEducation(PtEducation ptEducation) {
        this.ptEducation = ptEducation;
    }
}
