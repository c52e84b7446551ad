/*
 * Step list entry from the "Moves app" list; isProtoGeo is overridden to true.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListProtoGeo extends StepListDataItem {

	@Override
	public boolean isProtoGeo() {
		return true;
	}	
}
