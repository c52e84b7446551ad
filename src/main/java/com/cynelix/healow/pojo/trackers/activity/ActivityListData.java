/*
 * Holds the "data" and "User" lists of activity log items as Gson reads them. It also provides a
 * comparator that orders such items by their parsed date and time, newest first, with undated
 * items last.
 */
package com.cynelix.healow.pojo.trackers.activity;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActivityListData
{

	public List<ActivityListData2> data;
	/**
	 * Gson fills this list from the JSON key "User" rather than from the field name.
	 */
	@SerializedName("User")
	public List<ActivityListUser> user;

	/**
	 * 
	 * @return The data
	 */
	public List<ActivityListData2> getData()
	{
		return data;
	}

	/**
	 * 
	 * @param data
	 *            The data
	 */
	public void setData(List<ActivityListData2> data)
	{
		this.data = data;
	}

	/**
	 * 
	 * @return The user
	 */
	public List<ActivityListUser> getUser()
	{
		return user;
	}

	/**
	 * 
	 * @param user
	 *            The User
	 */
	public void setUser(List<ActivityListUser> user)
	{
		this.user = user;
	}

	public static final Comparator<ActivityListDataItem> ACTIVITY_DATETIME_COMPARATOR = new Comparator<ActivityListDataItem>()
	{
		@Override
		public int compare(ActivityListDataItem lhs, ActivityListDataItem rhs)
		{
			// Each date/time comes from getDateTimeCalendar, which parses and caches on its first
			// call. Example: lhs on day 2 and rhs on day 1 gives rhs.compareTo(lhs) below zero, so
			// lhs sorts first. An item with no date sorts after any dated one, and two undated
			// items compare equal.
			if (rhs.getDateTimeCalendar() != null)
			{
				return lhs.getDateTimeCalendar() == null ? 1 : rhs.getDateTimeCalendar().compareTo(lhs.getDateTimeCalendar());
			}
			else
			{
				return lhs.getDateTimeCalendar() == null ? 0 : -1;
			}
		}
	};
}
