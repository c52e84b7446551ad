/*
 * Holds weekly blood sugar chart points in four lists, with Gson's @SerializedName mapping each
 * list to a JSON key. The getters, setters and hasData send fixed op codes into one private
 * switch. Cases 1 to 4 return a list, cases 6 to 9 replace a list from args[0], and case 5 tests
 * whether any list holds entries. dispatch lets a caller supply its own op code.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import java.util.List;

import guard.Liveliness;

import com.google.gson.annotations.SerializedName;

public class BloodSugarWeekChartData {

    
    @SerializedName("Glooko")
    public List<BloodSugarWeekChartDataItem> glooko;
    @SerializedName("Telcare")
    public List<BloodSugarWeekChartDataItem> telcare;
    @SerializedName("User")
    public List<BloodSugarWeekChartDataItem> user;
    @SerializedName("iHealth")
    public List<BloodSugarWeekChartDataItem> iHealth;

    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessWeekChartDataField(int op, Object... args) {
        // A zero divisor throws ArithmeticException. An op code whose remainder matches no case
        // leaves every field as it was and returns null.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (glooko);
            case 2:
                return (telcare);
            case 3:
                return (user);
            case 4:
                return (iHealth);
            case 5:
                // Returns true as soon as any one of the four lists has an element, for example a
                // null glooko list with two user items; all four null or empty gives false.
                if ((user == null || user.isEmpty()) && ((glooko == null || glooko.isEmpty())) && (iHealth == null || iHealth.isEmpty()) && (telcare == null || telcare.isEmpty())) {
                    return (false);
                } else {
                    return (true);
                }
            case 6:
                // The cast of args[0] is unchecked, so a list of another element type is stored
                // and only fails when its items are read.
                glooko = ((List<BloodSugarWeekChartDataItem>)args[0]);
                break;
            case 7:
                telcare = ((List<BloodSugarWeekChartDataItem>)args[0]);
                break;
            case 8:
                user = ((List<BloodSugarWeekChartDataItem>)args[0]);
                break;
            case 9:
                iHealth = ((List<BloodSugarWeekChartDataItem>)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessWeekChartDataField(opId, args);
    }

    public List<BloodSugarWeekChartDataItem> getGlooko() {
        return (List<BloodSugarWeekChartDataItem>)accessWeekChartDataField(2126);
    }

    public List<BloodSugarWeekChartDataItem> getTelcare() {
        return (List<BloodSugarWeekChartDataItem>)accessWeekChartDataField(193377);
    }

    public List<BloodSugarWeekChartDataItem> getUser() {
        return (List<BloodSugarWeekChartDataItem>)accessWeekChartDataField(4253);
    }

    public List<BloodSugarWeekChartDataItem> getiHealth() {
        return (List<BloodSugarWeekChartDataItem>)accessWeekChartDataField(85004);
    }

    public void setGlooko(List<BloodSugarWeekChartDataItem> glooko) {
        this.accessWeekChartDataField(191256, glooko);
    }

    public void setTelcare(List<BloodSugarWeekChartDataItem> telcare) {
        this.accessWeekChartDataField(144507, telcare);
    }

    public void setUser(List<BloodSugarWeekChartDataItem> user) {
        this.accessWeekChartDataField(76508, user);
    }

    public void setiHealth(List<BloodSugarWeekChartDataItem> iHealth) {
        this.accessWeekChartDataField(195509, iHealth);
    }

    public boolean hasData() {
        // If this code misses case 5, the switch returns null and unboxing it to boolean throws
        // NullPointerException.
        return (Boolean) accessWeekChartDataField(34005);
    }

    
}
