/*
 * Step list entry from the "User" list; isUser is overridden to true.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListUser extends StepListDataItem {

	@Override
	public boolean isUser() {
		return true;
	}	
}
