/*
 * Holds monthly blood sugar chart points grouped into four lists, with Gson's @SerializedName
 * mapping each list to a JSON key. Getters, setters and hasData each pass a fixed op code to one
 * private switch. That switch returns a list, stores a list, or reports whether any list has
 * entries. dispatch exposes the same switch to callers with their own op code.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import java.util.List;

import guard.Liveliness;

import com.google.gson.annotations.SerializedName;

public class BloodSugarMonthChartData {

    
    @SerializedName("Glooko")
    public List<BloodSugarMonthChartDataItem> glooko;
    @SerializedName("Telcare")
    public List<BloodSugarMonthChartDataItem> telcare;
    @SerializedName("User")
    public List<BloodSugarMonthChartDataItem> user;
    @SerializedName("iHealth")
    public List<BloodSugarMonthChartDataItem> iHealth;
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessChartDataField(int op, Object... args) {
        // Java's remainder takes the sign of op, so the positive op codes used here can only land
        // on non-negative cases, provided the runtime divisor is nonzero.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (glooko);
            case 2:
                return (telcare);
            case 3:
                return (user);
            case 4:
                return  (iHealth);           
            case 5:
                // Gives false only when all four lists are null or empty; for example, an empty
                // user list plus one iHealth item gives true.
                if ( (user == null || user.isEmpty()) && (glooko == null || glooko.isEmpty()) && (iHealth == null || iHealth.isEmpty()) && (telcare == null || telcare.isEmpty())) {
                     return (false);
                } else {
                     return (true);
                }
            case 6:
                // The set cases cast args[0] unchecked. A caller passing no argument gets
                // ArrayIndexOutOfBoundsException, and a list of another element type is stored
                // without error.
                glooko = ((List<BloodSugarMonthChartDataItem>)args[0]);
                break;
            case 7:
                telcare = ((List<BloodSugarMonthChartDataItem>)args[0]);
                break;
            case 8:
                user =  ((List<BloodSugarMonthChartDataItem>)args[0]);
                break;
            case 9:
                iHealth =  ((List<BloodSugarMonthChartDataItem>)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessChartDataField(opId, args);
    }

    public List<BloodSugarMonthChartDataItem> getGlooko() {
        return (List<BloodSugarMonthChartDataItem>)accessChartDataField(199751);
    }

    public List<BloodSugarMonthChartDataItem> getTelcare() {
        return (List<BloodSugarMonthChartDataItem>)accessChartDataField(187002);
    }

    public List<BloodSugarMonthChartDataItem> getUser() {
        return (List<BloodSugarMonthChartDataItem>)accessChartDataField(42503);
    }

    public List<BloodSugarMonthChartDataItem> getiHealth() {
        return (List<BloodSugarMonthChartDataItem>)accessChartDataField(161504);
    }

    public void setGlooko(List<BloodSugarMonthChartDataItem> glooko) {
        this.accessChartDataField(59506, glooko);
    }

    public void setTelcare(List<BloodSugarMonthChartDataItem> telcare) {
        this.accessChartDataField(189132, telcare);
    }

    public void setUser(List<BloodSugarMonthChartDataItem> user) {
        this.accessChartDataField(144508, user);
    }

    public void setiHealth(List<BloodSugarMonthChartDataItem> iHealth) {
        this.accessChartDataField(55259,iHealth);
    }

    public boolean hasData() {
        // The switch returns null when the op code does not reach case 5, so unboxing that result
        // here throws NullPointerException.
        return (Boolean) accessChartDataField(31880);
    }
}
