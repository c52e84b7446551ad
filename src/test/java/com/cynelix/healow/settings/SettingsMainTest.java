package com.cynelix.healow.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynelix.healow.ae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsMainTest {

    @Test
    public void aDeviceWithoutAFingerprintReaderShowsNoTouchIdRow() {
        SettingsMainActivity settings = Robolectric.buildActivity(SettingsMainActivity.class).setup().visible().get();
        assertTrue(settings.findViewById(R.id.tvLblPinSettings).isShown());
        assertFalse(settings.findViewById(R.id.tvLblTouchId).isShown());
        assertFalse(settings.findViewById(R.id.tvtouchidstate).isShown());
    }
}
