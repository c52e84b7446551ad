package com.cynelix.healow.pojo.trackers;

public class StatusPojo
{

	public String status;

	public String getStatus()
	{
		return status;
	}

}
