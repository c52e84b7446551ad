/*
 * Holds the step list reply's entries split by source. Each list uses its own StepListDataItem
 * subclass, so an entry reports its source through the is... flags. @SerializedName maps the JSON
 * keys to fields. STEP_DATETIME_COMPARATOR sorts any mix of these entries newest first by their
 * parsed date, and entries whose date is null go last.
 */
package com.cynelix.healow.pojo.trackers.steps;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StepListData {
	
	@SerializedName("User")
    public List<StepListUser> user;
  
    @SerializedName("Fitbit")
    public List<StepListFitbit> fitbit;
   
    /**
     * Filled from the "Moves app" key, which differs from the field name.
     */
    @SerializedName("Moves app")
    public List<StepListProtoGeo> protoGeo;
    
   
    /**
     * Filled from the "Nokia" key, so keep the annotation when renaming this field.
     */
    @SerializedName("Nokia")
    public List<StepListWithings> withings;
    
    @SerializedName("Google")
    public List<StepListGoogleFit> googleFit;
   
    @SerializedName("Jawbone")
    public List<StepListJawbone> jawbone;
   
    @SerializedName("iHealth")
    public List<StepListIHealth> iHealth;
    
    public List<StepListUser> getUser() {
        return user;
    }

    public void setUser(List<StepListUser> user) {
        this.user = user;
    }

    public List<StepListFitbit> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<StepListFitbit> fitbit) {
        this.fitbit = fitbit;
    }

    public List<StepListProtoGeo> getProtoGeo() {
        return protoGeo;
    }

    public void setProtoGeo(List<StepListProtoGeo> protoGeo) {
        this.protoGeo = protoGeo;
    }

    public List<StepListWithings> getWithings() {
        return withings;
    }

    public void setWithings(List<StepListWithings> withings) {
        this.withings = withings;
    }

    public List<StepListGoogleFit> getGoogleFit() {
        return googleFit;
    }

    public void setGoogleFit(List<StepListGoogleFit> googleFit) {
        this.googleFit = googleFit;
    }

    public List<StepListJawbone> getJawbone() {
        return jawbone;
    }

    public void setJawbone(List<StepListJawbone> jawbone) {
        this.jawbone = jawbone;
    }

    public List<StepListIHealth> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<StepListIHealth> iHealth) {
        this.iHealth = iHealth;
    }
    
 
    /**
     * Sorting with this comparator calls getDateTimeCalendar on every item it compares, so each
     * item's date is parsed and cached on first use.
     */
    public static final Comparator<StepListDataItem> STEP_DATETIME_COMPARATOR = new Comparator<StepListDataItem>() {
        @Override
        public int compare(StepListDataItem m1, StepListDataItem m2) {
            int compare;
     
            // Example: m1 on Jan 5 and m2 on Jan 9 gives m2.compareTo(m1) > 0, so m1 sorts after
            // m2. An item with a null calendar sorts after any dated item, and two null items
            // compare equal.
            if(m2.getDateTimeCalendar() != null){
            	compare = m1.getDateTimeCalendar() == null ? 1 : m2.getDateTimeCalendar().compareTo(m1.getDateTimeCalendar());
            }else{
            	compare = m1.getDateTimeCalendar() == null ? 0 : -1;
            }
            return compare;
        }
    };

  
}
