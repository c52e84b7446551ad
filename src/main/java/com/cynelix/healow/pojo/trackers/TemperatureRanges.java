package com.cynelix.healow.pojo.trackers;

public class TemperatureRanges
{

	public String high;
	public String hypothermia;
	public String normal;
	public String mild;

	public String getHigh()
	{
		return high;
	}

	public String getHypothermia()
	{
		return hypothermia;
	}

	public String getNormal()
	{
		return normal;
	}

	public String getMild()
	{
		return mild;
	}

}
