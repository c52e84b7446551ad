/*
 * Wraps an averages object and the month chart data; every accessor passes a constant to one
 * private method that reads a field for remainders 1 and 2 and assigns value[0] for 3 and 4.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureMonthChartResponse {

	public Averages averages;
	public BloodPressureMonthChartData data;

	public Averages getAverages() {
		return (Averages) this.accessMonthChartResponseField(167876);
	}

	public void setAverages(Averages averages) {
		this.accessMonthChartResponseField(59503, averages);
	}

	public BloodPressureMonthChartData getData() {
		return (BloodPressureMonthChartData) this.accessMonthChartResponseField(155127);
	}

	public void setData(BloodPressureMonthChartData data) {
		this.accessMonthChartResponseField(70129, data);
	}


    /**
     * The divisor is recomputed on each call from MersenneRandom.randomInt(), and unmatched
     * remainders and assignments both return null.
     */
    private Object accessMonthChartResponseField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return averages;
            case 2:
                return data;
            case 3:
                this.averages = (Averages) value[0];
                break;
            case 4:
                this.data = (BloodPressureMonthChartData) value[0];
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Exposes the same switch to callers holding a raw operation code.
     */
    public Object dispatch(int operation, Object... value) {
        return accessMonthChartResponseField(operation, value);
    }
}
