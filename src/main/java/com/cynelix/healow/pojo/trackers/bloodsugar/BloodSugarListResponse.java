/*
 * Pairs the blood-sugar list data with a BloodSugarAverages summary. Both references are reached
 * only through the private accessField switch.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import com.cynelix.healow.pojo.trackers.BloodSugarAverages;

import app.reflect.MersenneRandom;

public class BloodSugarListResponse {
	public BloodSugarListData data;
	public BloodSugarAverages averages;

private Object accessField(int dispatchId, Object... accessFieldParameters) {
        Object accessFieldReturnValue = null;
	// Remainders 1 and 2 read averages and data, and 3 and 4 store the first parameter after a
	// cast to that type. Other remainders return null and change nothing.
	switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				accessFieldReturnValue = this.averages;
				break;
			case 2:
				accessFieldReturnValue = this.data;
				break;
			case 3:
				this.averages = (com.cynelix.healow.pojo.trackers.BloodSugarAverages)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 4:
				this.data = (com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListData)accessFieldParameters[0];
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

  public BloodSugarAverages getAverages() {
    return (BloodSugarAverages)accessField(116876, new Object[0]);
  }
  public BloodSugarListData getData() {
    // The data object comes back as stored, so the lists it holds, and the comparator used to sort
    // their items, act on this same instance.
    return (BloodSugarListData)accessField(78627, new Object[0]);
  }
  public void setAverages(BloodSugarAverages paramBloodSugarAverages) {
    accessField(199753, new Object[] { paramBloodSugarAverages });
  }
  public void setData(BloodSugarListData dataBloodSugarListData) {
    accessField(38254, new Object[] { dataBloodSugarListData });
  }
}
