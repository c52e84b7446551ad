package com.cynelix.healow.pojo.trackers.activity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActivityListResponse
{

	public ActivityAverages averages;
	public List<ActivityListData2> data;
	@SerializedName("User")
	public List<ActivityListUser> user;

	/**
	 * @return the averages
	 */
	public ActivityAverages getAverages()
	{
		return averages;
	}

	/**
	 * @param averages
	 *            the averages to set
	 */
	public void setAverages(ActivityAverages averages)
	{
		this.averages = averages;
	}

	/**
	 * @return the data
	 */
	public List<ActivityListData2> getData()
	{
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(List<ActivityListData2> data)
	{
		this.data = data;
	}

	/**
	 * @return the user
	 */
	public List<ActivityListUser> getUser()
	{
		return user;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(List<ActivityListUser> user)
	{
		this.user = user;
	}

}
