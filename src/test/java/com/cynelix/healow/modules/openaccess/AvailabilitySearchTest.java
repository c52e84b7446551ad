package com.cynelix.healow.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AvailabilitySearchTest {

    @Test
    public void choosingAMaleDoctorRunsTheSearchAgain() throws Exception {
        // the callers' extras share the hidden key "": the screen starts when the place searched around is the one read
        GeoDetail place = new Gson().fromJson("{\"city\":\"Town\",\"state_abbr\":\"NJ\",\"zip\":\"08830\"}", GeoDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentAvailabilitySearchActivity.class).putExtra("", place);
        OaAppointmentAvailabilitySearchActivity screen =
                Robolectric.buildActivity(OaAppointmentAvailabilitySearchActivity.class, intent).setup().visible().get();
        settle();

        screen.findViewById(R.id.right_action).performClick();    // the filter icon opens the filters
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 5; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        View male = screen.findViewById(R.id.male);
        assertTrue(male.isShown());
        int dialogs = ShadowDialog.getShownDialogs().size();
        male.performClick();
        settle();
        assertEquals("M", screen.searchParams.getProviderGender());
        assertTrue(ShadowDialog.getShownDialogs().size() > dialogs);    // the search's loading dialog and its answer
    }

    private static void settle() throws InterruptedException {
        for (int wait = 0; wait < 40; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
