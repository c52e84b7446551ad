package com.cynelix.healow.pojo.trackers.activity;

public class ActivityListWebResponse
{

	public ActivityListResponse response;
	public String status;

	/**
	 * @return the response
	 */
	public ActivityListResponse getResponse()
	{
		return response;
	}

	/**
	 * @param response
	 *            the response to set
	 */
	public void setResponse(ActivityListResponse response)
	{
		this.response = response;
	}

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

}
