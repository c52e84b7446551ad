package com.cynelix.healow.pojo.trackers;

public class PastDaysBp
{

	public int systolic;
	public int diastolic;

	public int getSystolic()
	{
		return systolic;
	}

	public int getDiastolic()
	{
		return diastolic;
	}

}
