/*
 * Holds a user's profile as returned for a profile request, including nested insurance and
 * emergency contact objects. getFullAddress builds one address line from the address parts, using
 * checkNotNullAndBlank to skip missing parts, and caches the line in fullAddress. getDisplayName
 * joins the two names with a space.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.KeyProvider;
import app.reflect.ReflectionHelper2;

public class HealowUserProfileResponse {
	
    public String address;
	
	public String address2;
	
	public String city;
	
	public String dob;
	
	public String email;
	
	public String first_name;
	
	public String gender;
	
	public String guid;
	
	public String last_name;
    
	public String phone;
	
	public String state;
	
	public int uid;
	
	public String user_type;
	
	public String username;
	
	public String zip;
	
	public InsuranceDetails ins_details;
	
	public EmergencyContactDetails emergency_contact;
	
	/**
	 * Cache for getFullAddress; once set, even to an empty string, it is returned unchanged. No
	 * setter here resets it, so later edits to the address parts do not show in the cached line.
	 */
	public String fullAddress;
	
	/***
	 * Combines input fields and returns full concatenated Address
	 * @return the full Address
	 */
	public String getFullAddress(){
		if(fullAddress !=null)
			return fullAddress;
		else{
			// This decoded value is placed before address2, city and state; zip gets its own,
			// separately decoded prefix.
			final String decoded=ReflectionHelper2.decode("", (short) (KeyProvider.key() ^ 0x3552));
			
			final StringBuilder add=new StringBuilder("");
			// A part is skipped when it is null or empty; whitespace-only text passes the check
			// and is appended.
			if(checkNotNullAndBlank(this.address))
				add.append(this.address);
			if(checkNotNullAndBlank(this.address2))
				add.append(decoded+this.address2);
			if(checkNotNullAndBlank(this.city))
				add.append(decoded+this.city);
			if(checkNotNullAndBlank(this.state))
				add.append(decoded+this.state);
			if(checkNotNullAndBlank(this.zip))
				add.append(ReflectionHelper2.unscramble("&4$", (short) (KeyProvider.key() ^ 0x1ab1))+this.zip);
			// Only the first character is examined, so at most one leading comma is removed, e.g.
			// ",,x" becomes ",x".
			if(add.length()>0 && add.charAt(0)==',')
			 add.deleteCharAt(0);
			
			// When all five parts are skipped this is the empty string, and that empty string is
			// cached as well.
			fullAddress=add.toString();
			return fullAddress;
		}
		
	}

	
	/**
	 * Returns true only for a non-null, non-empty value, so " " yields true; the boxed Boolean is
	 * unboxed in the if tests of getFullAddress.
	 */
	public static Boolean checkNotNullAndBlank(final String value){
		if(value !=null && !"".equals(value))
			return true;
		else
			return false;
	}
	
	

	/***
	 * Appends first name and last name
	 * @return the displayName
	 */
	public String getDisplayName() {
		// String concatenation turns a null name into the text "null", so first "Ann" and last
		// null give "Ann null"; nothing is trimmed here.
		return this.first_name+" "+this.last_name; 
	}


	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getLast_name() {
		return last_name;
	}

	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public InsuranceDetails getIns_details() {
		return ins_details;
	}

	public void setIns_details(InsuranceDetails ins_details) {
		this.ins_details = ins_details;
	}

	public EmergencyContactDetails getEmergency_contact() {
		return emergency_contact;
	}

	public void setEmergency_contact(EmergencyContactDetails emergency_contact) {
		this.emergency_contact = emergency_contact;
	}
	
	
	

}
