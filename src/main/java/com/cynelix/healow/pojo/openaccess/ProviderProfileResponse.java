/*
 * Wraps a single ProviderProfile, read from the JSON key response, together with a status string.
 * Its accessors pass fixed codes to accessField, where the remainder against a run-time divisor
 * selects a read case, a write case that stores args[0], or no case, which yields null.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ProviderProfileResponse {

	@SerializedName("response")
	public ProviderProfile providerProfile;

	public String status;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return providerProfile;
		case 2:
			return status;
		case 3:
			providerProfile = (ProviderProfile) args[0];
			return null;
		case 4:
			status = (String) args[0];
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public ProviderProfile getProviderProfile() {
		return (ProviderProfile) accessField(165751);
	}

	public String getStatus() {
		return (String) accessField(208252);
	}

	public void setProviderProfile(ProviderProfile providerProfile) {
		accessField(99878, providerProfile);
	}

	public void setStatus(String status) {
		accessField(142379, status);
	}
}
