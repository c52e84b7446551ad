package com.cynelix.healow.pojo.trackers;

public class Ranges
{

	public String range1_upperbound;
	public String range2_upperbound;
	public String range3_upperbound;

	public String getRange1_upperbound()
	{
		return range1_upperbound;
	}

	public String getRange2_upperbound()
	{
		return range2_upperbound;
	}

	public String getRange3_upperbound()
	{
		return range3_upperbound;
	}

}
