package com.cynelix.healow.pojo.trackers;

import com.cynelix.healow.pojo.trackers.sleep.SleepTodayChartSleepBar;
import com.cynelix.healow.pojo.trackers.sleep.SleepTodayChartTimeline;

import java.util.List;

public class Sleeptotal
{

	public String hours;
	public String minutes;
	public String goal;
	public String percent_completed;
	public List<SleepTodayChartTimeline> timeline_list;
	public SleepTodayChartSleepBar sleepbar;

	public String getHours()
	{
		return hours;
	}

	public String getMinutes()
	{
		return minutes;
	}

	public String getGoal()
	{
		return goal;
	}

	public String getPercent_completed()
	{
		return percent_completed;
	}

	public List<SleepTodayChartTimeline> getTimeline_list()
	{
		return timeline_list;
	}

	public SleepTodayChartSleepBar getSleepbar()
	{
		return sleepbar;
	}

}
