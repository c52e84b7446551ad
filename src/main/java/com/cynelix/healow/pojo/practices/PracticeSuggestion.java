/*
 * Holds one practice suggestion read by Gson, where the JSON keys apu_id, suggested_value and
 * practice_name map to apuId, providerName and practiceName, and passes it between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. getFullAddress builds a display line
 * from city, state and zip on its first call and caches it in fullAddress. That field is also
 * written to the parcel, so a rebuilt copy keeps the cached text.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.KeyProviderXk;

import com.google.gson.annotations.SerializedName;

public class PracticeSuggestion implements Parcelable {

    @SerializedName("apu_id")
    public int apuId;
    @SerializedName("suggested_value")
    public String providerName;
    @SerializedName("practice_name")
    public String practiceName;
    public String city;
    public String state;
    public String zip;
    /**
     * Filled lazily by getFullAddress. Once it is non-null, even as an empty string, it is
     * returned as it is, and later changes to city, state or zip do not alter it.
     */
    public String fullAddress;

    public double distance;
    public Address address;




    public PracticeSuggestion() {
    }

    public PracticeSuggestion(Parcel in) {
        apuId = in.readInt();
        providerName = in.readString();
        practiceName = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        fullAddress = in.readString();
        distance = in.readDouble();
        // readParcelable uses the Address class loader; a null address written by writeToParcel
        // comes back as null.
        address = in.readParcelable(Address.class.getClassLoader());
    }

    public int getApuId() {
        return apuId;
    }

    public void setApuId(int apuId) {
        this.apuId = apuId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Each present part is appended in the order city, state, zip. City and state each get the
     * decoded prefix in front, and zip gets one space. Example: city null, state null, zip "12345"
     * gives " 12345", because only a leading comma is stripped below.
     */
    public String getFullAddress() {
        if (fullAddress == null) {
            StringBuilder addressBuilder = new StringBuilder("");
            boolean isCityVisible = checkNotNullAndBlank(city);
            boolean isStatePresent = checkNotNullAndBlank(state);
            boolean isZipPresent = checkNotNullAndBlank(zip);
            // Decodes the prefix placed before city and state
            short key = (short) (KeyProviderXk.key() ^ 0x79c3);
            // Each code point of the source string is shifted back by key plus its position. The
            // array is sized to the source length, and index ends as the count of decoded
            // characters used to build the string.
            int[] codes = new int["7,".length()];
            CharCursor cursor = new CharCursor("7,");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Codec2 codec = Codec2.of(codePoint);
                codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index));
                index++;
            }
            String fieldPrefix = new String(codes, 0, index);
            if (isCityVisible) {
                addressBuilder.append(fieldPrefix + city);
            }

            if (isStatePresent) {
                addressBuilder.append(fieldPrefix + state);
            }

            if (isZipPresent) {
                addressBuilder.append(" " + zip);
            }

            // Removes a single leading comma, if present, from the assembled text; a leading space
            // from a zip-only address is kept.
            if (addressBuilder.length() > 0 && addressBuilder.charAt(0) == ',') {
                addressBuilder.deleteCharAt(0);
            }

            fullAddress = addressBuilder.toString();
        }
        return fullAddress;

    }

    /**
     * True only for non-null, non-empty strings, so whitespace-only text such as " " counts as
     * present. The boxed result is unboxed where it is assigned to a boolean.
     */
    public static Boolean checkNotNullAndBlank(String value) {
        return (value != null && !"".equals(value));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apuId);
        dest.writeString(providerName);
        dest.writeString(practiceName);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        // The cached text is written even while still null. A copy read back therefore computes it
        // again only if it had not been built here.
        dest.writeString(fullAddress);
        dest.writeDouble(distance);
        dest.writeParcelable(address, flags);
    }

    public static final Creator<PracticeSuggestion> CREATOR = new Creator<PracticeSuggestion>() {
        @Override
        public PracticeSuggestion createFromParcel(Parcel in) {
            return new PracticeSuggestion(in);
        }

        @Override
        public PracticeSuggestion[] newArray(int size) {
            return new PracticeSuggestion[size];
        }

    };

}
