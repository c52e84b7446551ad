/*
 * Wraps an averages object and a data object, and each getter and setter passes a constant to one
 * private method that reads a field for remainders 1 and 2 and assigns value[0] for 3 and 4.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListResponse {

	public Averages averages;
	public BloodPressureListData data;

	public Averages getAverages() {
		return (Averages) this.accessListResponseField(155126);
	}

	public void setAverages(Averages averages) {
		this.accessListResponseField(102003, averages);
	}

	public BloodPressureListData getData() {
		return (BloodPressureListData) this.accessListResponseField(80752);
	}

	public void setData(BloodPressureListData data) {
		this.accessListResponseField(159379, data);
	}

    /**
     * Any other remainder, and both assigning branches, return null; a getter that lands on an
     * assigning branch throws ArrayIndexOutOfBoundsException because it passes no value.
     */
    private Object accessListResponseField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return averages;
            case 2:
                return data;
            case 3:
                this.averages = (Averages) value[0];
                break;
            case 4:
                this.data = (BloodPressureListData) value[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int operation, Object... value) {
        return accessListResponseField(operation, value);
    }
}
