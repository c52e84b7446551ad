/*
 * Calorie entry entered under the user key; only its overridden is-method returns true.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class CalorieListUser extends CalorieListDataItem {
	@Override
	public boolean isUser() {
		return true;
	}
}
