package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void aNewCreatePinScreenShowsItsSixDots() {
        CreatePINActivity screen = Robolectric.buildActivity(CreatePINActivity.class).setup().get();
        for (int dot : new int[]{R.id.accountPin1, R.id.accountPin2, R.id.accountPin3, R.id.accountPin4, R.id.accountPin5, R.id.accountPin6}) {
            assertNotNull(screen.findViewById(R.id.pin1).findViewById(dot).getBackground());
        }
    }

    @Test
    public void lockScreenRefusesAWrongPinAndOpensForTheStoredOne() throws InterruptedException {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(120, 41, 1);
        db.dispatch(27, 41, "482916");

        // the lock that HealowApplication puts over the app on return from the background
        HealowApplication app = (HealowApplication) RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        app.launchPinScreen(host, 0, false, false);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(PINActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(app.isPinInProgress());

        PINActivity screen = Robolectric.buildActivity(PINActivity.class, lock).setup().get();
        assertEquals(41, screen.user.getHealowUid());
        assertEquals("482916", screen.user.getPin());
        assertFalse(screen.mismatchView.isShown());
        int[] wrong = {R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix};
        for (int key : wrong) {
            screen.findViewById(key).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the message shows under the six dots, a small centred row
        assertEquals(View.VISIBLE, screen.mismatchView.getVisibility());
        assertEquals(screen.getString(R.string.general_pin_mismatch), screen.mismatchView.getText().toString());
        for (ImageView dot : screen.pinDots) {
            assertTrue(dot.getWidth() > 0 && dot.getWidth() < screen.pinEntryLayout.getWidth() / 6);
        }
        assertEquals("", screen.pinValidator);
        assertFalse(screen.isFinishing());
        assertTrue(app.isPinInProgress());

        // the right PIN lets the app go on: the flow syncs the session (no server here) and closes the lock
        int[] right = {R.id.tvFour, R.id.tvEight, R.id.tvTwo, R.id.tvNine, R.id.tvOne, R.id.tvSix};
        for (int key : right) {
            screen.findViewById(key).performClick();
        }
        for (int wait = 0; wait < 100 && !screen.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(screen.isFinishing());
        assertFalse(app.isPinInProgress());
    }
}
