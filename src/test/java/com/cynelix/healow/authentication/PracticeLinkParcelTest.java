package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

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
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("practices", found).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(PracticeSearchResponse.class.getClassLoader());

        PracticeSearchResponse passed = received.getParcelableExtra("practices");
        AllFacilities facility = passed.getPractices().get(0).getAll_facilities().get(0);
        assertEquals("Hilltop North", facility.getName());
        assertEquals("1 Main St", facility.getAddress1());
        assertEquals("Springfield", facility.getCity());
        assertEquals("62701", facility.getZip());
        assertEquals("Lakeside", passed.getPractices().get(1).getName());
        assertEquals("Peoria", passed.getPractices().get(1).getAddress().getCity());
    }
}
