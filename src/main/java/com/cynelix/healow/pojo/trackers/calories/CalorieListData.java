/*
 * Holds the calorie entry lists, one per data source, each typed to its own CalorieListDataItem
 * subclass so that Gson builds items whose is-methods report their source. The JSON key on each
 * field picks the list it fills, and CALORIE_DATETIME_COMPARATOR orders items from any of the
 * lists by their parsed date.
 */
package com.cynelix.healow.pojo.trackers.calories;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalorieListData
{
  /**
   * Each list's element type decides which subclass Gson creates, and so which is-method of the
   * item returns true; swapping a type would mislabel that source's items.
   */
  @SerializedName(value = "Nokia")
  public List<CalorieListWithings>        withings;
  @SerializedName(value = "Jawbone")
  public List<CalorieListJawbone>         jawbone;
  @SerializedName(value = "Moves app")
  public List<CalorieListProtoGeo>        protoGeo;
  @SerializedName(value = "User")
  public List<CalorieListUser>            user;
  @SerializedName(value = "Fitbit")
  public List<CalorieListFitbit>          fitbit;
  @SerializedName(value = "Google")
  public List<CalorieListGoogleFit>       googleFit;
  @SerializedName(value = "iHealth")
  public List<CalorieListIHealth>         iHealth;

  /**
   * Sorts newest first with undated items last. When both dates exist it returns arg1 compared to
   * arg0, which reverses natural order: arg0 on the 5th and arg1 on the 3rd gives a negative
   * result, so arg0 comes first. A missing date on arg0 only returns 1, a missing date on arg1
   * only returns -1, and missing on both returns 0.
   */
  public static final Comparator<CalorieListDataItem> CALORIE_DATETIME_COMPARATOR = new Comparator<CalorieListDataItem>()
                                                  {
                                                    @Override
                                                    public int compare(
                                                                       CalorieListDataItem arg0,
                                                                       CalorieListDataItem arg1) {
                                                      // Calling getDateTimeCalendar parses and caches each
                                                      // item's date, so sorting fills the cache as a side
                                                      // effect.
                                                      if (arg1.getDateTimeCalendar() != null) {
                                                        return arg0.getDateTimeCalendar() == null ? 1 : arg1
                                                                   .getDateTimeCalendar()
                                                                   .compareTo(arg0.getDateTimeCalendar());
                                                      } else {
                                                        return arg0.getDateTimeCalendar() == null ? 0 : -1;
                                                      }
                                                    }
                                                  };

  public List<CalorieListFitbit> getFitbit() {
    return this.fitbit;
  }

  public List<CalorieListGoogleFit> getGoogleFit() {
    return this.googleFit;
  }

  public List<CalorieListJawbone> getJawbone() {
    return this.jawbone;
  }

  public List<CalorieListProtoGeo> getProtoGeo() {
    return this.protoGeo;
  }

  public List<CalorieListUser> getUser() {
    return this.user;
  }

  public List<CalorieListWithings> getWithings() {
    return this.withings;
  }

  public List<CalorieListIHealth> getiHealth() {
    return this.iHealth;
  }

  public void setFitbit(List<CalorieListFitbit> fitbit) {
    this.fitbit = fitbit;
  }

  public void setGoogleFit(List<CalorieListGoogleFit> googleFit) {
    this.googleFit = googleFit;
  }

  public void setJawbone(List<CalorieListJawbone> jawbone) {
    this.jawbone = jawbone;
  }

  public void setProtoGeo(List<CalorieListProtoGeo> protoGeo) {
    this.protoGeo = protoGeo;
  }

  public void setUser(List<CalorieListUser> user) {
    this.user = user;
  }

  public void setWithings(List<CalorieListWithings> withings) {
    this.withings = withings;
  }

  public void setiHealth(List<CalorieListIHealth> iHealth) {
    this.iHealth = iHealth;
  }
}
