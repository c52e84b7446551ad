package com.cynelix.healow.pojo.trackers;

public class Heartrate
{

	public String heart_rate;
	public String date;
	public String time;

	public String getHeart_rate()
	{
		return heart_rate;
	}

	public String getDate()
	{
		return date;
	}

	public String getTime()
	{
		return time;
	}

}
