/*
 * Holds one facility's id and name as plain strings.
 */
package com.cynelix.healow.pojo.messages;

public class RoutingFacilitiy {
    public String id;
    public String name;

    public String getName() {
        return this.name;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns only the name, so any list or view that renders this object shows the facility name,
     * or null if none is set.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
