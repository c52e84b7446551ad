/*
 * Calorie entry from one source list; only its overridden is-method returns true.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class CalorieListIHealth extends CalorieListDataItem {
	@Override
	public boolean isIHealth() {
		return true;
	}
}
