/*
 * Entry logged from Fitbit, marked by isFitbit returning true.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListFitbit extends BmiListDataItem {

	@Override
	public boolean isFitbit() {
		return true;
	}
}
