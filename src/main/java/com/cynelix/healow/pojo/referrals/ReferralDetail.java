/*
 * Holds the raw referral_detail text that Gson maps through SerializedName, and turns it into a
 * ReferralDetails object on demand with a ReferralDetailsParser.
 */
package com.cynelix.healow.pojo.referrals;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import com.google.gson.annotations.SerializedName;
import unnamed.CrashHandler;
import unnamed.XmlHelper;
import unnamed.ReferralDetailsParser;

public class ReferralDetail {
    @SerializedName("referral_detail")
    public String referralDetail;
    
    /**
     * Parses again on every call with a new parser. On XmlPullParserException or IOException it
     * reports to CrashHandler and returns null, so callers must handle null.
     */
    public ReferralDetails getReferralDetails() {
        final XmlHelper xmlHelper = new ReferralDetailsParser();
        try {
            // The cast assumes the parser yields a ReferralDetails. Any other type throws
            // ClassCastException, which is not caught here.
            return (ReferralDetails) xmlHelper.dispatch(165754, referralDetail);
        } catch (XmlPullParserException e) {
            CrashHandler.dispatch(8504, e, ReferralDetail.class.getName());
        } catch (IOException e) {
            CrashHandler.dispatch(8504, e, ReferralDetail.class.getName());
        }
        return null;
    }

    public void setReferral_detail(final String referral_detail) {
        this.referralDetail = referral_detail;
    }
}
