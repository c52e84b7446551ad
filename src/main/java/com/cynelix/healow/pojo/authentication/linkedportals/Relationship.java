/*
 * Holds a relationship as a display name and an integer id. Gson reads the name from the
 * display_name key. Both fields are read and written through one private switch keyed by a code.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class Relationship {

    /**
     * Gson maps the JSON key display_name to this field.
     */
    @SerializedName("display_name")
    public String displayName;

    public int id;

    private Object accessRelationshipField(int i, Object... aobj) {
        Object obj = null;
        // Cases 1 and 2 read, cases 3 and 4 write aobj[0], and any other remainder of i modulo the
        // runtime divisor returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            obj = displayName;
            break;

        case 2: // '\002'
            obj = Integer.valueOf(id);
            break;

        case 3: // '\003'
            displayName = (String) aobj[0];
            break;

        case 4: // '\004'
            id = ((Integer) aobj[0]).intValue();
            break;
        }
        return obj;
    }

    public Object dispatchRelationshipField(int i, Object...aobj) {
        return accessRelationshipField(i, aobj);
    }

    public String getDisplayName() {
        return (String) accessRelationshipField(104126);
    }

    public int getId() {
        // The result is unboxed, so a null return throws NullPointerException.
        return ((Integer) accessRelationshipField(176377)).intValue();
    }

    public void setDisplayName(String s) {
        accessRelationshipField(10628, new Object[] { s });
    }

    public void setId(int i) {
        accessRelationshipField(178504, new Object[] { Integer.valueOf(i) });
    }
}
