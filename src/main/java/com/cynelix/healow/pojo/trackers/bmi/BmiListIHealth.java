/*
 * Entry logged from iHealth, marked by isIHealth returning true.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListIHealth extends BmiListDataItem {

	@Override
	public boolean isIHealth() {
		return true;
	}
}
