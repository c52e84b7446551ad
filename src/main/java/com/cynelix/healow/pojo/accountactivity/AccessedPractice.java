/*
 * Describes one accessed practice as a ViewTypeItem: its name, address parts, apu id and list of
 * accessors. Gson maps the annotated fields from their JSON keys, while the constructor builds an
 * instance directly. Every accessor and viewType go through accessPracticeField, a switch on the
 * remainder of a fixed key against 0x711ae01c XOR MersenneRandom.randomInt(). dispatch, from
 * ViewTypeItem, hands any key to that switch, so callers reach the same reads, writes and view
 * type.
 */
package com.cynelix.healow.pojo.accountactivity;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;
import unnamed.ViewTypeItem;

public class AccessedPractice implements ViewTypeItem {

    /**
     * Stores the pincode argument into zip and starts with isShowUsersHeader false, so the users
     * header stays off until setShowUsersHeader(true) is called.
     */
    public AccessedPractice(String name, String address, String city, String state, String pincode, int apuId, List<Accessor> accessorList) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zip = pincode;
        this.apuId = apuId;
        this.accessors = accessorList;
        this.isShowUsersHeader = false;
    }

    @SerializedName("name")
    public String name;

    @SerializedName("address")
    public String address;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("zip")
    public String zip;

    @SerializedName("apu_id")
    public int apuId;

    @SerializedName("accessors")
    public List<Accessor> accessors;

    /**
     * A display flag rather than an annotated server value: the constructor sets it false, and
     * only switch cases 8 and 14 read or write it.
     */
    public boolean isShowUsersHeader;

    // Selects a field getter or setter, or the view type, by the key's remainder
    private Object accessPracticeField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = accessors;
                break;
            case 2:
                result = address;
                break;
            case 3:
                result = apuId;
                break;
            case 4:
                result = city;
                break;
            case 5:
                result = name;
                break;
            case 6:
                result = state;
                break;
            case 7:
                result = zip;
                break;
            case 8:
                result = isShowUsersHeader;
                break;
            case 9:
                // A raw List cast, so the elements are not checked here; an element of the wrong
                // type fails only when it is later read as an Accessor.
                accessors = (List) args[0];
                break;
            case 10:
                address = (String) args[0];
                break;
            case 11:
                // Casting to Integer and then unboxing means a null argument throws
                // NullPointerException and a non-Integer argument throws ClassCastException; the
                // Boolean case behaves the same.
                apuId = (Integer) args[0];
                break;
            case 12:
                city = (String) args[0];
                break;
            case 13:
                name = (String) args[0];
                break;
            case 14:
                isShowUsersHeader = (Boolean) args[0];
                break;
            case 15:
                state = (String) args[0];
                break;
            case 16:
                zip = (String) args[0];
                break;
            case 2068:
                return 1;
        }
        return result;
    }

    @Override
    public int viewType() {
        // The (int) cast unboxes the switch's result, so a key whose remainder matches no case
        // turns the null into a NullPointerException. getApuId and isShowUsersHeader share this.
        return (int) this.accessPracticeField(127443);
    }


    @Override
    public Object dispatch(int key, Object... args) {
        return accessPracticeField(key, args);
    }


    public String getName() {
        return (String) this.accessPracticeField(150880);
    }

    public void setName(String name) {
        this.accessPracticeField(136013, name);
    }

    public String getAddress() {
        return (String) this.accessPracticeField(157252);
    }

    public void setAddress(String address) {
        this.accessPracticeField(59510, address);
    }

    public String getCity() {
        return (String) this.accessPracticeField(23379);
    }

    public void setCity(String city) {
        this.accessPracticeField(144512, city);
    }

    public String getState() {
        return (String) this.accessPracticeField(95631);
    }

    public void setState(String state) {
        this.accessPracticeField(17015, state);
    }

    public String getZip() {
        // Unlike the other accessors, this one passes 7 as the key, and 7 stays 7 as a remainder
        // whenever the divisor's magnitude exceeds 7.
        return (String) this.accessPracticeField(7);
    }

    public void setZip(String zip) {
        this.accessPracticeField(210391, zip);
    }

    public int getApuId() {
        return (int) this.accessPracticeField(157253);
    }

    public void setApuId(int apuId) {
        this.accessPracticeField(72261, apuId);
    }

    public List<Accessor> getAccessors() {
        return (List<Accessor>) this.accessPracticeField(95626);
    }

    public void setAccessors(List<Accessor> accessors) {
        this.accessPracticeField(178509, accessors);
    }


    public boolean isShowUsersHeader() {
        return (boolean) this.accessPracticeField(148758);
    }

    public void setShowUsersHeader(boolean showUsersHeader) {
        this.accessPracticeField(57389, showUsersHeader);
    }
}
