/*
 * One monthly chart point: the month's start and end as strings plus a numeric value, set through
 * the constructor or field by field.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class Step3MonthChartDataItem {	
	public String month_start;
	public String month_end;
	public double value;
	
	/**
	 * Arguments are in the order start, end, value. The fields are independent, so the order of
	 * assignment inside has no effect.
	 */
	public Step3MonthChartDataItem(String month_start, String month_end,
			double value) {
		super();
		this.month_end = month_end;
		this.month_start = month_start;		
		this.value = value;
	}
	
	public String getMonth_end() {
		return month_end;
	}
	public void setMonth_end(String month_end) {
		this.month_end = month_end;
	}
	public String getMonth_start() {
		return month_start;
	}
	public void setMonth_start(String month_start) {
		this.month_start = month_start;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
}
