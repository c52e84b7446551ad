/*
 * Carries the full detail of one lab result, filled by Gson. Gson maps lab_id, lab_response,
 * lab_response_type and clip_lab onto the annotated fields and matches the other fields by their
 * own names. A list of LabProperty rows holds the individual measurements. Only getOrderedDate
 * does any work: it passes the stored date string and a one-element array of format patterns to
 * DateUtils.dispatch, then casts the result to Date.
 */
package com.cynelix.healow.pojo.results;

import java.util.Date;
import java.util.List;

import reflect.KeyProvider;
import app.reflect.SignatureUtils2;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;

public class LabDetail {
    @SerializedName("lab_id")
    public String id;

    /**
     * Kept as raw text, so setOrderedDate takes a string while getOrderedDate returns a parsed
     * Date.
     */
    public String orderedDate;

    public String docName;

    public String testName;

    @SerializedName("lab_response")
    public String labResponse;

    @SerializedName("lab_response_type")
    public String labResponseType;

    @SerializedName("clip_lab")
    public boolean clipLab;

    public String notes;

    public String result;

    public List<LabProperty> properties;

    /**
     * labResponse, labResponseType and clipLab are not set here, so they stay null, null and false
     * unless set later or filled by Gson.
     */
    public LabDetail(String id, String orderedDate, String docName,
                     String testName, String notes, String result,
                     List<LabProperty> properties) {
        this.id = id;
        this.orderedDate = orderedDate;
        this.docName = docName;
        this.testName = testName;
        this.notes = notes;
        this.result = result;
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getOrderedDate() {
        // The one-element format array is rebuilt from a decoded string on every call, and the
        // cast requires the dispatch target to return a Date or null.
        return (Date) DateUtils.dispatch(36135, orderedDate,
                new String[]{SignatureUtils2.decodeString("", (short) (KeyProvider.getKey() ^ 13614))});
    }

    public void setOrderedDate(String orderedDate) {
        this.orderedDate = orderedDate;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getLabResponseType() {
        return labResponseType;
    }

    public void setLabResponseType(String labResponseType) {
        this.labResponseType = labResponseType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<LabProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<LabProperty> properties) {
        this.properties = properties;
    }

    public String getLabResponse() {
        return labResponse;

    }

    public void setLabResponse(String labResponse) {
        this.labResponse = labResponse;
    }

    public boolean isClipLab() {
        return clipLab;
    }

    public void setClipLab(boolean clipLab) {
        this.clipLab = clipLab;
    }
}
