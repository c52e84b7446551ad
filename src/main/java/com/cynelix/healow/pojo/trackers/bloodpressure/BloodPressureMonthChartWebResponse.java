/*
 * Pairs the month chart response with a status string, reading for remainders 1 and 2 and
 * assigning value[0] for 3 and 4 of the constant modulo 0x711ae01c XOR MersenneRandom.randomInt().
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureMonthChartWebResponse {

	public BloodPressureMonthChartResponse response;
	public String status;

	public BloodPressureMonthChartResponse getResponse() {
		return (BloodPressureMonthChartResponse) this.accessMonthChartWebResponseField(51001);
	}

	public void setResponse(BloodPressureMonthChartResponse response) {
		this.accessMonthChartWebResponseField(108378, response);
	}

	public String getStatus() {
		return (String) this.accessMonthChartWebResponseField(74377);
	}

	public void setStatus(String status) {
		this.accessMonthChartWebResponseField(195504, status);
	}


    /**
     * A zero divisor throws ArithmeticException; otherwise the positive constants give a remainder
     * from zero up to one less than the divisor's magnitude.
     */
    private Object accessMonthChartWebResponseField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                this.response = (BloodPressureMonthChartResponse) value[0];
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
     * Callers that pass an assigning code must supply a value, or value[0] throws.
     */
    public Object dispatch(int operation, Object... value) {
        return accessMonthChartWebResponseField(operation, value);
    }
}
