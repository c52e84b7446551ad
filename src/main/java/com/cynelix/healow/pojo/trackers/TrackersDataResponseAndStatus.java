package com.cynelix.healow.pojo.trackers;

public class TrackersDataResponseAndStatus
{

	public TrackersDataResponse response;
	public String status;

	/**
	 * 
	 * @return The response
	 */
	public TrackersDataResponse getResponse()
	{
		return response;
	}

	/**
	 * 
	 * @param response
	 *            The response
	 */
	public void setResponse(TrackersDataResponse response)
	{
		this.response = response;
	}

	/**
	 * 
	 * @return The status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * 
	 * @param status
	 *            The status
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

}
