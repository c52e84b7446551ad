/*
 * Carries one login record: user and device identifiers, host name and address, UTC and
 * client-side login and logout timestamps, and device model, OS, type, locale and name, exposed as
 * a ViewTypeItem for typed lists. Gson matches deviceName by its SerializedName key and, under its
 * default naming, the other fields by their own names. Every accessor, viewType included, hands a
 * numeric id to accessField, whose switch picks a branch by the id's remainder modulo 0x711ae01c
 * XOR Entropy.value(). Three of the read branches replace a stored string when a TextUtils2 check
 * on it returns true.
 */
package com.cynelix.healow.pojo.accountactivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import guard.Entropy;

import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;
import unnamed.ViewTypeItem;

public class UserLogin implements ViewTypeItem {

    public int uid;

    public String udid;

    public String host_name;

    public String host_ip;

    public String login_ts_utc;

    public String logout_ts_utc;

    public String client_login_ts;

    public String client_logout_ts;

    public String device_model;

    public String device_os;

    public String device_os_version;

    public String device_type;

    public String device_locale;

    @SerializedName("device_name")
    public String deviceName;

    // Routes every accessor through one switch; the divisor is derived from Entropy
    private Object accessField(int id, Object... args) {
        // Cases 1 to 14 read a field and return it, and cases 15 to 28 cast args[0] and store it,
        // so a setter id must carry one argument of the field's type or the cast throws
        // ClassCastException.
        switch (id % (0x711ae01c ^ Entropy.value())) {
            case 1: return client_login_ts;
            case 2: return client_logout_ts;
            case 3:
                // When TextUtils2.dispatch(136003, deviceName) yields true, the caller gets an
                // empty string instead of the stored name, and the field itself is left unchanged.
                return ((Boolean) TextUtils2.dispatch(136003, this.deviceName)).booleanValue() ? ""
                        : this.deviceName;
            case 4: return device_locale;
            case 5:
                // Here the fallback is the general_load_more string resource, fetched from the
                // HealowApplication object that dispatchStatic(148799) returns, so this branch
                // needs that application object to be available at call time.
                return ((Boolean) TextUtils2.dispatch(136003, this.device_model)).booleanValue()
                        ? ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_load_more)
                        : this.device_model;
            case 6: return device_os;
            case 7:
                // device_os_version follows the same rule as device_model and falls back to the
                // same resource string.
                return ((Boolean) TextUtils2.dispatch(136003, this.device_os_version)).booleanValue()
                        ? ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_load_more)
                        : this.device_os_version;
            case 8: return device_type;
            case 9: return host_ip;
            case 10: return host_name;
            case 11: return login_ts_utc;
            case 12: return logout_ts_utc;
            case 13: return udid;
            // uid is an int, so it comes back boxed as an Integer, which getUid unboxes; case 28
            // likewise needs an Integer in args[0], which setUid's autoboxing supplies.
            case 14: return uid;
            case 15: client_login_ts = (String) args[0]; break;
            case 16: client_logout_ts = (String) args[0]; break;
            case 17: deviceName = (String) args[0]; break;
            case 18: device_locale = (String) args[0]; break;
            case 19: device_model = (String) args[0]; break;
            case 20: device_os = (String) args[0]; break;
            case 21: device_os_version = (String) args[0]; break;
            case 22: device_type = (String) args[0]; break;
            case 23: host_ip = (String) args[0]; break;
            case 24: host_name = (String) args[0]; break;
            case 25: login_ts_utc = (String) args[0]; break;
            case 26: logout_ts_utc = (String) args[0]; break;
            case 27: udid = (String) args[0]; break;
            case 28: uid = (Integer) args[0]; break;
            // Returns the constant 4, but an id can reach this case only if the Entropy-derived
            // divisor's magnitude exceeds 2068, since a smaller divisor never leaves a remainder
            // that large.
            case 2068: return 4;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return accessField(id, args);
    }

    @Override
    public int viewType() {
        // A null result from accessField makes this unboxing, and the same unboxing in getUid,
        // throw NullPointerException.
        return (Integer) accessField(116818);
    }

    public int getUid() {
        return (Integer) accessField(21264);
    }

    public void setUid(int uid) {
        accessField(127528, uid);
    }

    public String getUdid() {
        return (String) accessField(65888);
    }

    public void setUdid(String udid) {
        accessField(46777, udid);
    }

    public String getHost_name() {
        return (String) accessField(161510);
    }

    public void setHost_name(String host_name) {
        accessField(199774, host_name);
    }

    public String getHost_ip() {
        return (String) accessField(206134);
    }

    public void setHost_ip(String host_ip) {
        accessField(10648, host_ip);
    }

    public String getLogin_ts_utc() {
        return (String) accessField(104136);
    }

    public void setLogin_ts_utc(String login_ts_utc) {
        accessField(10650, login_ts_utc);
    }

    public String getClient_login_ts() {
        return (String) accessField(127501);
    }

    public void setClient_login_ts(String client_login_ts) {
        accessField(21265, client_login_ts);
    }

    public String getClient_logout_ts() {
        return (String) accessField(76502);
    }

    public void setClient_logout_ts(String client_logout_ts) {
        accessField(191266, client_logout_ts);
    }

    public String getDevice_model() {
        return (String) accessField(99880);
    }

    public void setDevice_model(String device_model) {
        accessField(131769, device_model);
    }

    public String getDevice_os_version() {
        return (String) accessField(44632);
    }

    public void setDevice_os_version(String device_os_version) {
        accessField(178521, device_os_version);
    }

    public String getDevice_type() {
        return (String) accessField(208258);
    }

    public void setDevice_type(String device_type) {
        accessField(104147, device_type);
    }

    public String getDevice_os() {
        return (String) accessField(125381);
    }

    public void setDevice_os(String device_os) {
        accessField(174270, device_os);
    }

    public String getDevice_locale() {
        return (String) accessField(59504);
    }

    public void setDevice_locale(String device_locale) {
        accessField(55268, device_locale);
    }

    public String getDeviceName() {
        return (String) accessField(170003);
    }

    public void setDeviceName(String deviceName) {
        accessField(44642, deviceName);
    }

    public String getLogout_ts_utc() {
        return (String) accessField(89262);
    }

    public void setLogout_ts_utc(String logout_ts_utc) {
        accessField(91401, logout_ts_utc);
    }

}
