package com.cynelix.healow.pojo.trackers;

public class TrackersDataResponse
{

	public TrackersData data;

	/**
	 * 
	 * @return The data
	 */
	public TrackersData getData()
	{
		return data;
	}

	/**
	 * 
	 * @param data
	 *            The data
	 */
	public void setData(TrackersData data)
	{
		this.data = data;
	}

}
