/*
 * Holds one list entry made of an encounter date, a reason, a description and a URL. Gson reads
 * encDate and dxDescription from the JSON keys enc_date and dx_description, while reason and url
 * use their own field names.
 */
package com.cynelix.healow.pojo.myrecords;

import com.google.gson.annotations.SerializedName;

public class PtEduList {
    @SerializedName("enc_date")
    public String encDate;
    public String reason;
    @SerializedName("dx_description")
    public String dxDescription;
    public String url;

    public String getEncDate() {
        return encDate;
    }

    public String getReason() {
        return reason;
    }

    public String getDxDescription() {
        return dxDescription;
    }

    public String getUrl() { return url; }

    public void setEncDate(String encDate) {
        this.encDate = encDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDxDescription(String dxDescription) {
        this.dxDescription = dxDescription;
    }

    public void setUrl(String url) { this.url = url; }
}
