/*
 * Holds a user identity response with an access token, token type, guid string and integer uid. It
 * can also build a combined string from the token type and the token. Gson maps the snake_case
 * JSON keys onto the camelCase token fields. Getters and setters route fixed codes through one
 * private switch that reads fields in cases 1 to 5 and writes aobj[0] in cases 6 to 9.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.SeedTable;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class HealowUserGuidResponse {

    /**
     * Gson fills this field from the JSON key access_token, not from the field name.
     */
    @SerializedName("access_token")
    public String accessToken;

    public String guid;

    @SerializedName("token_type")
    public String tokenType;

    public int uid;

    private Object accessHealowUserGuidResponseField(int i, Object... aobj) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            obj = accessToken;
            break;

        case 2: // '\002'
            // Joins tokenType, then the string returned by LibraryGuard.decodeString, then
            // accessToken. StringBuilder.append writes the text "null" for a null field, so a
            // missing type gives a result that starts with "null".
            obj = (new StringBuilder()).append(tokenType).append(LibraryGuard
                    .decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffa0c9)))
                    .append(accessToken).toString();
            break;

        case 3: // '\003'
            obj = guid;
            break;

        case 4: // '\004'
            obj = tokenType;
            break;

        case 5: // '\005'
            // Boxes uid so that it fits the Object return type.
            obj = Integer.valueOf(uid);
            break;

        case 6: // '\006'
            accessToken = (String) aobj[0];
            break;

        case 7: // '\007'
            guid = (String) aobj[0];
            break;

        case 8: // '\b'
            tokenType = (String) aobj[0];
            break;

        case 9: // '\t'
            // Unboxes aobj[0], so a null Integer throws NullPointerException and a non-Integer
            // throws ClassCastException.
            uid = ((Integer) aobj[0]).intValue();
            break;
        }
        return obj;
    }

    public Object dispatchHealowUserGuidResponseField(int i, Object...aobj) {
        return accessHealowUserGuidResponseField(i, aobj);
    }

    public String getAccessToken() {
        return (String) accessHealowUserGuidResponseField(206126);
    }

    public String getAccessTokenWithType() {
        return (String) accessHealowUserGuidResponseField(136002);
    }

    public String getGuid() {
        return (String) accessHealowUserGuidResponseField(119003);
    }

    public String getTokenType() {
        return (String) accessHealowUserGuidResponseField(74379);
    }

    public int getUid() {
        // Unboxes the switch result, so a null return makes this throw NullPointerException.
        return ((Integer) accessHealowUserGuidResponseField(21255)).intValue();
    }

    public void setAccessToken(String s) {
        accessHealowUserGuidResponseField(187006, new Object[] { s });
    }

    public void setGuid(String s) {
        accessHealowUserGuidResponseField(38257, new Object[] { s });
    }

    public void setTokenType(String s) {
        accessHealowUserGuidResponseField(131758, new Object[] { s });
    }

    public void setUid(int i) {
        accessHealowUserGuidResponseField(163634, new Object[] { Integer.valueOf(i) });
    }
}
