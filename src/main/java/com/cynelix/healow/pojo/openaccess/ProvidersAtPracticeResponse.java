/*
 * Carries appointment availabilities for a practice, plus the search parameters and practice
 * configuration, mapped from JSON by Gson. more is a flag read from the key of the same name.
 * Field access runs through accessField, where a fixed per-accessor code modulo a run-time divisor
 * picks a read or write case.
 */
package com.cynelix.healow.pojo.openaccess;

import com.cynelix.healow.pojo.authentication.practiceconfig.PracticeConfigObject;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ProvidersAtPracticeResponse {

	@SerializedName("appt_availabilities")
	public List<AppointmentAvailability> apptAvailabilities;

	public boolean more;

	@SerializedName("search_params")
	public ApptSearchParams searchParams;

	@SerializedName("practice_configuration")
	public PracticeConfigObject practiceConfigObject;

	/**
	 * Starts the list empty rather than null, so a caller iterating a fresh instance needs no null
	 * check.
	 */
	public ProvidersAtPracticeResponse() {
		super();
		this.apptAvailabilities = new ArrayList<AppointmentAvailability>();
	}

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return apptAvailabilities;
		case 2:
			return more;
		case 3:
			return practiceConfigObject;
		case 4:
			return searchParams;
		case 5:
			apptAvailabilities = (List<AppointmentAvailability>) args[0];
			return null;
		case 6:
			// Unboxes args[0]. A null or non-Boolean argument passed through dispatch throws
			// NullPointerException or ClassCastException.
			more = (boolean) args[0];
			return null;
		case 7:
			practiceConfigObject = (PracticeConfigObject) args[0];
			return null;
		case 8:
			searchParams = (ApptSearchParams) args[0];
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public List<AppointmentAvailability> getApptAvailabilities() {
		return (List<AppointmentAvailability>) accessField(63751);
	}

	public boolean getMore() {
		// Unboxing the Object result throws NullPointerException if the code reaches a case that
		// returns null or no case at all.
		return (boolean) accessField(108377);
	}

	public PracticeConfigObject getPracticeConfigObject() {
		return (PracticeConfigObject) accessField(112628);
	}

	public ApptSearchParams getSearchParams() {
		return (ApptSearchParams) accessField(63754);
	}

	public void setApptAvailabilities(
			List<AppointmentAvailability> apptAvailabilities) {
		accessField(65880, apptAvailabilities);
	}

	public void setMore(boolean more) {
		accessField(189131, more);
	}

	public void setPracticeConfigObject(
			PracticeConfigObject practiceConfigObject) {
		accessField(38257, practiceConfigObject);
	}

	public void setSearchParams(ApptSearchParams searchParams) {
		accessField(167883, searchParams);
	}

}
