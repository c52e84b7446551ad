package com.cynelix.healow.pojo.trackers.activity;

import java.io.Serializable;

public class Activity implements Serializable
{
	public int id;
	public String name;

	public Activity(int activityId, String activityName)
	{
		super();
		this.id = activityId;
		this.name = activityName;
	}

	/**
	 * @return the activityId
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * @param activityId
	 *            the activityId to set
	 */
	public void setId(int activityId)
	{
		this.id = activityId;
	}

	/**
	 * @return the activityName
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param activityName
	 *            the activityName to set
	 */
	public void setName(String activityName)
	{
		this.name = activityName;
	}

	@Override
	public String toString()
	{
		return this.name;
	}

}
