/*
 * Holds the temperature log entries as two lists that share one item shape, one list per JSON key.
 * It also supplies a shared comparator that sorts those entries by their parsed date and time.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * POJO for body temperature list 
 *
 */
public class TemperatureListData {
	
	@SerializedName("User")
	public List<TemperatureListUser> user;
	@SerializedName("Nokia")
	public List<TemperatureListWithings> withings;
	public List<TemperatureListUser> getUser() {
		return this.user;
	}
	
	public List<TemperatureListWithings> getWithings() {
		return this.withings;
	}
	
	public void setUser(List<TemperatureListUser> user) {
		this.user = user;
	}
	
	public void setWithings(List<TemperatureListWithings> withings) {
		this.withings = withings;
	}
	
	/**
	 * Sorts newest first and puts unparsed entries last. With two calendars it returns object2
	 * compared to object1, so a Jan 2 entry comes before a Jan 1 entry. A null on object1 alone
	 * gives 1, a null on object2 alone gives -1, and two nulls give 0. Each call may trigger the
	 * item's lazy calendar build.
	 */
	public static final Comparator<TemperatureListDataItem> TEMPERATURE_DATETIME_COMPARATOR = new Comparator<TemperatureListDataItem>() {
		@Override
		public int compare(TemperatureListDataItem object1, TemperatureListDataItem object2) {
			int cmpRet = 0;
			
			if(object2.getDateTimeCalendar() != null) {
				cmpRet = object1.getDateTimeCalendar() == null ? 1 : object2.getDateTimeCalendar().compareTo(object1.getDateTimeCalendar());
			}
			else {
				cmpRet = object1.getDateTimeCalendar() == null ? 0 : -1;
			}
			return cmpRet;
		}
	};

}
