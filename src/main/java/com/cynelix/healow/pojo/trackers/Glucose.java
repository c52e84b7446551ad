package com.cynelix.healow.pojo.trackers;

import java.util.List;

public class Glucose
{

	public List<Meals> meals;

	public List<Meals> getMeals()
	{
		return meals;
	}

}
