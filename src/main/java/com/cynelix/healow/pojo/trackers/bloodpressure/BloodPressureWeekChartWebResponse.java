/*
 * Pairs the week chart response with a status string; the getters and setters pass a constant to a
 * private method that reads for remainders 1 and 2 and writes value[0] for 3 and 4.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureWeekChartWebResponse {

	public BloodPressureWeekChartResponse response;
	public String status;

	public BloodPressureWeekChartResponse getResponse() {
		return (BloodPressureWeekChartResponse) this.accessWeekChartWebResponseField(95626);
	}

	public void setResponse(BloodPressureWeekChartResponse response) {
		this.accessWeekChartWebResponseField(6378, response);
	}

	public String getStatus() {
		return (String) this.accessWeekChartWebResponseField(38252);
	}

	public void setStatus(String status) {
		this.accessWeekChartWebResponseField(19129, status);
	}


    /**
     * A getter that lands on a writing branch throws ArrayIndexOutOfBoundsException, since it
     * supplies no value.
     */
    private Object accessWeekChartWebResponseField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                this.response = (BloodPressureWeekChartResponse) value[0];
                break;
            case 4:
                this.status = (String) value[0];
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Writing codes need a value argument of the matching type, or the cast throws
     * ClassCastException.
     */
    public Object dispatch(int operation, Object... value) {
        return accessWeekChartWebResponseField(operation, value);
    }
}
