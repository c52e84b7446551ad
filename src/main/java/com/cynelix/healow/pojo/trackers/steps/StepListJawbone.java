/*
 * Step list entry from the "Jawbone" list; isJawbone is overridden to true.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListJawbone extends StepListDataItem {

	@Override
	public boolean isJawbone() {
		return true;
	}
}
