package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.pojo.practices.AllFacilities;
import com.cynelix.healow.pojo.practices.PracticeSearchResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeLinkParcelTest {

    @Test
    public void aFacilityInTheSearchResultHandedToTheWizardKeepsItsNameAndAddress() {
        // the practices found for a practice code, as LinkPortalAccountActivity puts them in the
        // wizard's intent, which Android parcels on the way
        PracticeSearchResponse found = new Gson().fromJson("{\"practices\":[{\"apu_id\":7,\"name\":\"Hilltop\","
                + "\"all_facilities\":[{\"name\":\"Hilltop North\",\"address1\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"state\":\"IL\",\"zip\":\"62701\"}]},{\"apu_id\":8,\"name\":\"Lakeside\",\"address\":{\"city\":\"Peoria\"}}]}", PracticeSearchResponse.class);
        PracticeSearchResponse passed = throughIntent(found);
        AllFacilities facility = passed.getPractices().get(0).getAll_facilities().get(0);
        assertEquals("Hilltop North", facility.getName());
        assertEquals("1 Main St", facility.getAddress1());
        assertEquals("Springfield", facility.getCity());
        assertEquals("62701", facility.getZip());
        assertEquals("Lakeside", passed.getPractices().get(1).getName());
        assertEquals("Peoria", passed.getPractices().get(1).getAddress().getCity());
    }

    @Test
    public void anAvailabilityHandedToTheProviderProfileKeepsItsSpecialityAndVisitType() {
        // AvailableAppointmentsProvidersActivity hands a found availability to ProviderProfileActivity
        AppointmentAvailability found = new Gson().fromJson("{\"provider_npi\":\"1234567890\",\"provider_fname\":\"John\","
                + "\"provider_speciality\":\"Cardiology\",\"visittype_key\":\"NEW\"}", AppointmentAvailability.class);
        AppointmentAvailability passed = throughIntent(found);
        assertEquals("Cardiology", passed.getProviderSpeciality());
        assertEquals("NEW", passed.getVisittypeKey());
        assertEquals("John", passed.getProviderFname());
    }

    @Test
    public void aTappedSlotWhoseReplyLeftOutAnIdReachesTheBookingScreen() {
        // AppointmentSlotClickListener hands the slot to OaAppointmentBookRequestActivity; this reply has no enc_id
        ApptSlotListItem slot = new Gson().fromJson("{\"apu_id\":7,\"prov_id\":5,\"date\":\"2026-03-02\",\"time\":\"09:30\"}",
                ApptSlotListItem.class);
        ApptSlotListItem passed = throughIntent(slot);
        assertNull(passed.getEncId());
        assertEquals(Integer.valueOf(5), passed.getProvId());
        assertEquals("09:30", passed.getTime());
    }

    @Test
    public void theSlotsAnswerOfAProviderWithoutFacilityIdOrDistanceReachesTheBookingScreen() {
        // handed along with the slot; neither the answer's facility_id nor its facility's distance was sent
        ProviderApptSlotsResponse answer = new Gson().fromJson("{\"provider_fname\":\"John\",\"provider_npi\":123,"
                + "\"facility_details\":{\"apu_id\":7,\"fac_id\":3,\"name\":\"Main St clinic\"},\"degree\":\"MD\"}",
                ProviderApptSlotsResponse.class);
        ProviderApptSlotsResponse passed = throughIntent(answer);
        assertNull(passed.getFacilityId());
        assertEquals(Integer.valueOf(123), passed.getProviderNpi());
        assertEquals("Main St clinic", passed.getFacilityDetails().getName());
        assertNull(passed.getFacilityDetails().getDistance());
        assertEquals("MD", passed.getDegree());
    }

    /** Puts the object in an intent as the screens do, parcels it as Android does on the way, and reads it back. */
    private static <T extends Parcelable> T throughIntent(T sent) {
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("", sent).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(sent.getClass().getClassLoader());
        return received.getParcelableExtra("");
    }
}
