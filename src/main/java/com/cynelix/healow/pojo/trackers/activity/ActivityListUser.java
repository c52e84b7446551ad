/*
 * Item from the "User" list, told apart at runtime because isUser returns true.
 */
package com.cynelix.healow.pojo.trackers.activity;

public class ActivityListUser extends ActivityListDataItem
{

	@Override
	public boolean isUser()
	{
		return true;
	}
}
