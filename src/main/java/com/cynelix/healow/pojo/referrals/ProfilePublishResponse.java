/*
 * Holds one integer, publish_profile, reachable through its public field or through the getter and
 * setter, with no checks.
 */
package com.cynelix.healow.pojo.referrals;

public class ProfilePublishResponse {

    public int publish_profile;

    public int getPublish_profile() {
        return publish_profile;
    }

    public void setPublish_profile(int publish_profile) {
        this.publish_profile = publish_profile;
    }
}
