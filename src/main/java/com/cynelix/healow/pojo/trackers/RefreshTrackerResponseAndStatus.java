package com.cynelix.healow.pojo.trackers;

public class RefreshTrackerResponseAndStatus
{

	public String status;

	public String getStatus()
	{
		return status;
	}

}
