package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarWeekChartWebResponse;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.achartengine.GraphicalView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import unnamed.BloodSugarChartFragment3;
import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarChartTest {

    @After
    public void signOut() {
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void weekChartDrawsTheReadingsTheServerSends() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);

        BloodSugarFragmentActivity screen = Robolectric.buildActivity(BloodSugarFragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BloodSugarChartFragment3 week = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof BloodSugarChartFragment3) {
                week = (BloodSugarChartFragment3) page;
            }
        }

        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        String json = "{\"status\":\"success\",\"response\":{\"data\":{\"User\":[{\"day\":\"" + today
                + "\",\"pre_meal_glucose\":95,\"post_meal_glucose\":140}],\"Glooko\":[],\"iHealth\":[],\"Telcare\":[]}}}";
        week.handle(new Gson().fromJson(json, BloodSugarWeekChartWebResponse.class));

        assertEquals(View.VISIBLE, week.chartSection.getVisibility());
        assertTrue(week.chartSection.getChildAt(0) instanceof GraphicalView);
        // only the user's row of meal labels shows: the devices without readings go with their labels
        View page = week.getView();
        assertTrue(page.findViewById(R.id.tvLblPreMeal).isShown() && page.findViewById(R.id.tvLblPostMeal).isShown());
        assertFalse(page.findViewById(R.id.tvLblPreMealGlooko).isShown());
        assertFalse(page.findViewById(R.id.tvLblPostMealTelcare).isShown());
    }
}
