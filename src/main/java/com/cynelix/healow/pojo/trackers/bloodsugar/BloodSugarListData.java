/*
 * Groups blood-sugar log entries by source into four lists of BloodSugarListDataItem subclasses,
 * which Gson fills from the annotated JSON keys. A shared static comparator orders entries by
 * their combined date-time calendar. Field access goes through the private accessField switch.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import java.util.Comparator;
import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class BloodSugarListData {

	/**
	 * The comparator is a raw Comparator whose two compare overloads both delegate to
	 * compareDispatch. One instance is shared, and it holds no per-call state.
	 */
	public static final Comparator<BloodSugarListDataItem> BLOOD_SUGAR_DATETIME_COMPARATOR = new Comparator() {
            
private Object compareDispatch(int dispatchId, Object... compareParams) {
    Object compareReturnVal = 0;
    // The result starts as Integer 0, but the default branch returns null, which both compare
    // overloads would fail to unbox.
    switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
       // This branch re-enters the typed compare, which dispatches again with its own id, so the
       // final ordering comes from whichever case that second call reaches.
       case 551: 
          compareReturnVal = compare((BloodSugarListDataItem)compareParams[0], (BloodSugarListDataItem)compareParams[1]);
          break;
       case 1:  
          BloodSugarListDataItem lhs = (BloodSugarListDataItem)compareParams[0];
          BloodSugarListDataItem rhs = (BloodSugarListDataItem)compareParams[1];
          // The ordering is newest first, because rhs is compared to lhs. When lhs is later than
          // rhs, rhs.compareTo(lhs) is negative and lhs sorts ahead. A null lhs calendar against a
          // non-null rhs returns 1, which moves entries without a calendar to the end.
          if(rhs.getDateTimeCalendar()!=null){
              compareReturnVal = lhs.getDateTimeCalendar()==null ? 1 : rhs.getDateTimeCalendar().compareTo(lhs.getDateTimeCalendar());
          }else{
              // With no rhs calendar, a non-null lhs sorts first (-1), and two missing calendars
              // compare as equal (0).
              compareReturnVal = lhs.getDateTimeCalendar()==null ? 0 : -1;
          }
          break;
       default: 
          return null;
}
      return compareReturnVal;
}

public Object dispatch(int dispatchId, Object... dispatchParams) {
    return compareDispatch(dispatchId, dispatchParams);
  }

public int compare(BloodSugarListDataItem paramBloodSugarListDataItem1,BloodSugarListDataItem paramBloodSugarListDataItem2) {
    // The dispatch result is cast to Integer and auto-unboxed into the int return.
    return (Integer)compareDispatch(153001, paramBloodSugarListDataItem1, paramBloodSugarListDataItem2);
  }

@Override
          public int compare(Object paramBloodSugarListDataItem1, Object paramBloodSugarListDataItem2) {
              // This override, with Object parameters, is the one Comparator callers reach. It
              // casts both arguments to BloodSugarListDataItem inside the case, so other element
              // types throw ClassCastException.
              return ((Integer)compareDispatch(168426, paramBloodSugarListDataItem1,paramBloodSugarListDataItem2)).intValue();
        }
      };
  /**
   * Each list is declared with a source-specific subclass, so Gson creates instances whose
   * is-source check returns true for that source.
   */
  @SerializedName("Glooko")
  public List<BloodSugarListGlooko> glooko;
  @SerializedName("iHealth")
  public List<BloodSugarListIHealth> iHealth;
  @SerializedName("Telcare")
  public List<BloodSugarListTelcare> telcare;
  @SerializedName("User")
  public List<BloodSugarListUser> user;
        
  private Object accessField(int dispatchId, Object... accessFieldParameters){
      Object accessFieldReturnValue = null;
      // Remainders 1 to 4 return the glooko, telcare, user and iHealth lists, and 5 to 8 replace
      // them with unchecked casts. Any other remainder returns null.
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
        this.glooko = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListGlooko>)accessFieldParameters[0];
        accessFieldReturnValue = null;
        break;
      case 6: 
        this.telcare = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListTelcare>)accessFieldParameters[0];
        accessFieldReturnValue = null;
        break;
      case 7: 
        this.user = (List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListUser>)accessFieldParameters[0];
        accessFieldReturnValue = null;
        break;
      case 8:
        this.iHealth =(List<com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListIHealth>) accessFieldParameters[0];
        accessFieldReturnValue = null;
        break;
      default:
          return null;
      }
      return accessFieldReturnValue;
    }
    public Object dispatch(int dispatchId,Object...
      accessFieldParameters){
       return accessField(dispatchId,accessFieldParameters);
    }
    public List<BloodSugarListGlooko> getGlooko() {
        return (List<BloodSugarListGlooko>)accessField(82876, new Object[0]);
    }
    public List<BloodSugarListTelcare> getTelcare() {
        return (List<BloodSugarListTelcare>)accessField(87127, new Object[0]);
    }
    public List<BloodSugarListUser> getUser() {
        return (List<BloodSugarListUser>)accessField(51003, new Object[0]);
    }
    public  List<BloodSugarListIHealth> getiHealth() {
        return (List<BloodSugarListIHealth>)accessField(208254, new Object[0]);
    }
    public void setGlooko(List<BloodSugarListGlooko> paramList) {
        accessField(159380, new Object[] { paramList });
    }
    public void setTelcare(List<BloodSugarListTelcare> paramList) {
        accessField(34006, new Object[] { paramList });
    }
    public void setUser(List<BloodSugarListUser> paramList) {
        accessField(153007, new Object[] { paramList });
    }
    public void setiHealth(List<BloodSugarListIHealth> paramList) {
        accessField(89258, new Object[] { paramList });
    }
}
