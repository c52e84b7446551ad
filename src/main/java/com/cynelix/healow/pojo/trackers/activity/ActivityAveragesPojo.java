package com.cynelix.healow.pojo.trackers.activity;

public class ActivityAveragesPojo
{

	public int effort_level;
	public int duration;
	public double dEffort_level;

	/**
	 * @return the effort_level
	 */
	public int getEffort_level()
	{
		return effort_level;
	}

	/**
	 * @param effort_level
	 *            the effort_level to set
	 */
	public void setEffort_level(int effort_level)
	{
		this.effort_level = effort_level;
	}

	/**
	 * @return the duration
	 */
	public int getDuration()
	{
		return duration;
	}

	/**
	 * @param duration
	 *            the duration to set
	 */
	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	/**
	 * @return the dEffort_level
	 */
	public double getdEffort_level()
	{
		return dEffort_level;
	}

	/**
	 * @param d_effort_level
	 *            the dEffort_level to set
	 */
	public void setdEffort_level(double d_effort_level)
	{
		this.dEffort_level = d_effort_level;
	}

}
