/*
 * Wraps a three-month chart response together with a status string. It is the outer envelope whose
 * response field leads to the chart data and averages.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import app.reflect.MersenneRandom;

public class BloodSugar3MonthChartWebResponse {
  public BloodSugar3MonthChartResponse response;
  public String status;

  private Object accessField(int dispatchId, Object... accessFieldParameters) {
        Object accessFieldReturnValue = null;
	// Remainders 1 and 2 read response and status, and 3 and 4 store the first parameter. Any
	// other remainder returns null and writes nothing.
	switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				accessFieldReturnValue = this.response;
				break;
			case 2:
				accessFieldReturnValue = this.status;
				break;
			case 3:
				this.response = (com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartResponse)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 4:
				this.status = (String)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			default:
                            return null;
	}
        return accessFieldReturnValue;
}

public Object dispatch(int dispatchId, Object... accessFieldParameters) {
    return accessField(dispatchId, accessFieldParameters);
  }


  public BloodSugar3MonthChartResponse getResponse() {
    // The status string is returned as stored, and no check against expected values is made here.
    return (BloodSugar3MonthChartResponse)accessField(36126, new Object[0]);
  }
  public String getStatus() {
    return (String)accessField(193377, new Object[0]);
  }
  public void setResponse(BloodSugar3MonthChartResponse paramBloodSugar3MonthChartResponse) {
    accessField(102003, new Object[] { paramBloodSugar3MonthChartResponse });
  }
  public void setStatus(String paramString) {
       accessField(70129, new Object[] { paramString });
  }
}
