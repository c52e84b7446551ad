/*
 * Shape of the lab detail reply as Gson reads it: the JSON response object becomes a map from
 * string keys to LabDetail, next to a status string.
 */
package com.cynelix.healow.pojo.results;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class LabDetailsWebResponse {

    @SerializedName(value="response")
    public Map<String, LabDetail> labs;

    public String status;

    public Map<String, LabDetail> getLabs() {
        return labs;
    }

    public void setLabs(Map<String, LabDetail> labs) {
        this.labs = labs;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
