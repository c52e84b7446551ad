/*
 * Parcelable model of one provider's appointment slots, filled by Gson from snake_case JSON keys.
 * getApptSlotsMap groups the slot list by appointment date the first time it is called and caches
 * the result. getFirstApptSlotDate builds on that map: it turns each date key into a Calendar
 * through DateUtils.dispatch, sorts, and converts the earliest one back to a string. Parceling
 * carries only the provider, facility, next-date and degree fields, so slots and the grouped map
 * do not survive the trip.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import reflect.KeyProvider;
import app.reflect.ReflectionHelper;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Appointment slot response for a provider.
 */
public class ProviderApptSlotsResponse implements Parcelable {
    @SerializedName("provider_fname")
    public String providerFname;
    @SerializedName("provider_lname")
    public String providerLname;
    @SerializedName("provider_npi")
    public Integer providerNpi;
    @SerializedName("facility_id")
    public Integer facilityId;
    @SerializedName("next_appt_date")
    public String nextApptDate;
    public String degree;
    @SerializedName("appt_slots")
    public List<ApptSlot> apptSlots = new ArrayList<>();
    /**
     * Lazily built cache keyed by each slot's appointment date; it has no annotation and is filled
     * by getApptSlotsMap rather than read from JSON.
     */
    public Map<String, List<ApptSlot>> apptSlotsMap;
    @SerializedName("facility_details")
    public FacilityDetails facilityDetails;

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one order without the
     * other would shift every later field. Integers go through readValue so a null NPI or facility
     * id survives.
     */
    private ProviderApptSlotsResponse(Parcel in) {
        this.providerNpi = (Integer) in.readValue(Integer.class.getClassLoader());
        this.providerFname = in.readString();
        this.providerLname = in.readString();
        this.facilityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.facilityDetails = in.readParcelable(FacilityDetails.class.getClassLoader());
        this.nextApptDate = in.readString();
        this.degree = in.readString();
    }

    public String getProviderFname() {
        return providerFname;
    }

    public String getProviderLname() {
        return providerLname;
    }

    /**
     * Trims each present name part and joins them with one space: " Ann " and "Lee " give "Ann
     * Lee", only "Lee" gives "Lee", and both null give an empty string.
     */
    public String getProviderName() {
        if (providerFname != null && providerLname != null) {
            return providerFname.trim() + " " + providerLname.trim();
        } else if (providerFname != null) {
            return providerFname.trim();
        } else if (providerLname != null) {
            return providerLname.trim();
        } else {
            return "";
        }
    }

    public Integer getProviderNpi() {
        return providerNpi;
    }

    public Integer getFacilityId() {
        return facilityId;
    }

    public List<ApptSlot> getApptSlots() {
        return apptSlots;
    }

    public String getNextApptDate() {
        return nextApptDate;
    }

    public String getDegree() {
        return degree;
    }

    public FacilityDetails getFacilityDetails() {
        return facilityDetails;
    }

    public void setProviderFname(String providerFname) {
        this.providerFname = providerFname;
    }

    public void setProviderLname(String providerLname) {
        this.providerLname = providerLname;
    }

    public void setProviderNpi(Integer providerNpi) {
        this.providerNpi = providerNpi;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public void setApptSlots(List<ApptSlot> apptSlots) {
        this.apptSlots = apptSlots;
    }

    public void setNextApptDate(String nextApptDate) {
        this.nextApptDate = nextApptDate;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setFacilityDetails(FacilityDetails facilityDetails) {
        this.facilityDetails = facilityDetails;
    }

    /**
     * Builds the map once, on the first call, and then returns the cached instance. A later
     * setApptSlots is not reflected unless the cache is first cleared with setApptSlotsMap(null).
     */
    public Map<String, List<ApptSlot>> getApptSlotsMap() {
        if (null == apptSlotsMap) {
            apptSlotsMap = new HashMap<>();
            if (null != this.apptSlots) {
                // Null slots are skipped. Slots keep their list order within each date: slots
                // dated A, A, B produce A mapped to the first two slots and B mapped to the third.
                for (ApptSlot slot : this.apptSlots) {
                    if (null != slot) {
                        List<ApptSlot> slotList = apptSlotsMap.get(slot.getApptDate());
                        if (null == slotList) {
                            slotList = new ArrayList<>();
                            apptSlotsMap.put(slot.getApptDate(), slotList);
                        }
                        slotList.add(slot);
                    }
                }
            }
        }
        return apptSlotsMap;
    }

    public void setApptSlotsMap(Map<String, List<ApptSlot>> apptSlotsMap) {
        this.apptSlotsMap = apptSlotsMap;
    }

    /**
     * Returns null when the map has no dates; otherwise returns the earliest date as produced by
     * the second dispatch call.
     */
    public String getFirstApptSlotDate() {
        Map<String, List<ApptSlot>> slotsMap = getApptSlotsMap();
        String firstApptSlotDate = null;
        if (null != slotsMap) {
            Set<String> slotDates = slotsMap.keySet();
            List<Calendar> apptSlotDateList = new ArrayList<>(slotDates.size());
            Iterator<String> iterator = slotDates.iterator();
            String decodedArgument;
            // The second argument is recomputed on every pass, including the final one that
            // breaks, so it is already assigned when it is reused for the conversion back to a
            // string after the loop.
            while (true) {
                boolean hasNext = iterator.hasNext();
                decodedArgument = ReflectionHelper.decode("", (short) (KeyProvider.key() ^ 0xffffa5d4));
                if (!hasNext) {
                    break;
                }
                Calendar dt = (Calendar) DateUtils.dispatch(68021, iterator.next(), decodedArgument);
                apptSlotDateList.add(dt);
            }
            // Calendar is Comparable by time, so after sorting, index 0 is the earliest slot date
            // no matter how the HashMap ordered its keys.
            Collections.sort(apptSlotDateList);
            if (!apptSlotDateList.isEmpty()) {
                firstApptSlotDate = (String) DateUtils.dispatch(174252, apptSlotDateList.get(0), decodedArgument);
            }
        }
        return firstApptSlotDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same seven fields in the same order the Parcel constructor reads them; apptSlots
     * and apptSlotsMap are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.providerNpi);
        dest.writeString(this.providerFname);
        dest.writeString(this.providerLname);
        dest.writeValue(this.facilityId);
        dest.writeParcelable(this.facilityDetails, 0);
        dest.writeString(this.nextApptDate);
        dest.writeString(this.degree);
    }

    /**
     * Android uses this creator to rebuild instances through the private Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<ProviderApptSlotsResponse> CREATOR = new Parcelable.Creator<ProviderApptSlotsResponse>() {
        @Override
        public ProviderApptSlotsResponse createFromParcel(Parcel source) {
            return new ProviderApptSlotsResponse(source);
        }

        @Override
        public ProviderApptSlotsResponse[] newArray(int size) {
            return new ProviderApptSlotsResponse[size];
        }
    };
}
