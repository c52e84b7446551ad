/*
 * Describes one linked portal account reported as invalidated. Gson's SerializedName maps the JSON
 * keys id, is_guarantor, unauthorize_reason and proxy_managed onto the camel-case fields. The
 * other fields take their JSON keys from their own names, so renaming them changes which key they
 * read.
 */
package com.cynelix.healow.pojo.authentication;

import com.google.gson.annotations.SerializedName;

public class InvalidatedAccount {
	
	
	/**
	 * The JSON key id fills linkId, so the field can be renamed without affecting parsing, but
	 * changing the annotation value does change it.
	 */
	@SerializedName(value="id")
	public int linkId;
	
	/**
	 * The accessors follow boolean bean naming (isGuarantor/setGuarantor), while the JSON key
	 * stays is_guarantor.
	 */
	@SerializedName(value="is_guarantor")
	public boolean guarantor;
	
	@SerializedName(value="unauthorize_reason")
	public String unauthorizeReason;
	
	public boolean authorized;
	public String guid;
	public int portal_id;
	public int family_member_healow_uid;
	public int healow_id;
	
	/**
	 * Read as an int rather than a boolean, so the proxy flag arrives as a number.
	 */
	@SerializedName(value="proxy_managed")
	public int proxyManaged;
	public int apu_id;
	

	public int getProxyManaged() {
		return proxyManaged;
	}
	public void setProxyManaged(int proxyManaged) {
		this.proxyManaged = proxyManaged;
	}
	
	public int getApu_id() {
		return apu_id;
	}
	public void setApu_id(int apu_id) {
		this.apu_id = apu_id;
	}
	public int getLinkId() {
		return linkId;
	}
	public void setLinkId(int linkId) {
		this.linkId = linkId;
	}
	public boolean isGuarantor() {
		return guarantor;
	}
	public void setGuarantor(boolean isGuarantor) {
		this.guarantor = isGuarantor;
	}
	public String getUnauthorizeReason() {
		return unauthorizeReason;
	}
	public void setUnauthorizeReason(String unauthorizeReason) {
		this.unauthorizeReason = unauthorizeReason;
	}
	public boolean isAuthorized() {
		return authorized;
	}
	public void setAuthorized(boolean authorized) {
		this.authorized = authorized;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public int getPortal_id() {
		return portal_id;
	}
	public void setPortal_id(int portal_id) {
		this.portal_id = portal_id;
	}
	public int getFamily_member_healow_uid() {
		return family_member_healow_uid;
	}
	public void setFamily_member_healow_uid(int family_member_healow_uid) {
		this.family_member_healow_uid = family_member_healow_uid;
	}
	public int getHealow_id() {
		return healow_id;
	}
	public void setHealow_id(int healow_id) {
		this.healow_id = healow_id;
	}

}
