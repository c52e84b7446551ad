/*
 * Step list entry from the "Fitbit" list; only isFitbit is overridden to true.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListFitbit extends StepListDataItem {
	
	@Override
	public boolean isFitbit() {
		return true;
	}
}
