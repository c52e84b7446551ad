/*
 * Plain holder for a status string and a CoordinateResponse, read and written directly.
 */
package com.cynelix.healow.pojo.appointments;

public class GeoCoordinatesResponse
{
	public String status;
	
	public CoordinateResponse response;
}
