/*
 * Holds one page of login-activity results as Gson fills it from the JSON keys given by
 * SerializedName: the page size, the page number, the UserLogin entries and whether more pages
 * exist. Every getter and setter passes a numeric id to accessField, and the switch there selects
 * a field from that id's remainder after division by 0x711ae01c XOR Entropy.value(), so which
 * field an accessor touches depends on that runtime value.
 */
package com.cynelix.healow.pojo.accountactivity;

import java.util.List;

import guard.Entropy;

import com.google.gson.annotations.SerializedName;

public class LoginActivityResponseData {

    @SerializedName("limit")
    public int limit;

    @SerializedName("page")
    public int page;

    @SerializedName("user_logins")
    public List<UserLogin> userLogins;

    @SerializedName("show_more")
    public boolean showMore;

    // Routes every accessor through one switch; the divisor is derived from Entropy
    @SuppressWarnings("unchecked")
    private Object accessField(int id, Object... args) {
        // Ids whose remainder matches no case return null, and unboxing that null in getLimit,
        // getPage or isShowMore throws NullPointerException.
        switch (id % (0x711ae01c ^ Entropy.value())) {
            case 1: return limit;
            case 2: return page;
            case 3: return userLogins;
            case 4: return showMore;
            case 5: limit = (Integer) args[0]; break;
            case 6: page = (Integer) args[0]; break;
            case 7: showMore = (Boolean) args[0]; break;
            case 8: userLogins = (List<UserLogin>) args[0]; break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return accessField(id, args);
    }

    public int getLimit() {
        return (Integer) accessField(8501);
    }

    public void setLimit(int limit) {
        accessField(59505, limit);
    }

    public int getPage() {
        return (Integer) accessField(74377);
    }

    public void setPage(int page) {
        accessField(40381, page);
    }

    @SuppressWarnings("unchecked")
    public List<UserLogin> getUserLogins() {
        return (List<UserLogin>) accessField(195503);
    }

    public void setUserLogins(List<UserLogin> userLogins) {
        accessField(102008, userLogins);
    }

    public boolean isShowMore() {
        return (Boolean) accessField(178504);
    }

    public void setShowMore(boolean showMore) {
        accessField(80757, showMore);
    }

}
