package com.cynelix.healow.pojo.trackers;

public class Meals
{

	public String meal_type;
	public String value;
	public String measure_date;
	public String avg_90Days;
	public Ranges ranges;

	public String getMeal_type()
	{
		return meal_type;
	}

	public String getValue()
	{
		return value;
	}

	public String getMeasure_date()
	{
		return measure_date;
	}

	public String getAvg_90Days()
	{
		return avg_90Days;
	}

	public Ranges getRanges()
	{
		return ranges;
	}

}
