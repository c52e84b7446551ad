package com.cynelix.healow.modules.appointments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;

import java.util.Calendar;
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
public class AppointmentCardTest {

    @After
    public void signOut() {
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theCardShowsOneFaceAndFlipsToTheOther() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        // the extras' keys are hidden (all empty): the appointment's time is the one value they keep
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmnetCardActivity.class)
                .putExtra("", Calendar.getInstance());
        Activity screen = Robolectric.buildActivity(AppointmnetCardActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        View front = screen.findViewById(R.id.tvLblCheckIn);
        View back = screen.findViewById(R.id.tvLblEmergencyContact);
        assertTrue(front.isShown());
        assertFalse(back.isShown());

        screen.findViewById(R.id.appointment_detail).performClick();
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {    // the flip runs as the card is drawn
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        assertFalse(front.isShown());
        assertTrue(back.isShown());
    }
}
