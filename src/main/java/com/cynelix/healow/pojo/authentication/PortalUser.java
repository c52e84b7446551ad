/*
 * Holds a logged-in portal user's profile, tokens and facility data as Gson-filled public fields
 * with plain accessors. It also builds three derived values. getDobInDate turns the dob string
 * into a Date through DateUtils and caches it in dobInDate. getFullName joins the trimmed first
 * and last names with a derived separator, and getFullAddressOfUser joins the non-empty address
 * parts. checkNotNullAndBlank is the emptiness test that the address builder uses for each part.
 */
package com.cynelix.healow.pojo.authentication;

import com.cynelix.healow.pojo.authentication.linkedportals.FacilityDetails;

import java.util.Date;

import app.reflect.AddressKey;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DobKey;
import app.reflect.NameKey;
import app.reflect.PairKeyDecoder;
import app.reflect.SingleKeyDecoder;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;

public class PortalUser {

    public String access_token;
    public String username;
    /**
     * This holds the cache for getDobInDate; it is unrelated to the dob string until that getter
     * runs.
     */
    public Date dobInDate;
    public String gender;
    public String portalURL;
    public String first_name;
    public String last_name;
    @SerializedName("prefix")
    public String prefix;
    @SerializedName("initials")
    public String initials;
    @SerializedName("suffix")
    public String suffix;
    public String phone;
    public String zip;
    public String address2;
    public String address;
    public String email;
    @SerializedName("security_question")
    public String securityQuestion;
    public FacilityDetails facility_details;
    public String state;
    public int facility_id;
    public String city;
    /**
     * This raw date-of-birth string is the input that getDobInDate converts.
     */
    public String dob;
    public String practiceName;
    public int apu_id;
    public UserAdditionalInfo additional_info;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("custom_question")
    public String customQuestion;
    @SerializedName("guarantor_firstname")
    public String guarantorFirstname;
    @SerializedName("guarantor_id")
    public int guarantorId;
    @SerializedName("guarantor_lastname")
    public String guarantorLastname;
    /**
     * An int rather than a boolean because the JSON is_proxy value is numeric.
     */
    @SerializedName("is_proxy")
    public int isProxy;
    public String refresh_token;
    public int relationId;
    public int uid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    // Parses dob on first access and caches the result
    public Date getDobInDate() {
        // The Date is only computed while the cache is null, so a null result from DateUtils is
        // retried on every call; setDob leaves the cache in place, and setDobInDate(null) makes
        // the next call derive it again.
        if (dobInDate == null) {
            String dob = this.dob;
            // The key and step are produced by XORing DobKey.value() with two fixed constants, and
            // together they drive the per-character shift below.
            short key = (short) (DobKey.value() ^ 0x2d52);
            short step = (short) (DobKey.value() ^ 0x68d3);
            // One output code is allocated per character of the source string, so index never
            // exceeds the array length.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is mapped into its codec's code space and lowered by
                // (index*step)^key, since * binds tighter than ^; for example, at index 2 with
                // step 3 and key 5, the shift is 6^5 = 3.
                codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                index++;
            }
            // Passes dob and the built string, wrapped as a one-element array, to
            // DateUtils.dispatch with selector 36135; a result that is not a Date would throw
            // ClassCastException at the cast.
            dobInDate = (Date) DateUtils.dispatch(36135, dob, new String[]{new String(codes, 0, index)});
        }
        return dobInDate;
    }

    public void setDobInDate(Date dobInDate) {
        this.dobInDate = dobInDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPortalURL() {
        return portalURL;
    }

    public void setPortalURL(String portalURL) {
        this.portalURL = portalURL;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public FacilityDetails getFacility_details() {
        return facility_details;
    }

    public void setFacility_details(FacilityDetails facility_details) {
        this.facility_details = facility_details;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getFacility_id() {
        return facility_id;
    }

    public void setFacility_id(int facility_id) {
        this.facility_id = facility_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
    }

    public int getApu_id() {
        return apu_id;
    }

    public void setApu_id(int apu_id) {
        this.apu_id = apu_id;
    }

    public UserAdditionalInfo getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(UserAdditionalInfo additional_info) {
        this.additional_info = additional_info;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public String getCustomQuestion() {
        return customQuestion;
    }

    public void setCustomQuestion(String customQuestion) {
        this.customQuestion = customQuestion;
    }

    public String getGuarantorFirstname() {
        return guarantorFirstname;
    }

    public void setGuarantorFirstname(String guarantorFirstname) {
        this.guarantorFirstname = guarantorFirstname;
    }

    public int getGuarantorId() {
        return guarantorId;
    }

    public void setGuarantorId(int guarantorId) {
        this.guarantorId = guarantorId;
    }

    public String getGuarantorLastname() {
        return guarantorLastname;
    }

    public void setGuarantorLastname(String guarantorLastname) {
        this.guarantorLastname = guarantorLastname;
    }

    public int getIsProxy() {
        return isProxy;
    }

    public void setIsProxy(int isProxy) {
        this.isProxy = isProxy;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    /**
     * Only null is checked, not emptiness: a first name of "A" and a last name of "B" give "A" +
     * separator + "B", an empty first name gives separator + "B", and two nulls give the separator
     * alone.
     */
    public String getFullName(){
        String firstName = first_name;
        String lastName = last_name;
        // The separator is computed on every call from NameKey.value() rather than stored.
        String separator = SingleKeyDecoder.decode("", (short) (NameKey.value() ^ 0x130d));
        String name;
        if(firstName != null && lastName != null){
            name = first_name.trim() + separator + lastName.trim();
        }else{
            if(firstName == null && lastName != null) {
                name = lastName.trim();
            }else if(firstName != null && lastName == null){
                name = firstName.trim();
            }else
                name = separator;
        }
        return name;
    }

    /**
     * Address, address2 and city are each followed by the separator, state is appended bare, and
     * zip gets a leading space only when state is present. For example, "A1", "C", "S" and "Z"
     * give "A1"+sep+"C"+sep+"S Z", while a lone address leaves the separator trailing.
     */
    public String getFullAddressOfUser(){
        StringBuilder userAddress = new StringBuilder();
        // The separator comes from PairKeyDecoder using two keys, each derived from
        // AddressKey.value() by XOR, and it is recomputed on every call.
        String separator = PairKeyDecoder.decode("", (short) (AddressKey.value() ^ 0xffffddff), (short) (AddressKey.value() ^ 0xffffd409));
        if(checkNotNullAndBlank(address)){
            userAddress.append(address + separator);
        }
        if(checkNotNullAndBlank(address2)){
            userAddress.append(address2 + separator);
        }
        if(checkNotNullAndBlank(city)){
            userAddress.append(city+separator);
        }
        if(checkNotNullAndBlank(state)){
            userAddress.append(state);
        }
        if(checkNotNullAndBlank(zip)){
            // With no state, the zip follows the previous separator directly.
            userAddress.append((checkNotNullAndBlank(state) ? " " : "")+zip);
        }

        return userAddress.toString();
    }

    /**
     * Returns a boxed Boolean: null gives false, "" gives false, and a whitespace-only string
     * counts as non-blank because only exact equality with "" is tested.
     */
    public static Boolean checkNotNullAndBlank(String str){
        return (str != null && !"".equals(str));
    }


    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
}
