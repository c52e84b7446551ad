/*
 * Holds a registered account's identifiers, flags, profile and token data. The int fields, user
 * and refresh_token round-trip through matching accessors. The access-token, expiry and creation
 * getters read from the nested healow_token, while their setters write to the flat fields of this
 * class, so a value set here is not what the matching getter returns.
 */
package com.cynelix.healow.pojo.authentication;

import com.cynelix.healow.pojo.authentication.linkedportals.HealowToken;

public class HealowRegisteredUser {

	/**
	 * Written only by setAccess_token; no getter in this class returns it.
	 */
	public String healow_access_token;
	public int newly_registered;
	public int portal_uid;

	public int terms_accepted;
	public int uid;
	/**
	 * getAccess_token, getExpires_in, getCreated_on and getCreated_on_millis all read from this
	 * object, so each throws NullPointerException while it is null.
	 */
	public HealowToken healow_token;

	public HealowUserDetail user;

	public String refresh_token;
	public String expires_in;
	public String created_on;
	public String created_on_millis;

	public int getNewly_registered() {
		return newly_registered;
	}

	public void setNewly_registered(int newly_registered) {
		this.newly_registered = newly_registered;
	}

	public int getPortal_uid() {
		return portal_uid;
	}

	public void setPortal_uid(int portal_uid) {
		this.portal_uid = portal_uid;
	}

	public int getTerms_accepted() {
		return terms_accepted;
	}

	public void setTerms_accepted(int terms_accepted) {
		this.terms_accepted = terms_accepted;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public HealowUserDetail getUser() {
		return user;
	}

	public void setUser(HealowUserDetail user) {
		this.user = user;
	}

	/**
	 * Reads the token through healow_token, not from healow_access_token.
	 */
	public String getAccess_token() {
		return healow_token.getAccess_token();
	}
	public void setAccess_token(String access_token) {
		this.healow_access_token=access_token;
	}

	/**
	 * Unlike the other token values, the refresh token is read from and written to the same field.
	 */
	public String getRefresh_token() {
		return refresh_token;
	}

	public void setRefresh_token(String refresh_token) {
		this.refresh_token=refresh_token;
	}

	public String getExpires_in() {
		return healow_token.getExpires_in();
	}

	public void setExpires_in(String expires_in) {
		this.expires_in=expires_in;
	}

	public String getCreated_on() {
		return healow_token.getCreated_on();
	}

	public void setCreated_on(String created_on) {
		this.created_on=created_on;
	}

	public String getCreated_on_millis() {
		return healow_token.getCreated_on_millis();
	}

	public void setCreated_on_millis(String created_on_millis) {
		this.created_on_millis=created_on_millis;
	}

	

	
}
