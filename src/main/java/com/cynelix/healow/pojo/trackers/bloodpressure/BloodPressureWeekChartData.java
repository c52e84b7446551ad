/*
 * Holds five lists of chart items that Gson fills from the JSON keys named in @SerializedName, and
 * every getter and setter passes a constant to one private method. Remainders 1 to 5 return the
 * lists, 6 tests for any non-empty list, and 7 to 11 store value[0].
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class BloodPressureWeekChartData {

	@SerializedName("Omron")
	public List<BloodPressureWeekChartDataItem> omron;

	@SerializedName("Qardio")
	public List<BloodPressureWeekChartDataItem> qardio;

	@SerializedName("User")
	public List<BloodPressureWeekChartDataItem> user;

	/**
	 * This field's JSON key is not its own name, so Gson fills it only from the key given in the
	 * annotation.
	 */
	@SerializedName("Nokia")
	public List<BloodPressureWeekChartDataItem> withings;

	@SerializedName("iHealth")
	public List<BloodPressureWeekChartDataItem> iHealth;

	public List<BloodPressureWeekChartDataItem> getOmron() {
		return (List<BloodPressureWeekChartDataItem>) this.accessWeekChartDataField(104126);
	}

	public void setOmron(List<BloodPressureWeekChartDataItem> omron) {
		this.accessWeekChartDataField(144507, omron);
	}

	public List<BloodPressureWeekChartDataItem> getQardio() {
		return (List<BloodPressureWeekChartDataItem>) this.accessWeekChartDataField(165752);
	}

	public void setQardio(List<BloodPressureWeekChartDataItem> qardio) {
		this.accessWeekChartDataField(78633, qardio);
	}

	public List<BloodPressureWeekChartDataItem> getUser() {
		return (List<BloodPressureWeekChartDataItem>) this.accessWeekChartDataField(172128);
	}

	public void setUser(List<BloodPressureWeekChartDataItem> user) {
		this.accessWeekChartDataField(76509, user);
	}

	public List<BloodPressureWeekChartDataItem> getWithings() {
		return (List<BloodPressureWeekChartDataItem>) this.accessWeekChartDataField(38254);
	}

	public void setWithings(List<BloodPressureWeekChartDataItem> withings) {
		this.accessWeekChartDataField(170010, withings);
	}

	public List<BloodPressureWeekChartDataItem> getiHealth() {
		return (List<BloodPressureWeekChartDataItem>) this.accessWeekChartDataField(14880);
	}

	public void setiHealth(List<BloodPressureWeekChartDataItem> iHealth) {
		this.accessWeekChartDataField(72261, iHealth);
	}

	/**
	 * Unboxing to boolean throws NullPointerException if the call lands on a branch that returns
	 * null.
	 */
	public boolean hasData() {
		return (boolean) this.accessWeekChartDataField(125381);
	}


    private Object accessWeekChartDataField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return omron;
            case 2:
                return qardio;
            case 3:
                return user;
            case 4:
                return withings;
            case 5:
                return iHealth;
            case 6:
                // A list that is null or has zero items adds nothing: one list with three items
                // and four null lists gives true, and five empty lists give false.
                return (user != null && !user.isEmpty()) || (withings != null && !withings.isEmpty())
                        || (iHealth != null && !iHealth.isEmpty()) || (omron != null && !omron.isEmpty())
                        || (qardio != null && !qardio.isEmpty());
            case 7:
                // The cast is unchecked, so an element of the wrong type is not caught here and
                // appears only when it is read as a chart item.
                this.omron = (List<BloodPressureWeekChartDataItem>) value[0];
                break;
            case 8:
                this.qardio = (List<BloodPressureWeekChartDataItem>) value[0];
                break;
            case 9:
                this.user = (List<BloodPressureWeekChartDataItem>) value[0];
                break;
            case 10:
                this.withings = (List<BloodPressureWeekChartDataItem>) value[0];
                break;
            case 11:
                this.iHealth = (List<BloodPressureWeekChartDataItem>) value[0];
                break;
            // Assigning branches and unmatched remainders both end with null.
            default:
                return null;
        }
        return null;
    }

    /**
     * Overridable public entry to the same switch, taking an operation code and an optional value.
     */
    public Object dispatch(int operation, Object... value) {
        return accessWeekChartDataField(operation, value);
    }

}
