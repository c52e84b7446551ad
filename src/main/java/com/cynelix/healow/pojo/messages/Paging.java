/*
 * Holds a pagination link and the portal URL it belongs to; when both are non-blank, getNext makes
 * the link use the portal URL's scheme before returning it.
 */
package com.cynelix.healow.pojo.messages;

import unnamed.TextUtils2;
import unnamed.UriSchemeParser;

public class Paging {
    public String portalUrl;
    public String next;

    public String getNext() {
        // Make the next link use the portal URL's scheme when they differ
        if (TextUtils2.isNotBlank(this.portalUrl) && TextUtils2.isNotBlank(this.next)) {
            String scheme = (String) UriSchemeParser.getUriScheme(119001, this.portalUrl);
            String scheme2 = (String) UriSchemeParser.getUriScheme(119001, this.next);
            // The comparison ignores case, so "HTTP" against "http" leaves the link alone, while
            // "https" against "http" rewrites it.
            if (scheme != null && scheme2 != null && !scheme.equalsIgnoreCase(scheme2)) {
                // The rewritten link is stored back in next, so later calls find matching schemes
                // and change nothing.
                this.next = this.next.replace(scheme2, scheme);
            }
        }
        return this.next;
    }

    public void setNext(String str) {
        this.next = str;
    }

    public void setPortalUrl(String str) {
        this.portalUrl = str;
    }
}
