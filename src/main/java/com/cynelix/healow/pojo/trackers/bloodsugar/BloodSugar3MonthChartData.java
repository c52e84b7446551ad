/*
 * Groups three-month blood-sugar chart points into four lists, one per reading source, which Gson
 * fills from the JSON keys given in the annotations. All accessors go through the private
 * accessField switch. One derived query reports whether any source has points.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class BloodSugar3MonthChartData {
  /**
   * Gson reads the JSON key named in the annotation into the field that follows it, so a change to
   * a key string changes which JSON property fills that list.
   */
  @SerializedName("Glooko")
  public List<BloodSugar3MonthChartDataItem> glooko;
  @SerializedName("iHealth")
  public List<BloodSugar3MonthChartDataItem> iHealth;
  @SerializedName("Telcare")
  public List<BloodSugar3MonthChartDataItem> telcare;
  @SerializedName("User")
  public List<BloodSugar3MonthChartDataItem> user;

private Object accessField(int dispatchId, Object... accessFieldParameters) {
        Object accessFieldReturnValue = null;
	// Remainders 1 to 4 return a list, 5 computes the has-data flag, and 6 to 9 replace a list
	// with the first parameter. Any other remainder yields null.
	switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				accessFieldReturnValue = this.glooko;
				break;
			case 2:
				accessFieldReturnValue = this.telcare;
				break;
			case 3:
				accessFieldReturnValue = this.user;
				break;
			case 4:
				accessFieldReturnValue = this.iHealth;
				break;
			case 5:
				// The result is true when at least one of the four lists is non-null and
				// non-empty. For example, an empty user list together with a one-item glooko list
				// gives true, and four null lists give false.
				accessFieldReturnValue = Boolean.valueOf(
						!(this.user == null || this.user.isEmpty()) ||
						!(this.glooko == null || this.glooko.isEmpty()) ||
						!(this.iHealth == null || this.iHealth.isEmpty()) ||
						!(this.telcare == null || this.telcare.isEmpty())
				);
				break;
			case 6:
				// The cast is unchecked, so a list holding other element types is stored without
				// error and only fails later, when an element is read as
				// BloodSugar3MonthChartDataItem.
				this.glooko = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartDataItem>)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 7:
				this.telcare = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartDataItem>)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 8:
				this.user = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartDataItem>)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 9:
				this.iHealth = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartDataItem>)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			default:
                            return null;
	}
        return accessFieldReturnValue;
}

public Object dispatch(int dispatchId, Object... accessFieldParameters) {
    return accessField(dispatchId, accessFieldParameters);
  }

  /**
   * The list is handed back as stored, with no copy made here, so a caller that changes it changes
   * this object's state.
   */
  public List<BloodSugar3MonthChartDataItem> getGlooko() {
    return (List<BloodSugar3MonthChartDataItem>)accessField(36126, new Object[0]);
  }
  public List<BloodSugar3MonthChartDataItem> getTelcare() {
    return (List<BloodSugar3MonthChartDataItem>)accessField(87127, new Object[0]);
  }
  public List<BloodSugar3MonthChartDataItem> getUser() {
    return (List<BloodSugar3MonthChartDataItem>)accessField(178503, new Object[0]);
  }
  public List<BloodSugar3MonthChartDataItem> getiHealth() {
    return (List<BloodSugar3MonthChartDataItem>)accessField(46754, new Object[0]);
  }
  /**
   * The Boolean is unboxed, so a null from the default branch would throw NullPointerException
   * here instead of returning false.
   */
  public boolean hasData() { return 
    ((Boolean)accessField(127505, new Object[0])).booleanValue();
  }
  public void setGlooko(List<BloodSugar3MonthChartDataItem> paramList) {
    accessField(36131, new Object[] { paramList });
  }
  public void setTelcare( List<BloodSugar3MonthChartDataItem> paramList) {
    accessField(191257, new Object[] { paramList });
  }
  public void setUser( List<BloodSugar3MonthChartDataItem> paramList) {
    accessField(199758, new Object[] { paramList });
  }
  public void setiHealth( List<BloodSugar3MonthChartDataItem> paramList) {
    accessField(23384, new Object[] { paramList });
  }
}
