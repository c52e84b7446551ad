/*
 * Step list entry from the "Google" list; isGoogleFit is overridden to true.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListGoogleFit extends StepListDataItem {

	@Override
	public boolean isGoogleFit() {
		return true;
	}
}
