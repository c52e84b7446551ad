/*
 * Step list entry from the "iHealth" list; isIHealth is overridden to true.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListIHealth extends StepListDataItem {

	@Override
	public boolean isIHealth() {
		return true;
	}
}
