package com.cynelix.healow.pojo.trackers;

public class TrackersData
{

	public Steps steps;
	public Activity activity;
	public Bmi bmi;
	public Bp bp;
	public Caloriesout caloriesout;
	public Distance distance;
	public Floors floors;
	public Glucose glucose;
	public Heartrate heartrate;
	public Sleeptotal sleeptotal;
	public Temperature temperature;

	/**
	 * 
	 * @return The steps
	 */
	public Steps getSteps()
	{
		return steps;
	}

	/**
	 * 
	 * @param steps
	 *            The steps
	 */
	public void setSteps(Steps steps)
	{
		this.steps = steps;
	}

	/**
	 * 
	 * @return The activity
	 */
	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * 
	 * @param activity
	 *            The activity
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * 
	 * @return The bmi
	 */
	public Bmi getBmi()
	{
		return bmi;
	}

	/**
	 * 
	 * @param bmi
	 *            The bmi
	 */
	public void setBmi(Bmi bmi)
	{
		this.bmi = bmi;
	}

	/**
	 * 
	 * @return The bp
	 */
	public Bp getBp()
	{
		return bp;
	}

	/**
	 * 
	 * @param bp
	 *            The bp
	 */
	public void setBp(Bp bp)
	{
		this.bp = bp;
	}

	/**
	 * 
	 * @return The caloriesout
	 */
	public Caloriesout getCaloriesout()
	{
		return caloriesout;
	}

	/**
	 * 
	 * @param caloriesout
	 *            The caloriesout
	 */
	public void setCaloriesout(Caloriesout caloriesout)
	{
		this.caloriesout = caloriesout;
	}

	/**
	 * 
	 * @return The distance
	 */
	public Distance getDistance()
	{
		return distance;
	}

	/**
	 * 
	 * @param distance
	 *            The distance
	 */
	public void setDistance(Distance distance)
	{
		this.distance = distance;
	}

	/**
	 * 
	 * @return The floors
	 */
	public Floors getFloors()
	{
		return floors;
	}

	/**
	 * 
	 * @param floors
	 *            The floors
	 */
	public void setFloors(Floors floors)
	{
		this.floors = floors;
	}

	/**
	 * 
	 * @return The glucose
	 */
	public Glucose getGlucose()
	{
		return glucose;
	}

	/**
	 * 
	 * @param glucose
	 *            The glucose
	 */
	public void setGlucose(Glucose glucose)
	{
		this.glucose = glucose;
	}

	/**
	 * 
	 * @return The heartrate
	 */
	public Heartrate getHeartrate()
	{
		return heartrate;
	}

	/**
	 * 
	 * @param heartrate
	 *            The heartrate
	 */
	public void setHeartrate(Heartrate heartrate)
	{
		this.heartrate = heartrate;
	}

	/**
	 * 
	 * @return The sleeptotal
	 */
	public Sleeptotal getSleeptotal()
	{
		return sleeptotal;
	}

	/**
	 * 
	 * @param sleeptotal
	 *            The sleeptotal
	 */
	public void setSleeptotal(Sleeptotal sleeptotal)
	{
		this.sleeptotal = sleeptotal;
	}

	/**
	 * 
	 * @return The temperature
	 */
	public Temperature getTemperature()
	{
		return temperature;
	}

	/**
	 * 
	 * @param temperature
	 *            The temperature
	 */
	public void setTemperature(Temperature temperature)
	{
		this.temperature = temperature;
	}

}
