/*
 * Marks entries from the "Nokia" list; it adds nothing to its parent, so only the type tells the
 * two lists apart.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class TemperatureListWithings extends TemperatureListDataItem {
	
	
}
