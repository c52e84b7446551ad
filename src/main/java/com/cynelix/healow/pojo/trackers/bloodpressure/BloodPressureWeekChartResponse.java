/*
 * Wraps an averages object and the week chart data, and each accessor sends a constant to a
 * private method that returns a field for remainders 1 and 2 and stores value[0] for 3 and 4.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureWeekChartResponse {

	public Averages averages;
	public BloodPressureWeekChartData data;

	public Averages getAverages() {
		return (Averages) this.accessWeekChartResponseField(174251);
	}

	public void setAverages(Averages averages) {
		this.accessWeekChartResponseField(70128, averages);
	}

	public BloodPressureWeekChartData getData() {
		return (BloodPressureWeekChartData) this.accessWeekChartResponseField(82877);
	}

	public void setData(BloodPressureWeekChartData data) {
		this.accessWeekChartResponseField(61629, data);
	}


    /**
     * Each call draws a new MersenneRandom.randomInt() to form the divisor; assignments and
     * unmatched remainders return null.
     */
    private Object accessWeekChartResponseField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return averages;
            case 2:
                return data;
            case 3:
                this.averages = (Averages) value[0];
                break;
            case 4:
                this.data = (BloodPressureWeekChartData) value[0];
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * The same switch, reachable by callers that hold a raw code and a value.
     */
    public Object dispatch(int operation, Object... value) {
        return accessWeekChartResponseField(operation, value);
    }
}
