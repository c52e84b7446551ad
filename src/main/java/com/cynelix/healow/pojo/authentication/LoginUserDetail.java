package com.cynelix.healow.pojo.authentication;

public class LoginUserDetail {

	public String healowUid;
	public String userName;
	public String portalApuId;
	public int primaryHealowId;
	public String accessTokenWithType;
	public String exception;

	public LoginUserDetail() {
	}

	public LoginUserDetail(String healowUid, String userName, String portalApuId) {
		this.healowUid = healowUid;
		this.userName = userName;
		this.portalApuId = portalApuId;
	}

	public String getHealowUid() {
		return healowUid;
	}

	public void setHealowUid(String healowUid) {
		this.healowUid = healowUid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/** The user name is the primary user's: it is set from the primary's row. */
	public String getPrimaryUserName() {
		return userName;
	}

	public String getPortalApuId() {
		return portalApuId;
	}

	public void setPortalApuId(String portalApuId) {
		this.portalApuId = portalApuId;
	}

	public int getPrimaryHealowId() {
		return primaryHealowId;
	}

	public void setPrimaryHealowId(int primaryHealowId) {
		this.primaryHealowId = primaryHealowId;
	}

	public String getAccessTokenWithType() {
		return accessTokenWithType;
	}

	public void setAccessTokenWithType(String accessTokenWithType) {
		this.accessTokenWithType = accessTokenWithType;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

}
