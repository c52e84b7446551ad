/*
 * Wraps a user identity response together with a status string. Its getters and setters go through
 * one private switch keyed by a code. Case 1 returns the nested response, case 2 returns the
 * status, and cases 3 and 4 store aobj[0] into them.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.MersenneRandom;

public class HealowUserGuidWebResponse {

    /**
     * Nested object that holds the identity data, while status sits next to it at this level.
     */
    public HealowUserGuidResponse response;

    public String status;

    private Object accessHealowUserGuidWebResponseField(int i, Object... aobj) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            obj = response;
            break;

        case 2: // '\002'
            obj = status;
            break;

        case 3: // '\003'
            // The cast demands a HealowUserGuidResponse, and any other type throws
            // ClassCastException.
            response = (HealowUserGuidResponse) aobj[0];
            break;

        case 4: // '\004'
            status = (String) aobj[0];
            break;
        }
        return obj;
    }

    public Object dispatchHealowUserGuidWebResponseField(int i, Object...aobj) {
        return accessHealowUserGuidWebResponseField(i, aobj);
    }

    public HealowUserGuidResponse getResponse() {
        return (HealowUserGuidResponse) accessHealowUserGuidWebResponseField(197626);
    }

    public String getStatus() {
        return (String) accessHealowUserGuidWebResponseField(167877);
    }

    public void setResponse(HealowUserGuidResponse healowuserguidresponse) {
        accessHealowUserGuidWebResponseField(199753, new Object[] { healowuserguidresponse });
    }

    public void setStatus(String s) {
        accessHealowUserGuidWebResponseField(74379, new Object[] { s });
    }
}
