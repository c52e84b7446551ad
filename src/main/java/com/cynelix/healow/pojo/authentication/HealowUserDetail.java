/*
 * Holds a user's profile fields with plain accessors, plus two derived values. getDobInDate
 * converts the dob string into a Date on first use and caches it in dobInDate. It does this by
 * passing dob and two decoded strings to DateUtils.dispatch. getFullName joins the trimmed names
 * with a decoded separator.
 */
package com.cynelix.healow.pojo.authentication;

import java.util.Date;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.SeedSource;
import app.reflect.StringDecoder;
import app.reflect.TextDecoder;

import unnamed.DateUtils;

public class HealowUserDetail {

	public String address;
	public String address2;
	public String city;
	public String dob;
	public String email;
	public boolean email_verified;
	public String first_name;
	public String gender;
	public String guid;
	public String height;
	public String last_name;
	public String phone;
	public String state;
	public int uid;
	public String user_generated;
	public String user_type;
	public String user_updated;
	public String username;
	public String weight;
	public String zip;
	
	/**
	 * Cache for getDobInDate; it stays null until the first successful call, and setDob does not
	 * clear it, so changing dob after a call leaves the earlier Date in place.
	 */
	public Date dobInDate;  
	
	public Date getDobInDate() {
		// If dispatch returns null, the cache stays null and the conversion runs again on the next
		// call.
		if(dobInDate==null){
			// Both string arguments come from key values XORed with fixed masks, and they are
			// rebuilt on every uncached call.
			String decodedFirst=StringDecoder.decode("", (short) (MersenneRandom.key() ^ 0xffff8da2),
					(short) (MersenneRandom.key() ^ 0xffffeae6));
			short seed=(short) (SeedSource.key() ^ 0xffffbbbb);
			short step=(short) (SeedSource.key() ^ 0xffff8a5b);
			// The output array is sized to the source text length, so index stays within it as
			// long as the cursor yields at most one code per char.
			int[] codes=new int["".length()];
			CharCursor cursor=new CharCursor("");
			int index=0;
			// decodes the second value character by character
			while(cursor.hasNext()){
				int ch=cursor.next();
				Codec2 codec=Codec2.forChar(ch);
				// Each code is shifted by (index * step ^ seed); Java applies * before ^, so for
				// index 2, step 3 and seed 1 the shift is 6 ^ 1 = 7.
				codes[index]=codec.toChar(codec.toValue(ch) - (index * step ^ seed));
				index++;
			}
			// dispatch receives a fixed selector number, the raw dob and the two decoded strings,
			// and its result is cast to Date; a non-Date result raises ClassCastException.
			dobInDate=(Date) DateUtils.dispatch(36135, dob, new String[]{decodedFirst, new String(codes, 0, index)});
		}
		return dobInDate;
	}
		
	public String getFullName(){
		// This value serves as the separator between names, and it is also the whole result when
		// both names are null.
		String decoded=TextDecoder.decode("\f", (short) (KeySource.key() ^ 0x79fa), (short) (KeySource.key() ^ 0x670c));
		// With both names set, each is trimmed and they are joined by decoded, so " Ann " and "Lee
		// " give "Ann" + decoded + "Lee".
		if(first_name!=null &&last_name!=null)
			return first_name.trim()+decoded+last_name.trim();
		// With only last_name set, it is returned trimmed and no separator is added.
		if(first_name==null && last_name!=null)
			return last_name.trim();
		// Reached with first_name set and last_name null; the trimmed first name is returned
		// alone.
		if(first_name!=null)
			return first_name.trim();
		else
			return decoded;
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
	public boolean isEmail_verified() {
		return email_verified;
	}
	public void setEmail_verified(boolean email_verified) {
		this.email_verified = email_verified;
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
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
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
	public String getUser_generated() {
		return user_generated;
	}
	public void setUser_generated(String user_generated) {
		this.user_generated = user_generated;
	}
	public String getUser_type() {
		return user_type;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	public String getUser_updated() {
		return user_updated;
	}
	public void setUser_updated(String user_updated) {
		this.user_updated = user_updated;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getZip() {
		return zip;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	 
	 
}
