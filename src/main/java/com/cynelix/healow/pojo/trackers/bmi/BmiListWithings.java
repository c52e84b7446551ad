/*
 * Entry logged from Withings, marked by isWithings returning true.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListWithings extends BmiListDataItem {

	@Override
	public boolean isWithings() {
		return true;
	}
}
