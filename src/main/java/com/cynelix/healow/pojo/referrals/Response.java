/*
 * Middle layer between ReferralsResponse and ReferralsList that carries only the referral_list
 * field.
 */
package com.cynelix.healow.pojo.referrals;

public class Response {
    public ReferralsList referral_list;

    public ReferralsList getReferral_list() {
        return referral_list;
    }

    public void setReferral_list(ReferralsList referral_list) {
        this.referral_list = referral_list;
    }
}
