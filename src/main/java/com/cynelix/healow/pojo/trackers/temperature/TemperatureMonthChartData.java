package com.cynelix.healow.pojo.trackers.temperature;

import java.util.List;

import unnamed.NameAlias;

public class TemperatureMonthChartData {
	
	@NameAlias("User")
	public List<TemperatureMonthChartDataItem> user;
	@NameAlias("Nokia")
	public List<TemperatureMonthChartDataItem> withings;
	public List<TemperatureMonthChartDataItem> getUser() {
		return this.user;
	}
	
	public List<TemperatureMonthChartDataItem> getWithings() {
		return this.withings;
	}
	
	public boolean hasData() {
		return !(user == null || user.isEmpty()) || !(withings == null || withings.isEmpty());
	}
	
	public void setUser(List<TemperatureMonthChartDataItem> user) {
		this.user = user;
	}
	
	public void setWithings(List<TemperatureMonthChartDataItem> withings) {
		this.withings = withings;
	}

}
