package com.cynelix.healow.pojo.trackers.activity;

public class Activity3MonthChartResponse
{

	public ActivityAverages averages;
	public Activity3MonthChartData data;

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
	public Activity3MonthChartData getData()
	{
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(Activity3MonthChartData data)
	{
		this.data = data;
	}

}
