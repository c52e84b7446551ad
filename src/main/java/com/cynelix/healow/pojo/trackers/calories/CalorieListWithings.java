/*
 * Calorie entry from one source list; its single override reports that source.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class CalorieListWithings extends CalorieListDataItem {
	@Override
	public boolean isWithings() {
		return true;
	}
}
