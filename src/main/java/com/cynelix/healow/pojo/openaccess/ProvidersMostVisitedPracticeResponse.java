/*
 * Holds the list from the JSON key providers, stored as AppointmentAvailability entries in
 * apptAvailabilitiesProviders. Its getter and setter pass fixed codes to accessField, whose
 * remainder against a run-time divisor selects the read case, the write case or neither.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ProvidersMostVisitedPracticeResponse {

	@SerializedName("providers")
	public List<AppointmentAvailability> apptAvailabilitiesProviders;

	public ProvidersMostVisitedPracticeResponse() {
		super();
		// Initialises the list so a fresh instance exposes an empty list rather than null.
		this.apptAvailabilitiesProviders = new ArrayList<AppointmentAvailability>();
	}

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return apptAvailabilitiesProviders;
		case 2:
			apptAvailabilitiesProviders = (List<AppointmentAvailability>) args[0];
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public List<AppointmentAvailability> getApptAvailabilities() {
		return (List<AppointmentAvailability>) accessField(99876);
	}

	public void setApptAvailabilities(
			List<AppointmentAvailability> apptAvailabilitiesProviders) {
		accessField(48877, apptAvailabilitiesProviders);
	}

}
