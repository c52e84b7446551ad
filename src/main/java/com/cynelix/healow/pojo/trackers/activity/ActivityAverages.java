package com.cynelix.healow.pojo.trackers.activity;

public class ActivityAverages
{

	public ActivityAveragesPojo days_7;
	public ActivityAveragesPojo days_30;
	public ActivityAveragesPojo days_90;

	/**
	 * @return the days_7
	 */
	public ActivityAveragesPojo getDays_7()
	{
		return days_7;
	}

	/**
	 * @param days_7
	 *            the days_7 to set
	 */
	public void setDays_7(ActivityAveragesPojo days_7)
	{
		this.days_7 = days_7;
	}

	/**
	 * @return the days_30
	 */
	public ActivityAveragesPojo getDays_30()
	{
		return days_30;
	}

	/**
	 * @param days_30
	 *            the days_30 to set
	 */
	public void setDays_30(ActivityAveragesPojo days_30)
	{
		this.days_30 = days_30;
	}

	/**
	 * @return the days_90
	 */
	public ActivityAveragesPojo getDays_90()
	{
		return days_90;
	}

	/**
	 * @param days_90
	 *            the days_90 to set
	 */
	public void setDays_90(ActivityAveragesPojo days_90)
	{
		this.days_90 = days_90;
	}

}
