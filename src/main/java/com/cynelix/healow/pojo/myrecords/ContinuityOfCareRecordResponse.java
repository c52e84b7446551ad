/*
 * Holds three strings from a care-record reply: a version, a locked record and a phr value, each
 * with a plain getter and setter and no default value.
 */
package com.cynelix.healow.pojo.myrecords;

public class ContinuityOfCareRecordResponse {
    public String ccrVersion;
    public String lockedCCR;
    public String phr;

    public String getLockedCCR() {
        return this.lockedCCR;
    }

    public String getPhr() {
        return this.phr;
    }

    public String getCcrVersion() {
        return this.ccrVersion;
    }

    public void setLockedCCR(String str) {
        this.lockedCCR = str;
    }

    public void setPhr(String str) {
        this.phr = str;
    }

    public void setCcrVersion(String str) {
        this.ccrVersion = str;
    }
}
