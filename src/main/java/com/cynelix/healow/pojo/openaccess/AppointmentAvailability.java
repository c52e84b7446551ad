/*
 * Holds one provider's appointment availability as read from JSON with Gson: provider identity,
 * date, facility, slots and a visit type key, plus client-side search state. The Parcelable side
 * writes a fixed subset of the fields in one order, and the private Parcel constructor reads them
 * back in exactly that order. Fields left out of the parcel come back at their defaults after a
 * round trip: apptSlots is a new empty list, searchResponse is null and searchResponseShown is
 * false.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppointmentAvailability implements Parcelable {

	@SerializedName(value = "provider_speciality")
	public String providerSpeciality;
	@SerializedName(value = "provider_npi")
	public String providerNPI;
	@SerializedName(value = "provider_fname")
	public String providerFname;
	@SerializedName(value = "provider_lname")
	public String providerLname;
	@SerializedName(value = "provider_degree")
	public String providerDegree;
	@SerializedName(value = "provider_gender")
	public String providerGender;
	@SerializedName(value = "appt_date")
	public String apptDate;
	@SerializedName(value = "accept_requests")
	public String acceptRequests;
	@SerializedName(value = "facility_details")
	public FacilityDetails facilityDetails;
	@SerializedName(value = "appt_slots")
	public List<ApptSlot> apptSlots = new ArrayList<>();

	@SerializedName(value = "visittype_key")
	public String visittypeKey;

	/**
	 * Has no SerializedName annotation, unlike the JSON-mapped fields above, but it is still
	 * carried through the parcel as one byte.
	 */
	public boolean isPSTBroadCast;

	/**
	 * Search state kept on the client; neither this field nor the next one is parceled.
	 */
	public ProviderAppointmentSlotsResponse searchResponse;
	public boolean searchResponseShown;



	/**
	 * Leaves every field at its default, with apptSlots already set to an empty list.
	 */
	public AppointmentAvailability() {
	}

	/**
	 * Trims each name part and joins both with one space when both are non-null, uses whichever
	 * part is non-null otherwise, and returns "" when both are null. For example, " Ann " and
	 * "Lee" give "Ann Lee", and empty strings for both give " ".
	 */
	public String getProviderName() {
		if(providerFname != null && providerLname != null) {
			return (providerFname.trim() + " " + providerLname.trim());
		} else if(providerFname != null) {
			return providerFname.trim();
		} else if(providerLname != null) {
			return providerLname.trim();
		} else {
			return "";
		}
	}

	public String getAcceptRequests() {
		return acceptRequests;
	}

	public String getApptDate() {
		return apptDate;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object.
	 */
	public List<ApptSlot> getApptSlots() {
		return apptSlots;
	}

	public FacilityDetails getFacilityDetails() {
		return facilityDetails;
	}

	public String getProviderDegree() {
		return providerDegree;
	}

	public String getProviderFname() {
		return providerFname;
	}

	public String getProviderGender() {
		return providerGender;
	}

	public String getProviderLname() {
		return providerLname;
	}

	public String getProviderNPI() {
		return providerNPI;
	}

	public String getProviderSpeciality() {
		return providerSpeciality;
	}

	public ProviderAppointmentSlotsResponse getSearchResponse() {
		return searchResponse;
	}

	public String getVisittypeKey() {
		return visittypeKey;
	}

	public boolean isPSTBroadCast() {
		return isPSTBroadCast;
	}

	public boolean isSearchResponseShown() {
		return searchResponseShown;
	}

	public void setAcceptRequests(final String acceptRequests) {
		this.acceptRequests = acceptRequests;
	}

	public void setApptDate(final String apptDate) {
		this.apptDate = apptDate;
	}

	public void setFacilityDetails(final FacilityDetails facilityDetails) {
		this.facilityDetails = facilityDetails;
	}

	public void setPSTBroadCast(final boolean isPSTBroadCast) {
		this.isPSTBroadCast = isPSTBroadCast;
	}

	public void setProviderDegree(final String providerDegree) {
		this.providerDegree = providerDegree;
	}

	public void setProviderFname(final String providerFname) {
		this.providerFname = providerFname;
	}

	public void setProviderGender(final String providerGender) {
		this.providerGender = providerGender;
	}

	public void setProviderLname(final String providerLname) {
		this.providerLname = providerLname;
	}

	public void setProviderNPI(final String providerNPI) {
		this.providerNPI = providerNPI;
	}

	public void setProviderSpeciality(final String providerSpeciality) {
		this.providerSpeciality = providerSpeciality;
	}

	public void setSearchResponse(final ProviderAppointmentSlotsResponse searchResponse) {
		this.searchResponse = searchResponse;
	}

	public void setSearchResponseShown(final boolean searchResponseShown) {
		this.searchResponseShown = searchResponseShown;
	}

	public void setVisittypeKey(final String visittypeKey) {
		this.visittypeKey = visittypeKey;
	}

	/**
	 * Describes the special objects contained in the parcel.
	 *
	 * @return always 0
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the provider and facility fields and the visit type key to the
	 * parcel; slots and search state are not written.
	 *
	 * @param parcel
	 *            Parcel instance to write to.
	 * @param flags
	 *            write flags, not used.
	 */
	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeString(providerNPI);
		parcel.writeString(providerFname);
		parcel.writeString(providerLname);
		parcel.writeString(providerGender);
		// Writes the facility with flags 0 instead of passing the flags it was given. Reading it
		// back needs the class loader used by the matching read.
		parcel.writeParcelable(facilityDetails, 0);
		parcel.writeString(apptDate);
		parcel.writeString(acceptRequests);
		parcel.writeString(providerDegree);
		// Stores the boolean as 1 or 0, because the reader expects a byte and not a boolean.
		parcel.writeByte((byte) (isPSTBroadCast ? 1 : 0));
		parcel.writeString(providerSpeciality);
		parcel.writeString(visittypeKey);
	}

	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<AppointmentAvailability> CREATOR = new Parcelable.Creator<AppointmentAvailability>() {

		/**
		 * Creates an availability from a parcel.
		 *
		 * @param parcel
		 *            Parcel instance.
		 * @return the restored availability.
		 */
		@Override
		public AppointmentAvailability createFromParcel(final Parcel parcel) {
			// Delegates to the private constructor, which must stay in step with writeToParcel.
			return new AppointmentAvailability(parcel);
		}

		/**
		 * Create new array of object.
		 *
		 * @param size
		 *            size of the array.
		 * @return available array.
		 */
		@Override
		public AppointmentAvailability[] newArray(final int size) {
			return new AppointmentAvailability[size];
		}
	};

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 *
	 * @param parcel
	 *            Parcel instance.
	 */
	private AppointmentAvailability(final Parcel parcel) {
		// Any field added to, removed from or moved in writeToParcel must be changed here at the
		// same position, or every later read gets the wrong value.
		providerNPI = parcel.readString();
		providerFname = parcel.readString();
		providerLname = parcel.readString();
		providerGender = parcel.readString();
		facilityDetails = parcel.readParcelable(FacilityDetails.class.getClassLoader());
		apptDate = parcel.readString();
		acceptRequests = parcel.readString();
		providerDegree = parcel.readString();
		// Only a byte of exactly 1 restores true, and any other value gives false.
		isPSTBroadCast = parcel.readByte() == 1;
		providerSpeciality = parcel.readString();
		visittypeKey = parcel.readString();
	}

}
