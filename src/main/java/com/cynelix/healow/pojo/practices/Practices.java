/*
 * Models one practice with snake_case fields: its id, name, code, portal URL, address, matched
 * provider names, matched and all facility lists, distance and coordinates. It moves between
 * Android components as a Parcelable. The Parcel constructor must read values in the same order
 * writeToParcel writes them: id, name, code, portal url, address, providers, both facility lists,
 * then distance, latitude and longitude. The list getters replace a null list with a stored empty
 * list, so callers can iterate without null checks. getAllMatchedProviderNames joins the provider
 * names into one display string.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.reflect.LibraryGuard;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

public class Practices implements Parcelable{
    public int apu_id;
    public String name;
    public String code;
    public String portal_url;
    public Address address;
    public List<String> matched_providers;
    public List<MatchedFacilities> matched_facilities;
    public List<AllFacilities> all_facilities;
    public double distance;
    public double latitude;
    public double longitude;

    /**
     * transient keeps this flag out of Java serialization and Gson mapping, and writeToParcel
     * skips it as well. A copy rebuilt from a Parcel therefore always starts with false.
     */
    public transient boolean allFacilitiesLocated;


    public Practices() {
    }

    public Practices(Parcel in) {
        apu_id = in.readInt();
        name = in.readString();
        code = in.readString();
        portal_url = in.readString();
        address = in.readParcelable(Address.class.getClassLoader());
        matched_providers = in.createStringArrayList();
        // readList adds into an existing list, so a fresh ArrayList is created first. The class
        // loaders let each element be rebuilt as its own type.
        matched_facilities = new ArrayList<>();
        in.readList(matched_facilities, MatchedFacilities.class.getClassLoader());
        all_facilities = new ArrayList<>();
        in.readList(all_facilities, AllFacilities.class.getClassLoader());
        distance = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<Practices> CREATOR = new Creator<Practices>() {
        @Override
        public Practices createFromParcel(Parcel in) {
            return new Practices(in);
        }

        @Override
        public Practices[] newArray(int size) {
            return new Practices[size];
        }
    };

    public int getApu_id() {
        return apu_id;
    }

    public void setApu_id(int apu_id) {
        this.apu_id = apu_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPortal_url() {
        return portal_url;
    }

    public void setPortal_url(String portal_url) {
        this.portal_url = portal_url;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * The empty list is stored back in the field, so items added to the returned list stay on this
     * object and are parceled later.
     */
    public List<String> getMatched_providers() {
        if (matched_providers == null)
            matched_providers = new ArrayList<>(0);
        return matched_providers;
    }

    public void setMatched_providers(List<String> matched_providers) {
        this.matched_providers = matched_providers;
    }


    public List<MatchedFacilities> getMatched_facilities() {
        if (matched_facilities == null)
            matched_facilities = new ArrayList<>(0);
        return matched_facilities;
    }

    public void setMatched_facilities(List<MatchedFacilities> matched_facilities) {
        this.matched_facilities = matched_facilities;
    }

    public List<AllFacilities> getAll_facilities() {
        if(all_facilities == null)
            all_facilities = new ArrayList<>(0);
        return all_facilities;
    }

    public void setAll_facilities(List<AllFacilities> all_facilities) {
        this.all_facilities = all_facilities;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    public boolean isAllFacilitiesLocated() {
        return allFacilitiesLocated;
    }

    public void setAllFacilitiesLocated(boolean allFacilitiesLocated) {
        this.allFacilitiesLocated = allFacilitiesLocated;
    }

    /**
     * Goes through the getter, so a null provider list reads as empty and returns "". Example:
     * ["A"] gives "A", while ["A", "B", "C"] gives A, B and C with the two decoded separator
     * pieces between each neighbouring pair and none after C.
     */
    public String getAllMatchedProviderNames() {
        if (getMatched_providers().isEmpty()) {
            return "";
        } else if (getMatched_providers().size() == 1) {
            return getMatched_providers().get(0);
        } else {
            StringBuilder builder = new StringBuilder();
            for (Iterator<String> iterator = getMatched_providers().iterator(); iterator.hasNext(); ) {
                builder.append(iterator.next());
                if (iterator.hasNext()) {
                    // Separators are added only when another name follows, which
                    // iterator.hasNext() checks after each append.
                    builder.append(SeedMixer.decode(":", (short) (LibraryGuard.key() ^ 0xffffbaac)));
                    builder.append(BinaryUtil.decode("U", (short) (MersenneRandom.key() ^ 0xffffa264), (short) (MersenneRandom.key() ^ 0xffff86bb)));
                }
            }
            return builder.toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apu_id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(portal_url);
        dest.writeParcelable(address, flags);
        dest.writeStringList(matched_providers);
        dest.writeList(matched_facilities);
        dest.writeList(all_facilities);
        dest.writeDouble(distance);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
