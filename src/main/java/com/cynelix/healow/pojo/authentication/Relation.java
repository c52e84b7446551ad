/*
 * Holds one relation entry with a display name, a numeric id and relation text, read and written
 * through a selector switch that toString also goes through.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class Relation {

    public String display_name;
    public int id;
    public String relation;


    // Reads and writes fields, chosen by the selector.
    private Object accessRelationFields(final int selector, final Object... args) {
        // Remainders 1 to 3 read display_name, id and relation, and 4 to 6 write them in that
        // order; 2011 is a second read of display_name.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return display_name;
            case 2:
                // id is boxed to Integer here and unboxed by the cast in getId.
                return id;
            case 3:
                return relation;
            case 4:
                display_name = (String) args[0];
                return null;
            case 5:
                // args[0] must be an Integer; null throws NullPointerException on unboxing.
                id = (int) args[0];
                return null;
            case 6:
                relation = (String) args[0];
                return null;
            case 2011:
                return display_name;
            default:
                return null;
        }
    }

    public Object invoke(final int selector, final Object... args) {
        return accessRelationFields(selector, args);
    }

    public String getDisplay_name() {
        return (String) accessRelationFields(180626);
    }

    public int getId() {
        return (int) accessRelationFields(68002);
    }

    public String getRelation() {
        return (String) accessRelationFields(148753);
    }

    public void setDisplay_name(final String display_name) {
        accessRelationFields(74379, (Object) display_name);
    }

    public void setId(final int id) {
        accessRelationFields(102005, (Object) id);
    }

    public void setRelation(final String relation) {
        accessRelationFields(55256, (Object) relation);
    }

    @Override
    public String toString() {
        // toString goes through the same switch, so its text is whichever field, or null, the
        // remainder of its selector picks.
        return (String) accessRelationFields(191136);
    }
}
