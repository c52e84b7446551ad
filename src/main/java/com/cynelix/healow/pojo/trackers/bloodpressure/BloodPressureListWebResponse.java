/*
 * Pairs the response object with a status string; all four accessors go through one private method
 * keyed on the constant modulo 0x711ae01c XOR MersenneRandom.randomInt(), which reads for
 * remainders 1 and 2 and assigns value[0] for 3 and 4.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListWebResponse {

	public BloodPressureListResponse response;
	public String status;

	public BloodPressureListResponse getResponse() {
		return (BloodPressureListResponse) this.accessListWebResponseField(159376);
	}

	public void setResponse(BloodPressureListResponse response) {
		this.accessListWebResponseField(116878, response);
	}

	public String getStatus() {
		return (String) this.accessListWebResponseField(112627);
	}

	public void setStatus(String status) {
		this.accessListWebResponseField(102004, status);
	}

    /**
     * Returns null after an assignment and for an unmatched remainder, so the result alone doesn't
     * tell an unset field from an unmatched constant.
     */
    private Object accessListWebResponseField(int operation, Object... value) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                this.response = (BloodPressureListResponse) value[0];
                break;
            case 4:
                this.status = (String) value[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int operation, Object... value) {
        return accessListWebResponseField(operation, value);
    }
}
