/*
 * Carries a user's extra profile details as Gson maps them from JSON: three contact-address
 * blocks, employer, language, marital status, phones, pcp_name, race, referring provider and
 * pharmacy data. Every getter and setter calls one private switch with a fixed selector, and
 * invoke opens that switch to callers with their own selector and arguments. The fields are public
 * as well, so Gson and other code can set them without the switch.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class UserAdditionalInfo {

    /**
     * additionalAddress, emergencyContact and employerDetails share the PortalContactAddress type,
     * so a value written to the wrong one still compiles and casts without error.
     */
    @SerializedName(value = "additional_address")
    public PortalContactAddress additionalAddress;
    @SerializedName(value = "emergency_contact")
    public PortalContactAddress emergencyContact;
    @SerializedName(value = "employer_details")
    public PortalContactAddress employerDetails;
    @SerializedName(value = "employer_name")
    public String employerName;
    /**
     * The JSON key is "language" while the field is languages; renaming either side breaks the
     * mapping.
     */
    @SerializedName(value = "language")
    public String languages;
    @SerializedName(value = "marital_status")
    public String maritalStatus;
    @SerializedName(value = "mobile")
    public String mobile;
    public String pcp_name;
    public PharmacyDetails pharmacy_details;
    /**
     * A primitive, so it cannot be null and reads as 0 when the JSON has no pharmacy_id.
     */
    public int pharmacy_id;
    @SerializedName(value = "race")
    public String race;
    /**
     * Kept as a String, unlike pharmacy_id, so no numeric parsing happens here.
     */
    @SerializedName(value = "referring_provider_id")
    public String referringProviderId;
    @SerializedName(value = "referring_provider_name")
    public String referringProviderName;
    @SerializedName(value = "work_phone")
    public String workPhone;


    // Reads and writes fields, chosen by the selector.
    private Object accessUserAdditionalInfoFields(final int selector, final Object... args) {
        // Remainders 1 to 14 read one field each, and 15 to 28 write the same fields in the same
        // order, so each write case is its read case plus 14. For example, remainder 10 returns
        // pharmacy_id and remainder 24 stores into it.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return additionalAddress;
            case 2:
                return emergencyContact;
            case 3:
                return employerDetails;
            case 4:
                return employerName;
            case 5:
                return languages;
            case 6:
                return maritalStatus;
            case 7:
                return mobile;
            case 8:
                return pcp_name;
            case 9:
                return pharmacy_details;
            case 10:
                // pharmacy_id is boxed to Integer here, and the (int) cast in getPharmacy_id
                // unboxes it.
                return pharmacy_id;
            case 11:
                return race;
            case 12:
                return referringProviderId;
            case 13:
                return referringProviderName;
            case 14:
                return workPhone;
            case 15:
                additionalAddress = (PortalContactAddress) args[0];
                return null;
            case 16:
                emergencyContact = (PortalContactAddress) args[0];
                return null;
            case 17:
                employerDetails = (PortalContactAddress) args[0];
                return null;
            case 18:
                employerName = (String) args[0];
                return null;
            case 19:
                languages = (String) args[0];
                return null;
            case 20:
                maritalStatus = (String) args[0];
                return null;
            case 21:
                mobile = (String) args[0];
                return null;
            case 22:
                pcp_name = (String) args[0];
                return null;
            case 23:
                pharmacy_details = (PharmacyDetails) args[0];
                return null;
            case 24:
                // Needs an Integer in args[0]: another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                pharmacy_id = (int) args[0];
                return null;
            case 25:
                race = (String) args[0];
                return null;
            case 26:
                referringProviderId = (String) args[0];
                return null;
            case 27:
                referringProviderName = (String) args[0];
                return null;
            case 28:
                workPhone = (String) args[0];
                return null;
            // Unmatched remainders return null, the same value every write case returns. A null
            // result alone therefore cannot tell a miss from a write or from an unset field.
            default:
                return null;
        }
    }

    /**
     * Forwards args untouched. Write cases read only args[0] and ignore any extra elements, and an
     * empty args throws ArrayIndexOutOfBoundsException.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessUserAdditionalInfoFields(selector, args);
    }

    public PortalContactAddress getAdditionalAddress() {
        return (PortalContactAddress) accessUserAdditionalInfoFields(8501);
    }

    public PortalContactAddress getEmergencyContact() {
        return (PortalContactAddress) accessUserAdditionalInfoFields(159377);
    }

    public PortalContactAddress getEmployerDetails() {
        return (PortalContactAddress) accessUserAdditionalInfoFields(68003);
    }

    public String getEmployerName() {
        return (String) accessUserAdditionalInfoFields(29754);
    }

    public String getLanguages() {
        return (String) accessUserAdditionalInfoFields(148755);
    }

    public String getMaritalStatus() {
        return (String) accessUserAdditionalInfoFields(36131);
    }

    public String getMobile() {
        return (String) accessUserAdditionalInfoFields(25507);
    }

    public String getPcp_name() {
        return (String) accessUserAdditionalInfoFields(95633);
    }

    public PharmacyDetails getPharmacy_details() {
        return (PharmacyDetails) accessUserAdditionalInfoFields(27634);
    }

    public int getPharmacy_id() {
        return (int) accessUserAdditionalInfoFields(70135);
    }

    public String getRace() {
        return (String) accessUserAdditionalInfoFields(31886);
    }

    public String getReferringProviderId() {
        return (String) accessUserAdditionalInfoFields(57387);
    }

    public String getReferringProviderName() {
        return (String) accessUserAdditionalInfoFields(165763);
    }

    public String getWorkPhone() {
        return (String) accessUserAdditionalInfoFields(125389);
    }

    public void setAdditionalAddress(final PortalContactAddress additionalAddress) {
        accessUserAdditionalInfoFields(189140, (Object) additionalAddress);
    }

    public void setEmergencyContact(final PortalContactAddress emergencyContact) {
        accessUserAdditionalInfoFields(14891, (Object) emergencyContact);
    }

    public void setEmployerDetails(final PortalContactAddress employerDetails) {
        accessUserAdditionalInfoFields(89267, (Object) employerDetails);
    }

    public void setEmployerName(final String employerName) {
        accessUserAdditionalInfoFields(31893, (Object) employerName);
    }

    public void setLanguages(final String languages) {
        accessUserAdditionalInfoFields(87144, (Object) languages);
    }

    public void setMaritalStatus(final String maritalStatus) {
        accessUserAdditionalInfoFields(21270, (Object) maritalStatus);
    }

    public void setMobile(final String mobile) {
        accessUserAdditionalInfoFields(8521, (Object) mobile);
    }

    public void setPcp_name(final String pcp_name) {
        accessUserAdditionalInfoFields(127522, (Object) pcp_name);
    }

    public void setPharmacy_details(final PharmacyDetails pharmacy_details) {
        accessUserAdditionalInfoFields(2148, (Object) pharmacy_details);
    }

    /**
     * The int is boxed to pass through the Object varargs and is unboxed again inside the switch.
     */
    public void setPharmacy_id(final int pharmacy_id) {
        accessUserAdditionalInfoFields(150899, (Object) pharmacy_id);
    }

    public void setRace(final String race) {
        accessUserAdditionalInfoFields(210400, (Object) race);
    }

    public void setReferringProviderId(final String referringProviderId) {
        accessUserAdditionalInfoFields(129651, (Object) referringProviderId);
    }

    public void setReferringProviderName(final String referringProviderName) {
        accessUserAdditionalInfoFields(102027, (Object) referringProviderName);
    }

    /**
     * The selector is fixed, and the field it writes follows from its remainder in the switch
     * above.
     */
    public void setWorkPhone(final String workPhone) {
        accessUserAdditionalInfoFields(76528, (Object) workPhone);
    }
}
