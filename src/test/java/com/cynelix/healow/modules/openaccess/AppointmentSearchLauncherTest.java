package com.cynelix.healow.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cynelix.healow.ae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppointmentSearchLauncherTest {

    @Test
    public void lookingForAnAppointmentShowsBelowTheSearchTabs() {
        OaAppointmentSearchLauncher screen = Robolectric.buildActivity(OaAppointmentSearchLauncher.class).setup().visible().get();
        TextView looking = screen.findViewById(R.id.tvLblLookingForAppointment);
        assertEquals(screen.getString(R.string.open_access_looking_for_an_appointment), looking.getText().toString());
        assertTrue(looking.isShown() && looking.getHeight() > 0);
    }
}
