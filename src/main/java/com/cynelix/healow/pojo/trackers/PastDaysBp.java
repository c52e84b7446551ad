package com.cynelix.healow.pojo.trackers;

public class PastDaysBp
{

	public String systolic;
	public String diastolic;

	public String getSystolic()
	{
		return systolic;
	}

	public String getDiastolic()
	{
		return diastolic;
	}

}
