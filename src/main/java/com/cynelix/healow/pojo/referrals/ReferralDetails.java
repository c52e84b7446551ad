/*
 * Holds the parsed fields of one referral: appointment, patient, insurance, diagnoses and the
 * referring (from) and referred-to (to) providers. Many getters return display text instead of the
 * stored value. Most of them swap in a localized HealowApplication resource string when a
 * TextUtils2 check is true, and the patient getters do so when the value is null. Start and end
 * dates fall back to an empty string. Two methods join address parts into one line, each with a
 * separator computed at run time. Code that needs the raw value should read the public field,
 * because a getter can return text that was never set.
 */
package com.cynelix.healow.pojo.referrals;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import java.util.List;

import app.reflect.Codec2;
import guard.CharCursor;
import guard.Entropy;
import app.reflect.IntegrityScanner;
import app.reflect.RandomSource;
import app.reflect.ShortTable;

import unnamed.TextUtils2;

public class ReferralDetails {

    public String apptDate;
    public String apptDateFormatted;
    public String apptTime;
    public String apptTimeFormatted;
    public String authNo;
    /**
     * May be null. getDiagnosis returns this same list reference.
     */
    public List<String> diagnosis;
    public String endDate;
    public String fromAddressLine1;
    public String fromAddressLine2;
    public String fromCity;
    public String fromFacility;
    public String fromPCPPrintName;
    public String fromState;
    public String fromTel;
    public String fromZip;
    public String groupNumber;
    public String insProvider;
    public String ptAddress;
    public String ptDOB;
    public String ptName;
    public String ptNotes;
    public String ptPhone;
    public String reason;
    public String refFromName;
    public String refToName;
    public String refToSpeciality;
    /**
     * May be null. The getter returns the same list reference, so changes made by callers show up
     * here.
     */
    public List<ReferralStructData> referralStructData;
    public String startDate;
    public String subscriberNumber;
    public String toAddressLine1;
    public String toAddressLine2;
    public String toCity;
    public String toFacility;
    public String toP2PNpi;
    public String toState;
    public String toTel;
    public String toZip;
    public String visitsAllowed;

    public String getApptDate() {
        return apptDate;
    }

    public void setApptDate(String apptDate) {
        this.apptDate = apptDate;
    }

    public String getApptDateFormatted() {
        return apptDateFormatted;
    }

    public void setApptDateFormatted(String apptDateFormatted) {
        this.apptDateFormatted = apptDateFormatted;
    }

    public String getApptTime() {
        return apptTime;
    }

    public void setApptTime(String apptTime) {
        this.apptTime = apptTime;
    }

    public String getApptTimeFormatted() {
        return apptTimeFormatted;
    }

    public void setApptTimeFormatted(String apptTimeFormatted) {
        this.apptTimeFormatted = apptTimeFormatted;
    }

    /**
     * When the TextUtils2 check on authNo is true, returns the general_na resource string. The
     * field itself is left unchanged.
     */
    public String getAuthNo() {
        if ((Boolean) TextUtils2.dispatch(136003, authNo)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public List<String> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(List<String> diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * Unlike most checked getters, this gives an empty string rather than a resource string, so an
     * unset end date shows blank.
     */
    public String getEndDate() {
    	if((Boolean) TextUtils2.dispatch(136003, endDate)) {
    		return ""; 
    	}
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The from address parts are returned raw here; only getFullAddress applies a fallback.
     */
    public String getFromAddressLine1() {
        return fromAddressLine1;
    }

    public void setFromAddressLine1(final String fromAddressLine1) {
        this.fromAddressLine1 = fromAddressLine1;
    }

    public String getFromAddressLine2() {
        return fromAddressLine2;
    }

    public void setFromAddressLine2(final String fromAddressLine2) {
        this.fromAddressLine2 = fromAddressLine2;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(final String fromCity) {
        this.fromCity = fromCity;
    }

    /**
     * Falls back to the facility-not-available string when the TextUtils2 check is true.
     */
    public String getFromFacility() {
        if ((Boolean) TextUtils2.dispatch(136003, fromFacility)) {
            return HealowApplication.getInstance().getResourceString(R.string.records_referrals_facility_not_available);
        }
        return fromFacility;
    }

    public void setFromFacility(String fromFacility) {
        this.fromFacility = fromFacility;
    }

    public String getFromPCPPrintName() {
        return fromPCPPrintName;
    }

    public void setFromPCPPrintName(String fromPCPPrintName) {
        this.fromPCPPrintName = fromPCPPrintName;
    }

    public String getFromState() {
        return fromState;
    }

    public void setFromState(String fromState) {
        this.fromState = fromState;
    }

    /**
     * Falls back to the general info-not-available string when the TextUtils2 check is true.
     */
    public String getFromTel() {
        if ((Boolean) TextUtils2.dispatch(136003, fromTel)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_info_not_available);
        }
        return fromTel;
    }

    public void setFromTel(String fromTel) {
        this.fromTel = fromTel;
    }

    public String getFromZip() {
        return fromZip;
    }

    public void setFromZip(String fromZip) {
        this.fromZip = fromZip;
    }

    /**
     * Joins the non-null from-address parts (city and state only when non-empty) in the order
     * line1, line2, city, state, zip. Every part after line1 is preceded by the separator.
     */
    public String getFullAddress() {
        final StringBuffer address = new StringBuffer();
        // The separator is built at run time by IntegrityScanner.decodeName with a key derived
        // from Entropy.seed(). The same separator goes in front of every part after line1.
        final String separator = IntegrityScanner.decodeName("MB", (short) (Entropy.seed() ^ 0xffffb348));

        // Only line1 is added without a separator, so when it is null the result starts with the
        // separator.
        if (fromAddressLine1 != null) {
            address.append(fromAddressLine1);
        }
        if (fromAddressLine2 != null) {
            address.append(separator + fromAddressLine2);
        }
        // City and state are skipped whenever the TextUtils2 check is true. Line2 and zip are only
        // tested for null, so an empty line2 still adds a bare separator.
        if (!(Boolean) TextUtils2.dispatch(136003, fromCity)) {
            address.append(separator + fromCity);
        }
        if (!(Boolean) TextUtils2.dispatch(136003, fromState)) {
            address.append(separator + fromState);
        }
        if (fromZip != null) {
            address.append(separator + fromZip);
        }
        // This empty test runs before the comma removal. So an address that is only "," comes back
        // as an empty string, not as the not-available text.
        if (address.toString().equals("")) {
            return HealowApplication.getInstance().getResourceString(R.string.general_address_not_available);
        }
        // Removes at most one leading ',' and leaves the rest of the text, including any following
        // space, as it is.
        if (address.length() > 0 && address.charAt(0) == ',') {
            address.deleteCharAt(0);
        }

        return address.toString();
    }

    public String getGroupNumber() {
        if ((Boolean) TextUtils2.dispatch(136003, groupNumber)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getInsProvider() {
        if ((Boolean) TextUtils2.dispatch(136003, insProvider)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return insProvider;
    }

    public void setInsProvider(String insProvider) {
        this.insProvider = insProvider;
    }

    /**
     * Only null is replaced here. An empty string is returned as is, unlike the getters that use
     * the TextUtils2 check.
     */
    public String getPtAddress() {
        if (ptAddress == null) {
            return HealowApplication.getInstance().getResourceString(R.string.general_info_not_available);
        }
        return ptAddress;
    }

    public void setPtAddress(String ptAddress) {
        this.ptAddress = ptAddress;
    }

    public String getPtDOB() {
        if (ptDOB == null) {
            return HealowApplication.getInstance().getResourceString(R.string.general_info_not_available);
        }
        return ptDOB;
    }

    public void setPtDOB(String ptDOB) {
        this.ptDOB = ptDOB;
    }

    public String getPtName() {
        if (ptName == null) {
            return HealowApplication.getInstance().getResourceString(R.string.general_info_not_available);
        }
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public String getPtNotes() {
        return ptNotes;
    }

    public void setPtNotes(String ptNotes) {
        this.ptNotes = ptNotes;
    }

    public String getPtPhone() {
        if (ptPhone == null) {
            return HealowApplication.getInstance().getResourceString(R.string.general_info_not_available);
        }
        return ptPhone;
    }

    public void setPtPhone(String ptPhone) {
        this.ptPhone = ptPhone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Falls back to the name-not-available resource string when the TextUtils2 check is true.
     */
    public String getRefFromName() {
        if ((Boolean) TextUtils2.dispatch(136003, refFromName)) {
            return HealowApplication.getInstance().getResourceString(R.string.records_referrals_name_not_available);
        }
        return refFromName;
    }

    public void setRefFromName(String refFromName) {
        this.refFromName = refFromName;
    }

    /**
     * Joins the to address parts in the same order and under the same null and TextUtils2 rules as
     * getFullAddress. The comma removal and the empty test run in the opposite order here.
     */
    public String getRefToFullAddress() {
        final StringBuffer address = new StringBuffer();

        // Decodes the separator placed between the address parts
        final short key = (short) (RandomSource.seed() ^ 0xffff850c);
        // One slot per source character. index ends as the count actually written, and the String
        // constructor uses it as the length.
        final int[] codePoints = new int["`\u001b".length()];
        final CharCursor cursor = new CharCursor("`\u001b");
        int index = 0;
        while (cursor.hasNext()) {
            final int current = cursor.next();
            final Codec2 codec = Codec2.of(current);
            final int decoded = codec.decode(current);
            final short[] table = ShortTable.values;
            // Because + binds tighter than ^, the amount subtracted is table[i] ^ (key + i), not
            // (table[i] ^ key) + i. The ShortTable entries are reused cyclically through i %
            // table.length. For example, with i = 1 and key = 5, the entry is XORed with 6.
            codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
            index++;
        }
        final String separator = new String(codePoints, 0, index);

        if (toAddressLine1 != null) {
            address.append(toAddressLine1);
        }
        // A non-null but empty line2 still adds the separator, just as in getFullAddress.
        if (toAddressLine2 != null) {
            address.append(separator + toAddressLine2);
        }
        if (!(Boolean) TextUtils2.dispatch(136003, toCity)) {
            address.append(separator + toCity);
        }
        if (!(Boolean) TextUtils2.dispatch(136003, toState)) {
            address.append(separator + toState);
        }
        if (toZip != null) {
            address.append(separator + toZip);
        }
        // Comma removal happens before the empty test here. So an address that is only "," becomes
        // empty and returns the address-not-available string.
        if (address.length() > 0 && address.charAt(0) == ',') {
            address.deleteCharAt(0);
        }
        if (address.toString().equals("")) {
            return HealowApplication.getInstance().getResourceString(R.string.general_address_not_available);
        }
        return address.toString();
    }

    /**
     * The refTo name, speciality, facility and tel getters all return general_na when their
     * TextUtils2 check is true.
     */
    public String getRefToName() {
        if ((Boolean) TextUtils2.dispatch(136003, refToName)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return refToName;
    }

    public void setRefToName(String refToName) {
        this.refToName = refToName;
    }

    public String getRefToSpeciality() {
        if ((Boolean) TextUtils2.dispatch(136003, refToSpeciality)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return refToSpeciality;
    }

    public void setRefToSpeciality(String refToSpeciality) {
        this.refToSpeciality = refToSpeciality;
    }

    public List<ReferralStructData> getReferralStructData() {
        return referralStructData;
    }

    public void setReferralStructData(List<ReferralStructData> referralStructData) {
        this.referralStructData = referralStructData;
    }

    /**
     * Like getEndDate, this falls back to an empty string rather than a resource string.
     */
    public String getStartDate() {
    	if((Boolean) TextUtils2.dispatch(136003, startDate)) {
    		return "";
    	}
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns general_na when the TextUtils2 check is true, the same as the group number and
     * insurance provider getters.
     */
    public String getSubscriberNumber() {
        if ((Boolean) TextUtils2.dispatch(136003, subscriberNumber)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    /**
     * The to address parts are returned raw; only getRefToFullAddress applies a fallback.
     */
    public String getToAddressLine1() {
        return toAddressLine1;
    }

    public void setToAddressLine1(String toAddressLine1) {
        this.toAddressLine1 = toAddressLine1;
    }

    public String getToAddressLine2() {
        return toAddressLine2;
    }

    public void setToAddressLine2(String toAddressLine2) {
        this.toAddressLine2 = toAddressLine2;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToFacility() {
        if ((Boolean) TextUtils2.dispatch(136003, toFacility)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return toFacility;
    }

    public void setToFacility(String toFacility) {
        this.toFacility = toFacility;
    }

    public String getToP2PNpi() {
        return toP2PNpi;
    }

    public void setToP2PNpi(String toP2PNpi) {
        this.toP2PNpi = toP2PNpi;
    }

    public String getToState() {
        return toState;
    }

    public void setToState(String toState) {
        this.toState = toState;
    }

    public String getToTel() {
        if ((Boolean) TextUtils2.dispatch(136003, toTel)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return toTel;
    }

    public void setToTel(String toTel) {
        this.toTel = toTel;
    }

    public String getToZip() {
        return toZip;
    }

    public void setToZip(String toZip) {
        this.toZip = toZip;
    }

    /**
     * Returns general_na when the TextUtils2 check is true. The value stays a String and is never
     * parsed as a number.
     */
    public String getVisitsAllowed() {
        if ((Boolean) TextUtils2.dispatch(136003, visitsAllowed)) {
            return HealowApplication.getInstance().getResourceString(R.string.general_na);
        }
        return visitsAllowed;
    }

    public void setVisitsAllowed(String visitsAllowed) {
        this.visitsAllowed = visitsAllowed;
    }
}
