/*
 * Holds one linked portal account: its tokens, ids, demographics, proxy settings, relationship,
 * practice details and authorization flags. Gson fills the public fields, with @SerializedName
 * mapping a few JSON keys to different field names. Each getter and setter sends a fixed code to
 * one private switch, where cases 1 to 25 return a field and cases 26 to 49 write aobj[0]. Reading
 * the date of birth as a Date parses the dob string on first use and caches the result in
 * dobInDate. That field is not listed among the write cases.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import com.cynelix.healow.pojo.practices.Practice;

import java.util.Date;

import guard.KeyProvider;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;
import unnamed.DateUtils;

public class PortalAccount {

    public String access_token;

    public int apu_id;

    public boolean authorized;

    public String baseapp_linked;

    public String dob;

    /**
     * Cache for the parsed dob. It is filled only by the read path for the Date value, and the dob
     * setter does not clear it.
     */
    public Date dobInDate;

    public String email;

    public String family_member_healow_uid;

    public String first_name;

    public String gender;

    /**
     * Gson reads this flag from the JSON key is_guarantor.
     */
    @SerializedName("is_guarantor")
    public boolean guarantor;

    public String guid;

    public int healow_id;

    public String last_name;

    /**
     * Gson reads this from the JSON key id, which keeps it apart from the other ids such as
     * portal_id and healow_id.
     */
    @SerializedName("id")
    public int linkId;

    public String phone;

    public int portal_id;

    public String portal_url;

    public Practice practice_details;

    @SerializedName("proxy_duration")
    public String proxyDuration;

    @SerializedName("proxy_expiry")
    public String proxyExpiry;

    /**
     * This is an int even though it is named like a flag, so callers compare it as a number.
     */
    @SerializedName("proxy_managed")
    public int proxyManaged;

    public String refresh_token;

    public Relationship relationship;

    @SerializedName("unauthorize_reason")
    public String unauthorizeReason;

    /**
     * The read cases follow field order, except that the two booleans come last at 24 and 25. The
     * write cases then run alphabetically from 26 to 49. The divisor is the constant XORed with
     * MersenneRandom.randomInt(). A remainder of 0 or above 49 returns null and changes nothing.
     */
    private Object accessPortalAccountField(int i, Object... aobj) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            obj = access_token;
            break;

        case 2: // '\002'
            obj = Integer.valueOf(apu_id);
            break;

        case 3: // '\003'
            obj = baseapp_linked;
            break;

        case 4: // '\004'
            obj = dob;
            break;

        // The parse runs only while dobInDate is null. It passes dob and a one-element array
        // holding the name from IntegrityScanner.decodeName to DateUtils.dispatch. If that call
        // gives null, the next read tries again. Once a Date is stored, later changes to dob do
        // not update it.
        case 5: // '\005'
            // parse the date of birth once and cache it
            if (dobInDate == null)
                dobInDate = (Date) DateUtils.dispatch(36135, new Object[] {
                        dob, new String[] { IntegrityScanner.decodeName(
                                "",
                                (short) (KeyProvider
                                        .currentKey() ^ 0xffffa668)) } });
            // This returns the cached Date, which may still be null if parsing produced nothing.
            obj = dobInDate;
            break;

        case 6: // '\006'
            obj = email;
            break;

        case 7: // '\007'
            obj = family_member_healow_uid;
            break;

        case 8: // '\b'
            obj = first_name;
            break;

        case 9: // '\t'
            obj = gender;
            break;

        case 10: // '\n'
            obj = guid;
            break;

        case 11: // '\013'
            obj = Integer.valueOf(healow_id);
            break;

        case 12: // '\f'
            obj = last_name;
            break;

        case 13: // '\r'
            obj = Integer.valueOf(linkId);
            break;

        case 14: // '\016'
            obj = phone;
            break;

        case 15: // '\017'
            obj = Integer.valueOf(portal_id);
            break;

        case 16: // '\020'
            obj = portal_url;
            break;

        case 17: // '\021'
            obj = practice_details;
            break;

        case 18: // '\022'
            obj = proxyDuration;
            break;

        case 19: // '\023'
            obj = proxyExpiry;
            break;

        case 20: // '\024'
            obj = Integer.valueOf(proxyManaged);
            break;

        case 21: // '\025'
            obj = refresh_token;
            break;

        case 22: // '\026'
            obj = relationship;
            break;

        case 23: // '\027'
            obj = unauthorizeReason;
            break;

        case 24: // '\030'
            // Boxes the boolean, and isAuthorized unboxes it again.
            obj = Boolean.valueOf(authorized);
            break;

        case 25: // '\031'
            obj = Boolean.valueOf(guarantor);
            break;

        case 26: // '\032'
            access_token = (String) aobj[0];
            break;

        case 27: // '\033'
            // Unboxing aobj[0] throws NullPointerException for a null Integer, and
            // ClassCastException for any other type.
            apu_id = ((Integer) aobj[0]).intValue();
            break;

        case 28: // '\034'
            // The value must be a Boolean, so setAuthorized wraps its flag with Boolean.valueOf
            // before passing it.
            authorized = ((Boolean) aobj[0]).booleanValue();
            break;

        case 29: // '\035'
            baseapp_linked = (String) aobj[0];
            break;

        case 30: // '\036'
            dob = (String) aobj[0];
            break;

        case 31: // '\037'
            email = (String) aobj[0];
            break;

        case 32: // ' '
            family_member_healow_uid = (String) aobj[0];
            break;

        case 33: // '!'
            first_name = (String) aobj[0];
            break;

        case 34: // '"'
            gender = (String) aobj[0];
            break;

        case 35: // '#'
            guarantor = ((Boolean) aobj[0]).booleanValue();
            break;

        case 36: // '$'
            guid = (String) aobj[0];
            break;

        case 37: // '%'
            healow_id = ((Integer) aobj[0]).intValue();
            break;

        case 38: // '&'
            last_name = (String) aobj[0];
            break;

        case 39: // '\''
            linkId = ((Integer) aobj[0]).intValue();
            break;

        case 40: // '('
            phone = (String) aobj[0];
            break;

        case 41: // ')'
            portal_id = ((Integer) aobj[0]).intValue();
            break;

        case 42: // '*'
            portal_url = (String) aobj[0];
            break;

        case 43: // '+'
            // The cast requires a Practice, or it throws ClassCastException.
            practice_details = (Practice) aobj[0];
            break;

        case 44: // ','
            proxyDuration = (String) aobj[0];
            break;

        case 45: // '-'
            proxyExpiry = (String) aobj[0];
            break;

        case 46: // '.'
            proxyManaged = ((Integer) aobj[0]).intValue();
            break;

        case 47: // '/'
            refresh_token = (String) aobj[0];
            break;

        case 48: // '0'
            // The cast requires a Relationship instance.
            relationship = (Relationship) aobj[0];
            break;

        case 49: // '1'
            unauthorizeReason = (String) aobj[0];
            break;
        }
        return obj;
    }

    /**
     * Public access to the switch, so callers can read or write by raw code.
     */
    public Object dispatchPortalAccountField(int i, Object...aobj) {
        return accessPortalAccountField(i, aobj);
    }

    public String getAccess_token() {
        return (String) accessPortalAccountField(174251);
    }

    public int getApu_id() {
        // Unboxes the result, so a null from the switch throws NullPointerException. The other int
        // and boolean getters behave the same way.
        return ((Integer) accessPortalAccountField(14877)).intValue();
    }

    public String getBaseapp_linked() {
        return (String) accessPortalAccountField(189128);
    }

    public String getDob() {
        return (String) accessPortalAccountField(97754);
    }

    public Date getDobInDate() {
        // Can trigger the first parse of dob into a Date, which is then cached.
        return (Date) accessPortalAccountField(42505);
    }

    public String getEmail() {
        return (String) accessPortalAccountField(127506);
    }

    public String getFamily_member_healow_uid() {
        return (String) accessPortalAccountField(78632);
    }

    public String getFirst_name() {
        return (String) accessPortalAccountField(95633);
    }

    public String getGender() {
        return (String) accessPortalAccountField(8509);
    }

    public String getGuid() {
        return (String) accessPortalAccountField(187010);
    }

    public int getHealow_id() {
        return ((Integer) accessPortalAccountField(133886)).intValue();
    }

    public String getLast_name() {
        return (String) accessPortalAccountField(78637);
    }

    public int getLinkId() {
        return ((Integer) accessPortalAccountField(55263)).intValue();
    }

    public String getPhone() {
        return (String) accessPortalAccountField(57389);
    }

    public int getPortal_id() {
        return ((Integer) accessPortalAccountField(210390)).intValue();
    }

    public String getPortal_url() {
        return (String) accessPortalAccountField(36141);
    }

    public Practice getPractice_details() {
        return (Practice) accessPortalAccountField(8517);
    }

    public String getProxyDuration() {
        return (String) accessPortalAccountField(106268);
    }

    public String getProxyExpiry() {
        return (String) accessPortalAccountField(159394);
    }

    public int getProxyManaged() {
        return ((Integer) accessPortalAccountField(10645)).intValue();
    }

    public String getRefresh_token() {
        return (String) accessPortalAccountField(210396);
    }

    public Relationship getRelationship() {
        return (Relationship) accessPortalAccountField(70147);
    }

    public String getUnauthorizeReason() {
        return (String) accessPortalAccountField(61648);
    }

    public boolean isAuthorized() {
        // Unboxes a Boolean, so a null return throws NullPointerException.
        return ((Boolean) accessPortalAccountField(25524)).booleanValue();
    }

    public boolean isGuarantor() {
        return ((Boolean) accessPortalAccountField(142400)).booleanValue();
    }

    public void setAccess_token(String s) {
        accessPortalAccountField(125401, new Object[] { s });
    }

    public void setApu_id(int i) {
        accessPortalAccountField(182777, new Object[] { Integer.valueOf(i) });
    }

    public void setAuthorized(boolean flag) {
        accessPortalAccountField(159403, new Object[] { Boolean.valueOf(flag) });
    }

    public void setBaseapp_linked(String s) {
        accessPortalAccountField(184904, new Object[] { s });
    }

    public void setDob(String s) {
        // Stores the new string only, and a Date already held in dobInDate stays as it was.
        accessPortalAccountField(87155, new Object[] { s });
    }

    public void setEmail(String s) {
        accessPortalAccountField(76531, new Object[] { s });
    }

    public void setFamily_member_healow_uid(String s) {
        accessPortalAccountField(174282, new Object[] { s });
    }

    public void setFirst_name(String s) {
        accessPortalAccountField(112658, new Object[] { s });
    }

    public void setGender(String s) {
        accessPortalAccountField(144534, new Object[] { s });
    }

    public void setGuarantor(boolean flag) {
        accessPortalAccountField(159410, new Object[] { Boolean.valueOf(flag) });
    }

    public void setGuid(String s) {
        accessPortalAccountField(82911, new Object[] { s });
    }

    public void setHealow_id(int i) {
        accessPortalAccountField(57412, new Object[] { Integer.valueOf(i) });
    }

    public void setLast_name(String s) {
        accessPortalAccountField(187038, new Object[] { s });
    }

    public void setLinkId(int i) {
        accessPortalAccountField(65914, new Object[] { Integer.valueOf(i) });
    }

    public void setPhone(String s) {
        accessPortalAccountField(87165, new Object[] { s });
    }

    public void setPortal_id(int i) {
        accessPortalAccountField(195541, new Object[] { Integer.valueOf(i) });
    }

    public void setPortal_url(String s) {
        accessPortalAccountField(114792, new Object[] { s });
    }

    public void setPractice_details(Practice practice) {
        // Stores the reference given, and null is accepted.
        accessPortalAccountField(161543, new Object[] { practice });
    }

    public void setProxyDuration(String s) {
        accessPortalAccountField(93544, new Object[] { s });
    }

    public void setProxyExpiry(String s) {
        accessPortalAccountField(2170, new Object[] { s });
    }

    public void setProxyManaged(int i) {
        accessPortalAccountField(201921, new Object[] { Integer.valueOf(i) });
    }

    public void setRefresh_token(String s) {
        accessPortalAccountField(91422, new Object[] { s });
    }

    public void setRelationship(Relationship relationship) {
        // Stores the reference given, including null.
        accessPortalAccountField(142423, new Object[] { relationship });
    }

    public void setUnauthorizeReason(String s) {
        accessPortalAccountField(12799, new Object[] { s });
    }
}
