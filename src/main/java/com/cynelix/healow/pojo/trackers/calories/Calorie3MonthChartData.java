/*
 * Holds the three-month calorie chart series, one list per data source, each filled by Gson from
 * the JSON key given in the field's @SerializedName. Each list holds Calorie3MonthChartDataItem
 * monthly values, and hasData reports whether any source supplied at least one.
 */
package com.cynelix.healow.pojo.trackers.calories;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Calorie3MonthChartData {
	/**
	 * The JSON key, not the field name, decides which list Gson fills, so renaming a field is
	 * harmless but changing a key string stops that source from being read.
	 */
	@SerializedName(value = "Nokia")
	public List<Calorie3MonthChartDataItem> withings;
	@SerializedName(value = "Jawbone")
	public List<Calorie3MonthChartDataItem> jawbone;
	@SerializedName(value = "Moves app")
	public List<Calorie3MonthChartDataItem> protoGeo;
	@SerializedName(value = "User")
	public List<Calorie3MonthChartDataItem> user;
	@SerializedName(value = "Fitbit")
	public List<Calorie3MonthChartDataItem> fitbit;
	@SerializedName(value = "Google")
	public List<Calorie3MonthChartDataItem> googleFit;
	@SerializedName(value = "iHealth")
	public List<Calorie3MonthChartDataItem> iHealth;

	public List<Calorie3MonthChartDataItem> getFitbit() {
		return fitbit;
	}

	public List<Calorie3MonthChartDataItem> getGoogleFit() {
		return googleFit;
	}

	public List<Calorie3MonthChartDataItem> getJawbone() {
		return jawbone;
	}

	public List<Calorie3MonthChartDataItem> getProtoGeo() {
		return protoGeo;
	}

	public List<Calorie3MonthChartDataItem> getUser() {
		return user;
	}

	public List<Calorie3MonthChartDataItem> getWithings() {
		return withings;
	}

	public List<Calorie3MonthChartDataItem> getiHealth() {
		return iHealth;
	}

	/**
	 * Returns true when at least one of the seven source lists is non-null and non-empty. A
	 * response whose lists are all null or empty counts as having no data; for example, user empty
	 * and every other list null gives false.
	 */
	public boolean hasData() {
		if ((user != null && user.isEmpty() == false) || (fitbit != null && fitbit.isEmpty() == false) || (googleFit != null && googleFit.isEmpty() == false) || (withings != null && withings.isEmpty() == false) || (jawbone != null && jawbone.isEmpty() == false) || (protoGeo != null && protoGeo.isEmpty() == false) || (iHealth != null && iHealth.isEmpty() == false)) {
			return true;
		}
		return false;
	}

	public void setFitbit(List<Calorie3MonthChartDataItem> fitbit) {
		this.fitbit = fitbit;
	}

	public void setGoogleFit(List<Calorie3MonthChartDataItem> googleFit) {
		this.googleFit = googleFit;
	}

	public void setJawbone(List<Calorie3MonthChartDataItem> jawbone) {
		this.jawbone = jawbone;
	}

	public void setProtoGeo(List<Calorie3MonthChartDataItem> protoGeo) {
		this.protoGeo = protoGeo;
	}

	public void setUser(List<Calorie3MonthChartDataItem> user) {
		this.user = user;
	}

	public void setWithings(List<Calorie3MonthChartDataItem> withings) {
		this.withings = withings;
	}

	public void setiHealth(List<Calorie3MonthChartDataItem> iHealth) {
		this.iHealth = iHealth;
	}
}
