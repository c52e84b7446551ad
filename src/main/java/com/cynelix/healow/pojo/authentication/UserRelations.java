/*
 * Wraps a list of Relation entries with a status string, accessed through a selector switch that
 * the getters, setters and invoke share.
 */
package com.cynelix.healow.pojo.authentication;

import java.util.List;

import app.reflect.MersenneRandom;

public class UserRelations {
    public List<Relation> response;
    public String status;


    // Reads and writes fields, chosen by the selector.
    private Object accessUserRelationsFields(final int selector, final Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                // The cast to List<Relation> is unchecked, and only List is verified at runtime. A
                // list holding other types is therefore stored here and fails later, when an
                // element is read as a Relation.
                response = (List<Relation>) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * A write selector needs args[0], or the access throws ArrayIndexOutOfBoundsException.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessUserRelationsFields(selector, args);
    }


    public List<Relation> getResponse() {
        return (List<Relation>) accessUserRelationsFields(72251);
    }

    public String getStatus() {
        return (String) accessUserRelationsFields(123252);
    }

    public void setResponse(final List<Relation> response) {
        accessUserRelationsFields(63753, (Object) response);
    }

    public void setStatus(final String status) {
        accessUserRelationsFields(157254, (Object) status);
    }
}
