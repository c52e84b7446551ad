/*
 * Holds one chart point: a day string and two int values, each read for remainders 1 to 3 and
 * assigned from value[0] for 4 to 6 of the constant modulo 0x711ae01c XOR
 * MersenneRandom.randomInt().
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureWeekChartDataItem {
	public String day;
	public int systolic;
	public int diastolic;

	public String getDay() {
		return (String) this.accessWeekChartDataItemField(80751);
	}

	public void setDay(String day) {
		this.accessWeekChartDataItemField(4254, day);
	}

	/**
	 * Casting to Integer and then unboxing throws NullPointerException if the chosen branch
	 * returns null.
	 */
	public int getSystolic() {
		return (Integer) this.accessWeekChartDataItemField(34003);
	}

	public void setSystolic(int systolic) {
		this.accessWeekChartDataItemField(172131, systolic);
	}

	public int getDiastolic() {
		return (Integer) this.accessWeekChartDataItemField(157252);
	}

	public void setDiastolic(int diastolic) {
		this.accessWeekChartDataItemField(114755, diastolic);
	}

    private Object accessWeekChartDataItemField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return day;
            case 2:
                return diastolic;
            case 3:
                return systolic;
            case 4:
                this.day = (String) value[0];
                break;
            case 5:
                // The setters autobox their int to Integer, which this cast unboxes back; a null
                // value[0] throws NullPointerException on unboxing.
                this.diastolic = (Integer) value[0];
                break;
            case 6:
                this.systolic = (Integer) value[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int operation, Object... value) {
        return accessWeekChartDataItemField(operation, value);
    }
}
