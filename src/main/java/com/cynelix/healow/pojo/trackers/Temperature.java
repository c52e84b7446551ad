package com.cynelix.healow.pojo.trackers;

public class Temperature
{

	public double bodyTemperature;
	public TemperatureRanges temperatureRanges;
	public String date;
	public String time;

	public double getBodyTemperature()
	{
		return bodyTemperature;
	}

	public TemperatureRanges getTemperatureRanges()
	{
		return temperatureRanges;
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
