package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.pojo.myrecords.VitalSignsResponse;
import com.cynelix.healow.pojo.referrals.ReferralDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The portal's XML answers reach the app's parsers through XmlHelper (code 4), as WebServiceCaller hands them on.
// The tag names are hidden, so an answer's root is not the one a parser looks for and it gives an empty record.
@RunWith(RobolectricTestRunner.class)
public class RecordsXmlParsersTest {

    @Test
    public void vitalsAnswerIsParsedIntoAnEmptyVitalSignsResponse() throws Exception {
        Object parsed = new VitalSignsParser().dispatch(4, "<vitals><status>ok</status></vitals>");
        assertTrue(parsed instanceof VitalSignsResponse);
        VitalSignsResponse vitals = (VitalSignsResponse) parsed;
        assertNull(vitals.status);
        assertEquals(0, vitals.vitalSigns.size());
    }

    @Test
    public void healthRecordIsParsedIntoAPhrResponse() throws Exception {
        Object parsed = new PhrResponseParser().dispatch(4, "<ccr><body><allergy/></body></ccr>");
        assertTrue(parsed instanceof PHRResponse);
        assertNull(((PHRResponse) parsed).getAllergies());
    }

    @Test
    public void referralDetailTextIsParsedWhenAskedFor() {
        ReferralDetail detail = new ReferralDetail();
        detail.setReferral_detail("<referral><details/></referral>");
        assertNotNull(detail.getReferralDetails());
    }
}
