/*
 * Entry the user typed in, marked by isUser returning true.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListUser extends BmiListDataItem {

	@Override
	public boolean isUser() {
		return true;
	}
}
