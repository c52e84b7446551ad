/*
 * Wraps a status string and a list of routing facilities.
 */
package com.cynelix.healow.pojo.messages;

import java.util.ArrayList;
import java.util.List;

public class RoutingFacilitiyResponse {
    public String status;
    public List<RoutingFacilitiy> response;

    public String getStatus() {
        return this.status;
    }

    public List<RoutingFacilitiy> getResponse() {
        // A null list becomes a new empty ArrayList on each call, so callers can iterate without a
        // null check, but items added to that list are not kept.
        if (this.response == null) {
            return new ArrayList<>(0);
        }
        return this.response;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setResponse(List<RoutingFacilitiy> list) {
        this.response = list;
    }
}
