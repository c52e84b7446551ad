package com.cynelix.healow.pojo.trackers;

public class Bp_types
{

	public String category;
	public int systolic;
	public int diastolic;
	public String connector;

	public String getCategory()
	{
		return category;
	}

	public int getSystolic()
	{
		return systolic;
	}

	public int getDiastolic()
	{
		return diastolic;
	}

	public String getConnector()
	{
		return connector;
	}

}
