/*
 * Marks entries from the User list; it adds nothing to its parent, so only the type tells the two
 * lists apart.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class TemperatureListUser extends TemperatureListDataItem {
	
	
}
