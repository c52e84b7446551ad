/*
 * Holds one provider's profile as read from JSON, with Gson annotations mapping snake_case keys
 * such as oa_specialties and appt_facilities onto fields. Every getter and setter goes through
 * accessField with a fixed code, which is reduced modulo a divisor computed at run time from
 * MersenneRandom.randomInt(). The remainder picks a switch case that reads a field or stores
 * args[0] into one. One case derives a display name from fname and lname instead of returning a
 * stored field.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

import com.google.gson.annotations.SerializedName;

public class ProviderProfile {
	@SerializedName("oa_specialties")
	public String oaSpecialties;

	@SerializedName("accept_requests")
	public String acceptRequests;

	public String gender;
	public String fname;
	public String lname;
	public String npi; // national provider identifier


	@SerializedName("provider_details")
	public ProviderDetails providerDetails;


	@SerializedName("appt_facilities")
	public List<FacilityDetails> apptFacilities;

	/**
	 * Read cases return the field, and write cases cast args[0] to the field's type, assign it and
	 * return null. Any remainder with no case also returns null. A negative opCode gives a
	 * remainder of zero or below under Java's %, so it matches no case. A write case reached with
	 * no argument throws ArrayIndexOutOfBoundsException.
	 */
	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return acceptRequests;
		case 2:
			return apptFacilities;
		case 3:
			return fname;
		case 4:
			return gender;
		case 5:
			return lname;
		case 6:
			return npi;
		case 7:
			return oaSpecialties;
		case 8:
			return providerDetails;
		case 9:
			// Joins whatever name parts exist. With both set the result is fname, the separator
			// and lname. With fname "Ann" and lname null it is "Ann". With both null the initial
			// value is returned, so the result is never null.
			String name = "";
			if (fname != null && lname != null) {
				// the separator between first and last name is stored encoded
				name = fname + CryptoUtils.decode("<", (short) (SeedTable.seed() ^ 0xffffda5a),
						(short) (SeedTable.seed() ^ 0xffffd36c)) + lname;
			} else if (this.fname != null) {
				name = fname;
			} else if (this.lname != null) {
				name = lname;
			}
			return name;
		case 10:
			acceptRequests = (String) args[0];
			return null;
		case 11:
			// The cast is unchecked: element types are not verified here, so a list holding other
			// types fails only when an element is later read as FacilityDetails.
			apptFacilities = (List<FacilityDetails>) args[0];
			return null;
		case 12:
			fname = (String) args[0];
			return null;
		case 13:
			gender = (String) args[0];
			return null;
		case 14:
			lname = (String) args[0];
			return null;
		case 15:
			npi = (String) args[0];
			return null;
		case 16:
			oaSpecialties = (String) args[0];
			return null;
		case 17:
			providerDetails = (ProviderDetails) args[0];
			return null;
		}
		return null;
	}

	/**
	 * Lets outside callers pass a raw code straight to accessField, so any case, including writes,
	 * can be reached without the named accessors.
	 */
	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public String getAcceptRequests() {
		return (String) accessField(21251);
	}

	public List<FacilityDetails> getApptFacilities() {
		return (List<FacilityDetails>) accessField(187002);
	}

	public String getFname() {
		return (String) accessField(76503);
	}

	public String getGender() {
		return (String) accessField(138129);
	}

	public String getLname() {
		return (String) accessField(184880);
	}

	public String getNpi() {
		return (String) accessField(61631);
	}

	public String getOaSpecialties() {
		return (String) accessField(172132);
	}

	public ProviderDetails getProviderDetails() {
		return (ProviderDetails) accessField(63758);
	}

	public String getProviderName() {
		return (String) accessField(46759);
	}

	public void setAcceptRequests(String acceptRequests) {
		accessField(129635, acceptRequests);
	}

	public void setApptFacilities(List<FacilityDetails> apptFacilities) {
		accessField(148761, apptFacilities);
	}

	public void setFname(String fname) {
		accessField(138137, fname);
	}

	public void setGender(String gender) {
		accessField(167888, gender);
	}

	public void setLname(String lname) {
		accessField(78639, lname);
	}

	public void setNpi(String npi) {
		accessField(38265, npi);
	}

	public void setOaSpecialties(String oaSpecialties) {
		accessField(125391, oaSpecialties);
	}

	public void setProviderDetails(ProviderDetails providerDetails) {
		accessField(17017, providerDetails);
	}
}
