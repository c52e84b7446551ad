/*
 * Wraps one page of provider results together with its paging data.
 */
package com.cynelix.healow.pojo.practices;

import java.util.ArrayList;
import java.util.List;

public class ProviderResponse {

    public Paging paging;
    public List<Providers> providers;

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    /**
     * A null list yields a new empty list on each call that is never stored, so additions to it
     * are not kept in this response.
     */
    public List<Providers> getProviders() {
        if (providers == null) {
            return new ArrayList<>(0);
        }
        return providers;
    }

    public void setProviders(List<Providers> providers) {
        this.providers = providers;
    }
}
