package com.cynelix.healow.pojo.trackers.activity;

import java.util.List;

public class Activity3MonthChartData
{

	public List<MonthlyAverages> monthly_averages = null;

	/**
	 * @return the monthly_averages
	 */
	public List<MonthlyAverages> getMonthly_averages()
	{
		return monthly_averages;
	}

	/**
	 * @param monthly_averages
	 *            the monthly_averages to set
	 */
	public void setMonthly_averages(List<MonthlyAverages> monthly_averages)
	{
		this.monthly_averages = monthly_averages;
	}

	/*
	 * @return true if the monthly_averages object is not null and is not empty
	 */
	public boolean hasData()
	{
		return (this.monthly_averages != null && !this.monthly_averages.isEmpty());
	}

}
