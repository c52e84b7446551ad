/*
 * Groups an account's uid and view string with a list of AccessorApp entries and a list of
 * AccessedPractice entries. Every getter and setter goes through accessConnectedField, a switch
 * keyed by the remainder of a fixed int against 0x711ae01c XOR MersenneRandom.randomInt().
 * dispatchConnectedField exposes that switch to callers with their own keys.
 */
package com.cynelix.healow.pojo.accountactivity;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ConnectedAccounts {
    @SerializedName("uid")
    public int uid;

    @SerializedName("view")
    public String view;

    /**
     * Starts null, as does accessedPractices, so a reply without this key leaves the getter
     * returning null rather than an empty list. Callers must check for null before iterating.
     */
    @SerializedName("accessor_apps")
    public List<AccessorApp> accessorApps = null;

    @SerializedName("accessed_practices")
    public List<AccessedPractice> accessedPractices = null;

    // Selects a field getter or setter by the key's remainder
    private Object accessConnectedField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = accessedPractices;
                break;
            case 2:
                result = accessorApps;
                break;
            case 3:
                result = uid;
                break;
            case 4:
                result = view;
                break;
            case 5:
                accessedPractices = (List) args[0];
                break;
            case 6:
                accessorApps = (List) args[0];
                break;
            case 7:
                uid = (Integer) args[0];
                break;
            case 8:
                view = (String) args[0];
                break;

        }

        return result;
    }

    public Object dispatchConnectedField(int key, Object... args) {
        return accessConnectedField(key, args);
    }


    public int getUid() {
        // The (int) cast unboxes, so a remainder that misses case 3 makes the null result throw
        // NullPointerException.
        return (int) this.accessConnectedField(72253);
    }

    public void setUid(int uid) {
        this.accessConnectedField(178507, uid);
    }

    public String getView() {
        return (String) this.accessConnectedField(161504);
    }

    public void setView(String view) {
        this.accessConnectedField(6383, view);
    }

    public List<AccessorApp> getAccessorApps() {
        return (List<AccessorApp>) this.accessConnectedField(12752);
    }

    public void setAccessorApps(List<AccessorApp> accessorApps) {
        this.accessConnectedField(14881, accessorApps);
    }

    public List<AccessedPractice> getAccessedPractices() {
        return (List<AccessedPractice>) this.accessConnectedField(51001);
    }

    public void setAccessedPractices(List<AccessedPractice> accessedPractices) {
        this.accessConnectedField(142380, accessedPractices);
    }
}
