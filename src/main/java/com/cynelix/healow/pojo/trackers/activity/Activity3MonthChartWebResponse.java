package com.cynelix.healow.pojo.trackers.activity;

public class Activity3MonthChartWebResponse
{

	public Activity3MonthChartResponse response;
	public String status;

	/**
	 * @return the response
	 */
	public Activity3MonthChartResponse getResponse()
	{
		return response;
	}

	/**
	 * @param response
	 *            the response to set
	 */
	public void setResponse(Activity3MonthChartResponse response)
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
