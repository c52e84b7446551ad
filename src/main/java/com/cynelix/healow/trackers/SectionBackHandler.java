package com.cynelix.healow.trackers;

import unnamed.DefaultRangeConfig;

/**
 * Defines gesture reactions that return the tracker screen to its sections view.
 */
public class SectionBackHandler extends DefaultRangeConfig {

	public final TrackerFragmentActivity trackerActivity;

	public SectionBackHandler(TrackerFragmentActivity activity) {
		this.trackerActivity = activity;
	}

	@Override
	public boolean onSwipeRight() {
		// Return to section views
		boolean handled = true;

		this.trackerActivity.returnToSections();

		return handled;
	}

	@Override
	public boolean onSwipeLeft() {
		// Return to section views
		boolean handled = true;

		this.trackerActivity.returnToSections();

		return handled;
	}
}
