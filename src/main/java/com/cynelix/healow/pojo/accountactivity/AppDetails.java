/*
 * Holds the details of an app as Gson-mapped fields: ids, organization name, hashed client id,
 * approval and review flags, current status, URL, description and name. Unlike the ViewTypeItem
 * classes it has no view type. Every getter and setter goes through accessDetailsField, a switch
 * on the remainder of a fixed key against 0x711ae01c XOR MersenneRandom.randomInt(), and
 * dispatchDetailsField exposes that switch.
 */
package com.cynelix.healow.pojo.accountactivity;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class AppDetails {
    @SerializedName("delflag")
    public int delflag;

    @SerializedName("app_id")
    public int appId;

    @SerializedName("organization_name")
    public String organizationName;

    @SerializedName("hashed_client_id")
    public String hashedClientId;

    /**
     * isReviewed is a boolean while isApproved is an int, so their setters box to Boolean and
     * Integer and the switch casts back to match. Changing either type means changing both the
     * field and its write case.
     */
    @SerializedName("is_reviewed")
    public boolean isReviewed;

    @SerializedName("guid")
    public String guid;

    @SerializedName("application_url")
    public String applicationUrl;

    @SerializedName("is_approved")
    public int isApproved;

    @SerializedName("current_status")
    public int currentStatus;

    @SerializedName("vmid")
    public String vmid;

    @SerializedName("description")
    public String description;

    @SerializedName("name")
    public String name;


    // Selects a field getter or setter by the key's remainder
    private Object accessDetailsField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = appId;
                break;
            case 2:
                result = applicationUrl;
                break;
            case 3:
                result = currentStatus;
                break;
            case 4:
                result = delflag;
                break;
            case 5:
                result = description;
                break;
            case 6:
                result = guid;
                break;
            case 7:
                result = hashedClientId;
                break;
            case 8:
                result = isApproved;
                break;
            case 9:
                result = name;
                break;
            case 10:
                result = organizationName;
                break;
            case 11:
                result = vmid;
                break;
            case 12:
                result = isReviewed;
                break;
            case 13:
                // Casting to Integer and then unboxing makes a null argument throw
                // NullPointerException and a wrong type throw ClassCastException; the other int
                // and boolean write cases behave the same.
                appId = (Integer) args[0];
                break;
            case 14:
                applicationUrl = (String) args[0];
                break;
            case 15:
                currentStatus = (Integer) args[0];
                break;
            case 16:
                delflag = (Integer) args[0];
                break;
            case 17:
                description = (String) args[0];
                break;
            case 18:
                guid = (String) args[0];
                break;
            case 19:
                hashedClientId = (String) args[0];
                break;
            case 20:
                isApproved = (Integer) args[0];
                break;
            case 21:
                isReviewed = (Boolean) args[0];
                break;
            case 22:
                name = (String) args[0];
                break;
            case 23:
                organizationName = (String) args[0];
                break;
            case 24:
                vmid = (String) args[0];
                break;
        }
        return result;
    }

    public Object dispatchDetailsField(int key, Object... args) {
        return accessDetailsField(key, args);
    }

    public int getDelflag() {
        // The (int) cast unboxes, so a key whose remainder hits no case makes the null result
        // throw NullPointerException. getAppId, getIsApproved, getCurrentStatus and isIsReviewed
        // behave the same.
        return (int) this.accessDetailsField(25504);
    }

    public void setDelflag(int delflag) {
        this.accessDetailsField(138141, delflag);
    }

    public int getAppId() {
        return (int) this.accessDetailsField(136001);
    }

    public void setAppId(int appId) {
        this.accessDetailsField(93513, appId);
    }

    public String getOrganizationName() {
        return (String) this.accessDetailsField(17010);
    }

    public void setOrganizationName(String organizationName) {
        this.accessDetailsField(165773, organizationName);
    }

    public String getHashedClientId() {
        return (String) this.accessDetailsField(170007);
    }

    public void setHashedClientId(String hashedClientId) {
        this.accessDetailsField(161519, hashedClientId);
    }

    public boolean isIsReviewed() {
        return (boolean) this.accessDetailsField(170012);
    }

    public void setIsReviewed(boolean isReviewed) {
        this.accessDetailsField(42521, isReviewed);
    }

    public String getGuid() {
        return (String) this.accessDetailsField(197631);
    }

    public void setGuid(String guid) {
        this.accessDetailsField(76518, guid);
    }

    public String getApplicationUrl() {
        return (String) this.accessDetailsField(29752);
    }

    public void setApplicationUrl(String applicationUrl) {
        this.accessDetailsField(153014, applicationUrl);
    }

    public int getIsApproved() {
        return (int) this.accessDetailsField(91383);
    }

    public void setIsApproved(int isApproved) {
        this.accessDetailsField(46770, isApproved);
    }

    public int getCurrentStatus() {
        return (int) this.accessDetailsField(114753);
    }

    public void setCurrentStatus(int currentStatus) {
        this.accessDetailsField(70140, currentStatus);
    }

    public String getVmid() {
        return (String) this.accessDetailsField(206136);
    }

    public void setVmid(String vmid) {
        this.accessDetailsField(85024, vmid);
    }

    public String getDescription() {
        return (String) this.accessDetailsField(176380);
    }

    public void setDescription(String description) {
        this.accessDetailsField(51017, description);
    }

    public String getName() {
        return (String) this.accessDetailsField(97759);
    }

    public void setName(String name) {
        this.accessDetailsField(42522, name);
    }
}
