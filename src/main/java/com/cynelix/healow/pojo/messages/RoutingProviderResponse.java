/*
 * Wraps a status string and a list of routing providers.
 */
package com.cynelix.healow.pojo.messages;

import java.util.ArrayList;
import java.util.List;

public class RoutingProviderResponse {
    public List<RoutingProvider> response;
    public String status;

    public String getStatus() {
        return this.status;
    }

    public List<RoutingProvider> getResponse() {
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

    public void setResponse(List<RoutingProvider> list) {
        this.response = list;
    }
}
