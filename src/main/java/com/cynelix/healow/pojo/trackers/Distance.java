package com.cynelix.healow.pojo.trackers;

public class Distance
{

	public String actual;
	public String goal;
	public String past_30days;
	public String percent_completed;

	public String getActual()
	{
		return actual;
	}

	public String getGoal()
	{
		return goal;
	}

	public String getPast_30days()
	{
		return past_30days;
	}

	public String getPercent_completed()
	{
		return percent_completed;
	}

}
