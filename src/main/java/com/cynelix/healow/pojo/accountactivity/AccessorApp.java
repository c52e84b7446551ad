/*
 * Pairs an access-token creation date string with an AppDetails object as a ViewTypeItem. Reads,
 * writes and the view type go through accessAppField, keyed like the other items in this package,
 * and dispatch exposes that switch.
 */
package com.cynelix.healow.pojo.accountactivity;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;
import unnamed.ViewTypeItem;

public class AccessorApp implements ViewTypeItem {
    @SerializedName("accesstoken_cdate")
    public String accesstokenCdate;

    @SerializedName("app_details")
    public AppDetails appDetails;

    // Selects a field getter or setter, or the view type, by the key's remainder
    private Object accessAppField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = accesstokenCdate;
                break;
            case 2:
                result = appDetails;
                break;
            case 3:
                accesstokenCdate = (String) args[0];
                break;
            case 4:
                appDetails = (AppDetails) args[0];
                break;
            case 2068:
                return 3;
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return accessAppField(key, args);
    }


    @Override
    public int viewType() {
        // The (int) cast unboxes, so if the key's remainder misses case 2068, the null result
        // throws NullPointerException.
        return (int) this.accessAppField(59443);
    }


    public String getAccesstokenCdate() {
        return (String) this.accessAppField(155126);
    }

    public void setAccesstokenCdate(String accesstokenCdate) {
        this.accessAppField(178503, accesstokenCdate);
    }

    public AppDetails getAppDetails() {
        return (AppDetails) this.accessAppField(27627);
    }

    public void setAppDetails(AppDetails appDetails) {
        this.accessAppField(82879, appDetails);
    }
}
