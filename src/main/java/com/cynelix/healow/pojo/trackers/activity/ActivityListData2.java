/*
 * Item from the "data" list; its static isData always returns true.
 */
package com.cynelix.healow.pojo.trackers.activity;

public class ActivityListData2 extends ActivityListDataItem
{

	public static boolean isData()
	{
		return true;
	}
}
