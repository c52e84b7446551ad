/*
 * Holds an emergency contact's name, address parts and phone, and derives a display name and a
 * one-line address from them. Field reads and writes pass a code to accessContactField.
 * checkNotNullAndBlank goes through the static callContactStatic, and both pick a case from the
 * remainder against 0x711ae01c XOR MersenneRandom.randomInt(). The one-line address is built once
 * and kept in fullAddress, so setter calls made after the first read do not change it.
 */
package com.cynelix.healow.pojo.authentication;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;

public class EmergencyContactDetails {
    public String first_name;
    public String last_name;
    public String address;
    public String address2;
    public String city;
    public String state;
    public String zip;
    public String phone;

    /**
     * Null until case 5 first runs. After that it holds the built address, or the not-available
     * text, for the life of the object.
     */
    public String fullAddress;

    public EmergencyContactDetails() {

    }

    /**
     * Case 20 returns true for any non-null, non-empty string. Whitespace-only text such as "  "
     * counts as present. Other codes return null.
     */
    public static Object callContactStatic(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 20:
                String val = (String) args[0];
                return val != null && !"".equals(val);
            default:
                return null;
        }
    }

    public String getAddress() {
        return (String) accessContactField(165751);
    }

    public String getName() {
        return (String) accessContactField(21257);
    }

    public String getFullAddress() {
        return (String) accessContactField(208255);
    }

    /**
     * The result is a Boolean, and the callers in case 5 unbox it with booleanValue or in an if
     * condition.
     */
    public static Boolean checkNotNullAndBlank(String value) {
        return (Boolean) callContactStatic(140270, value);
    }

    public String getAddress2() {
        return (String) accessContactField(136002);
    }

    public String getCity() {
        return (String) accessContactField(208253);
    }

    public String getState() {
        return (String) accessContactField(187009);
    }

    public String getZip() {
        return (String) accessContactField(10);
    }

    public String getPhone() {
        return (String) accessContactField(93508);
    }

    public String getFirst_name() {
        return (String) accessContactField(29754);
    }

    public String getLast_name() {
        return (String) accessContactField(87131);
    }

    public void setFirst_name(String first_name) {
        accessContactField(68014, first_name);
    }

    public void setLast_name(String last_name) {
        accessContactField(144515, last_name);
    }

    public void setAddress(String address) {
        accessContactField(21261, address);
    }

    public void setAddress2(String address2) {
        accessContactField(121137, address2);
    }

    public void setCity(String city) {
        accessContactField(59513, city);
    }

    public void setState(String state) {
        accessContactField(119017, state);
    }

    public void setZip(String zip) {
        accessContactField(199768, zip);
    }

    public void setPhone(String phone) {
        accessContactField(167891, phone);
    }

    public Object callContactAccessor(int n, Object... args) {
        return accessContactField(n, args);
    }

    // Dispatches field reads and writes by code.
    private Object accessContactField(int n, Object... args) {
        String result;
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = this.address;
                break;
            case 2:
                result = this.address2;
                break;
            case 3:
                result = this.city;
                break;
            case 4:
                result = this.first_name;
                break;
            case 5:
                if (this.fullAddress == null) {
                    StringBuilder sb = new StringBuilder("");
                    // The address is appended with no separator in front, since it is always the
                    // first part.
                    if (checkNotNullAndBlank(this.address)) {
                        sb.append(this.address);
                    }

                    boolean hasAddress2 = checkNotNullAndBlank(this.address2).booleanValue();
                    // Decodes an obfuscated string.
                    short base = (short) (KeyProvider.currentKey() ^ 0x31e6);
                    short offset = (short) (KeyProvider.currentKey() ^ 0x54f6);
                    // The array is sized to the source string's length, and index counts the code
                    // points written, so the String built from it uses only the filled part.
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) + offset);
                        index++;
                    }
                    // This separator goes in front of address2, city and state. The zip code gets
                    // its own separately built prefix.
                    String tempStr = new String(codePoints, 0, index);
                    if (hasAddress2)
                        sb.append(tempStr + this.address2);
                    if (checkNotNullAndBlank(this.city).booleanValue())
                        sb.append(tempStr + this.city);
                    if (checkNotNullAndBlank(this.state).booleanValue())
                        sb.append(tempStr + this.state);
                    if (checkNotNullAndBlank(this.zip).booleanValue()) {
                        sb.append(EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffdd6c), (short) (MersenneRandom.randomInt() ^ 0xffff8ca2)) + this.zip);
                    }
                    // If the text starts with ',', only that first character is dropped. This
                    // covers a missing address line, where the first part appended begins with its
                    // separator.
                    if (sb.length() > 0 && sb.charAt(0) == ',') {
                        sb.deleteCharAt(0);
                    }
                    // When no part is present, the not-available resource string is used, and it
                    // is cached like any other result.
                    if (sb.length() == 0) {
                        sb.append(HealowApplication.getInstance().getResourceString(R.string.general_address_not_available));
                    }
                    this.fullAddress = sb.toString();
                }
                result = this.fullAddress;
                break;
            case 6:
                result = this.last_name;
                break;
            case 7:
                // With both names non-null, the result is first and last trimmed and joined by a
                // space, unless both are empty. For example, "Ann" and "" gives "Ann " with a
                // trailing space, while "" and "" gives "". With one name null, the other is
                // trimmed and returned alone. With both null, the result is "".
                result = this.first_name != null && this.last_name != null ? (this.first_name.isEmpty() && this.last_name.isEmpty() ? "" : this.first_name.trim() + " " + this.last_name.trim()) : (this.first_name != null ? this.first_name.trim() : (this.last_name != null ? this.last_name.trim() : ""));
                break;
            case 8:
                result = this.phone;
                break;
            case 9:
                result = this.state;
                break;
            case 10:
                result = this.zip;
                break;
            case 11:
                // Setter cases store args[0] but leave fullAddress as it is, so an address already
                // built keeps its old parts.
                this.address = (String) args[0];
                return null;
            case 12:
                this.address2 = (String) args[0];
                return null;
            case 13:
                this.city = (String) args[0];
                return null;
            case 14:
                this.first_name = (String) args[0];
                return null;
            case 15:
                this.last_name = (String) args[0];
                return null;
            case 16:
                this.phone = (String) args[0];
                return null;
            case 17:
                this.state = (String) args[0];
                return null;
            case 18:
                this.zip = (String) args[0];
                return null;
            default:
                return null;
        }
        return result;
    }
}
