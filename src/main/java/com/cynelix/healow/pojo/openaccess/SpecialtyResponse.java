/*
 * Holds the list of Specialty entries under the JSON key response along with a status string.
 * Getters and setters pass fixed codes to accessField, where the remainder against a run-time
 * divisor selects a read or write case. The list cast in the write case is unchecked, so element
 * types are not verified.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class SpecialtyResponse {

	@SerializedName("response")
	public List<Specialty> specialties;
	public String status;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return specialties;
		case 2:
			return status;
		case 3:
			specialties = (List<Specialty>) args[0];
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

	public List<Specialty> getSpecialties() {
		return (List<Specialty>) accessField(174251);
	}

	public String getStatus() {
		return (String) accessField(14877);
	}

	public void setSpecialties(List<Specialty> specialties) {
		accessField(180628, specialties);
	}

	public void setStatus(String status) {
		accessField(144504, status);
	}

}
