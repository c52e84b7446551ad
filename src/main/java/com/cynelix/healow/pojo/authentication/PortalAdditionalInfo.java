package com.cynelix.healow.pojo.authentication;

/** The portal user's additional details, as stored on the device. */
public class PortalAdditionalInfo {

	public Integer portalId;
	public Integer portalApuId;
	public int isProxy;
	public Integer userType;
	public int userGenerated;
	public int userUpdated;
	public int emailVerified;
	public Integer guarantorId;
	public Integer familyMemberHealowUid;
	public String suffix;
	public String prefix;
	public String initials;
	public String referringProviderId;
	public String race;
	public String workPhone;
	public String mobile;
	public String maritalStatus;
	public String languages;
	public String referringProviderName;
	public String securityQuestion;
	public String customQuestion;
	public String guarantorFirstName;
	public String guarantorLastName;
	public String pcpName;

	public void setPortalId(Integer portalId) {
		this.portalId = portalId;
	}

	public void setPortalApuId(Integer portalApuId) {
		this.portalApuId = portalApuId;
	}

	public void setIsProxy(int isProxy) {
		this.isProxy = isProxy;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public void setUserGenerated(int userGenerated) {
		this.userGenerated = userGenerated;
	}

	public void setUserUpdated(int userUpdated) {
		this.userUpdated = userUpdated;
	}

	public void setEmailVerified(int emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setGuarantorId(Integer guarantorId) {
		this.guarantorId = guarantorId;
	}

	public void setFamilyMemberHealowUid(Integer familyMemberHealowUid) {
		this.familyMemberHealowUid = familyMemberHealowUid;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setInitials(String initials) {
		this.initials = initials;
	}

	public void setReferringProviderId(String referringProviderId) {
		this.referringProviderId = referringProviderId;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public void setLanguages(String languages) {
		this.languages = languages;
	}

	public void setReferringProviderName(String referringProviderName) {
		this.referringProviderName = referringProviderName;
	}

	public void setSecurityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
	}

	public void setCustomQuestion(String customQuestion) {
		this.customQuestion = customQuestion;
	}

	public void setGuarantorFirstName(String guarantorFirstName) {
		this.guarantorFirstName = guarantorFirstName;
	}

	public void setGuarantorLastName(String guarantorLastName) {
		this.guarantorLastName = guarantorLastName;
	}

	public void setPcpName(String pcpName) {
		this.pcpName = pcpName;
	}

	public String getPcpName() {
		return pcpName;
	}

}
