/*
 * Holds an access token record as five Strings: the token, its type, its expiry and two creation
 * stamps. Getters and setters send fixed codes to one private switch. Cases 1 to 5 return fields
 * and cases 6 to 10 assign aobj[0]. No field is parsed or checked, so the numeric-looking values
 * stay text as received.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.MersenneRandom;

public class HealowToken {

    public String access_token;

    public String created_on;

    /**
     * Kept as a String, not a number, so callers must parse it themselves before doing arithmetic
     * on it.
     */
    public String created_on_millis;

    public String expires_in;

    public String token_type;

    /**
     * The divisor is the constant XORed with MersenneRandom.randomInt(), so the branch taken
     * depends on that call's value at run time. An unmatched remainder falls to default and
     * returns null.
     */
    private Object accessHealowTokenField(int i, Object... aobj) {
        String s = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            s = access_token;
            break;

        case 2: // '\002'
            s = created_on;
            break;

        case 3: // '\003'
            s = created_on_millis;
            break;

        case 4: // '\004'
            s = expires_in;
            break;

        case 5: // '\005'
            s = token_type;
            break;

        case 6: // '\006'
            // Write cases return null because s is only assigned in the read cases.
            access_token = (String) aobj[0];
            break;

        case 7: // '\007'
            created_on = (String) aobj[0];
            break;

        case 8: // '\b'
            created_on_millis = (String) aobj[0];
            break;

        case 9: // '\t'
            expires_in = (String) aobj[0];
            break;

        case 10: // '\n'
            token_type = (String) aobj[0];
            break;
        }
        return s;
    }

    /**
     * Exposes the private switch to outside callers with any code and argument array.
     */
    public Object dispatchHealowTokenField(int i, Object...aobj) {
        return accessHealowTokenField(i, aobj);
    }

    public String getAccess_token() {
        return (String) accessHealowTokenField(76501);
    }

    public String getCreated_on() {
        return (String) accessHealowTokenField(172127);
    }

    public String getCreated_on_millis() {
        return (String) accessHealowTokenField(87128);
    }

    public String getExpires_in() {
        return (String) accessHealowTokenField(53129);
    }

    public String getToken_type() {
        return (String) accessHealowTokenField(12755);
    }

    public void setAccess_token(String s) {
        accessHealowTokenField(99881, new Object[] { s });
    }

    public void setCreated_on(String s) {
        accessHealowTokenField(91382, new Object[] { s });
    }

    public void setCreated_on_millis(String s) {
        accessHealowTokenField(125383, new Object[] { s });
    }

    public void setExpires_in(String s) {
        accessHealowTokenField(78634, new Object[] { s });
    }

    public void setToken_type(String s) {
        accessHealowTokenField(36135, new Object[] { s });
    }
}
