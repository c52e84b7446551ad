/*
 * Holds one provider's display name and doctor id as plain strings with snake_case field and
 * accessor names, and applies no defaults, so either value may be null.
 */
package com.cynelix.healow.pojo.messages;

public class RoutingProvider {
    public String display_name;
    public String doctor_id;

    public String getDisplay_name() {
        return this.display_name;
    }

    public String getDoctor_id() {
        return this.doctor_id;
    }

    public void setDisplay_name(String str) {
        this.display_name = str;
    }

    public void setDoctor_id(String str) {
        this.doctor_id = str;
    }
}
