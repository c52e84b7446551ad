/*
 * Wraps a LinkedPortals object in the field named response, next to a status string. The getter
 * and setter named after LinkedPortals read and write that response field. All access goes through
 * one private switch selected by a code.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.MersenneRandom;

public class LinkedPortalsResponse {

    public LinkedPortals response;

    public String status;

    private Object accessLinkedPortalsResponseField(int i, Object... aobj) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            // Returns the response field, which is the value given back by getLinkedPortals.
            obj = response;
            break;

        case 2: // '\002'
            obj = status;
            break;

        case 3: // '\003'
            // A value that is not a LinkedPortals object throws ClassCastException here.
            response = (LinkedPortals) aobj[0];
            break;

        case 4: // '\004'
            status = (String) aobj[0];
            break;
        }
        return obj;
    }

    public Object dispatchLinkedPortalsResponseField(int i, Object...aobj) {
        return accessLinkedPortalsResponseField(i, aobj);
    }

    public LinkedPortals getLinkedPortals() {
        return (LinkedPortals) accessLinkedPortalsResponseField(65876);
    }

    public String getStatus() {
        return (String) accessLinkedPortalsResponseField(110502);
    }

    public void setLinkedPortals(LinkedPortals linkedportals) {
        accessLinkedPortalsResponseField(34003, new Object[] { linkedportals });
    }

    public void setStatus(String s) {
        accessLinkedPortalsResponseField(172129, new Object[] { s });
    }
}
