/*
 * Describes one accessor as a ViewTypeItem, filled by Gson from the annotated keys: ids, first and
 * last name, authorization flag and reasons, last access time and a device list. All getters,
 * setters and viewType route through accessAccessorField, a switch on the remainder of a fixed key
 * against 0x711ae01c XOR MersenneRandom.randomInt(). dispatch exposes the same switch through the
 * ViewTypeItem interface.
 */
package com.cynelix.healow.pojo.accountactivity;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;
import unnamed.ViewTypeItem;

public class Accessor implements ViewTypeItem {

    @SerializedName("accessed_portal_uid")
    public int accessedPortalUid;

    /**
     * Has no SerializedName, so with Gson's default naming it is matched by its field name. Unlike
     * AccessedPractice.apuId, it is a String.
     */
    public String apuId;

    @SerializedName("uid")
    public int uid;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    /**
     * Starts as an empty ArrayList, so an Accessor built with new returns an empty list from
     * getDevices rather than null until devices is replaced.
     */
    @SerializedName("devices")
    public ArrayList<Devices> devices = new ArrayList<>();

    @SerializedName("authorized")
    public boolean authorized;

    @SerializedName("unauthorize_reason")
    public String unauthorizeReason;

    @SerializedName("last_accessed_ts_utc")
    public String lastAccessedTsUtc;

    @SerializedName("unauthorize_display_reason")
    public String unauthorizeDisplayReason;


    // Selects a field getter or setter, or the view type, by the key's remainder
    private Object accessAccessorField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = accessedPortalUid;
                break;
            case 2:
                result = apuId;
                break;
            case 3:
                result = devices;
                break;
            case 4:
                result = firstName;
                break;
            case 5:
                result = lastAccessedTsUtc;
                break;
            case 6:
                result = lastName;
                break;
            case 7:
                result = uid;
                break;
            case 8:
                result = unauthorizeDisplayReason;
                break;
            case 9:
                result = unauthorizeReason;
                break;
            case 10:
                result = authorized;
                break;
            case 11:
                // Unboxing the Integer cast means a null argument throws NullPointerException
                // here, as it does in the uid and authorized cases.
                accessedPortalUid = (Integer) args[0];
                break;
            case 12:
                apuId = (String) args[0];
                break;
            case 13:
                authorized = (Boolean) args[0];
                break;
            case 14:
                // An unchecked cast, so the list's elements are not verified; a list of another
                // type fails only when an element is later read as Devices.
                devices = (ArrayList<Devices>) args[0];
                break;
            case 15:
                firstName = (String) args[0];
                break;
            case 16:
                lastAccessedTsUtc = (String) args[0];
                break;
            case 17:
                lastName = (String) args[0];
                break;
            case 18:
                uid = (Integer) args[0];
                break;
            case 19:
                unauthorizeDisplayReason = (String) args[0];
                break;
            case 20:
                unauthorizeReason = (String) args[0];
                break;
            case 2068:
                return 1;
        }
        return result;
    }

    @Override
    public int viewType() {
        // The (int) cast unboxes the result, so a remainder that hits no case turns the null into
        // a NullPointerException. getAccessedPortalUid, getUid and isAuthorized share this.
        return (int) this.accessAccessorField(163568);
    }


    @Override
    public Object dispatch(int key, Object... args) {
        return accessAccessorField(key, args);
    }


    public int getAccessedPortalUid() {
        return (int) this.accessAccessorField(157251);
    }

    public void setAccessedPortalUid(int accessedPortalUid) {
        this.accessAccessorField(187011, accessedPortalUid);
    }

    public String getApuId() {
        return (String) this.accessAccessorField(76502);
    }

    public void setApuId(String apuId) {
        this.accessAccessorField(87137, apuId);
    }

    public int getUid() {
        return (int) this.accessAccessorField(10632);
    }

    public void setUid(int uid) {
        this.accessAccessorField(89268, uid);
    }

    public String getFirstName() {
        return (String) this.accessAccessorField(63754);
    }

    public void setFirstName(String firstName) {
        this.accessAccessorField(40390, firstName);
    }

    public String getLastName() {
        return (String) this.accessAccessorField(187006);
    }

    public void setLastName(String lastName) {
        this.accessAccessorField(144517, lastName);
    }

    public ArrayList<Devices> getDevices() {
        return (ArrayList<Devices>) this.accessAccessorField(129628);
    }

    public void setDevices(ArrayList<Devices> devices) {
        this.accessAccessorField(82889, devices);
    }

    public boolean isAuthorized() {
        return (boolean) this.accessAccessorField(34010);
    }

    public void setAuthorized(boolean authorized) {
        this.accessAccessorField(85013, authorized);
    }

    public String getUnauthorizeReason() {
        return (String) this.accessAccessorField(144509);
    }

    public void setUnauthorizeReason(String unauthorizeReason) {
        this.accessAccessorField(108395, unauthorizeReason);
    }

    public String getLastAccessedTsUtc() {
        return (String) this.accessAccessorField(180630);
    }

    public void setLastAccessedTsUtc(String lastAccessedTsUtc) {
        this.accessAccessorField(170016, lastAccessedTsUtc);
    }

    public String getUnauthorizeDisplayReason() {
        return (String) this.accessAccessorField(140258);
    }

    public void setUnauthorizeDisplayReason(String unauthorizeDisplayReason) {
        this.accessAccessorField(197644, unauthorizeDisplayReason);
    }
}
