package com.cynelix.healow.authentication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cynelix.healow.ae.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class ProfileUpdateTest {

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    // a failed update shows the server's message over the form; the screen closes once it is read
    @Test
    public void aFailedUpdateShowsItsMessageAndItsOkClosesTheScreen() {
        DemographicsActivity screen = Robolectric.buildActivity(DemographicsActivity.class).setup().get();
        new ProfileUpdateHandler(screen).report("The profile could not be updated.");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        dialog.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
