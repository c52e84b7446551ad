/*
 * Holds per-source lists of monthly step chart points. Gson's @SerializedName maps each JSON
 * object key, such as "User" or "Fitbit", to its list field. A list stays null when its key is
 * absent from the parsed input. hasData tells a caller whether any source has points worth
 * drawing.
 */
package com.cynelix.healow.pojo.trackers.steps;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Step3MonthChartData {

   

    @SerializedName("User")
    public List<Step3MonthChartDataItem> user;
  
    @SerializedName("Fitbit")
    public List<Step3MonthChartDataItem> fitbit;
   
    /**
     * Filled from the JSON key "Moves app". Renaming the field is harmless, but changing the
     * annotation breaks parsing of that source.
     */
    @SerializedName("Moves app")
    public List<Step3MonthChartDataItem> protoGeo;
    
   
    /**
     * Filled from the "Nokia" key even though the field has another name, so keep the annotation
     * when renaming.
     */
    @SerializedName("Nokia")
    public List<Step3MonthChartDataItem> withings;
    
    @SerializedName("Google")
    public List<Step3MonthChartDataItem> googleFit;
   
    @SerializedName("Jawbone")
    public List<Step3MonthChartDataItem> jawbone;
   
    @SerializedName("iHealth")
    public List<Step3MonthChartDataItem> iHealth;

    public List<Step3MonthChartDataItem> getUser() {
        return user;
    }

    public void setUser(List<Step3MonthChartDataItem> user) {
        this.user = user;
    }

    public List<Step3MonthChartDataItem> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<Step3MonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public List<Step3MonthChartDataItem> getProtoGeo() {
        return protoGeo;
    }

    public void setProtoGeo(List<Step3MonthChartDataItem> protoGeo) {
        this.protoGeo = protoGeo;
    }

    public List<Step3MonthChartDataItem> getWithings() {
        return withings;
    }

    public void setWithings(List<Step3MonthChartDataItem> withings) {
        this.withings = withings;
    }

    public List<Step3MonthChartDataItem> getGoogleFit() {
        return googleFit;
    }

    public void setGoogleFit(List<Step3MonthChartDataItem> googleFit) {
        this.googleFit = googleFit;
    }

    public List<Step3MonthChartDataItem> getJawbone() {
        return jawbone;
    }

    public void setJawbone(List<Step3MonthChartDataItem> jawbone) {
        this.jawbone = jawbone;
    }

    public List<Step3MonthChartDataItem> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<Step3MonthChartDataItem> iHealth) {
        this.iHealth = iHealth;
    }
    
    /**
     * Returns true as soon as any of the seven lists is non-null and non-empty, and the || chain
     * stops at the first hit. For example, user null, fitbit empty and jawbone with one item gives
     * true. All lists null or empty gives false.
     */
    public boolean hasData(){
    	 boolean hasData = ((user != null && !user.isEmpty()) || (fitbit != null && !fitbit.isEmpty()) ||
    			 			(googleFit != null && !googleFit.isEmpty()) || (withings != null && !withings.isEmpty())||
    			 			(jawbone != null && !jawbone.isEmpty())|| (protoGeo != null && !protoGeo.isEmpty()) ||
    			 			(iHealth != null && !iHealth.isEmpty()));
    	 return hasData;
    }
}
