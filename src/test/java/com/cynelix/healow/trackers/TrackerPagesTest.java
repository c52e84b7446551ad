package com.cynelix.healow.trackers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.trackers.sleep.SleepFragmentActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class TrackerPagesTest {

    @Before
    public void signIn() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
    }

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    // shown, and given room on a phone's screen
    private static boolean onScreen(Activity screen, int id) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= 1920;
    }

    @Test
    public void eachTrackerShowsItsTabsAverageAndGoalOverItsChartAndItsList() {
        Class<?>[] trackers = { StepFragmentActivity.class, DistanceFragmentActivity.class, FloorFragmentActivity.class,
                HeartRateFragmentActivity.class, BloodPressureFragmentActivity.class, BloodSugarFragmentActivity.class,
                BmiFragmentActivity.class, SleepFragmentActivity.class, TemperatureFragmentActivity.class,
                ActivityFragmentActivity.class, CalorieFragmentActivity.class };
        for (Class<?> tracker : trackers) {
            Activity screen = Robolectric.buildActivity(tracker.asSubclass(Activity.class)).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            boolean average = screen.findViewById(R.id.tvLblAvgValue) != null;
            boolean goal = screen.findViewById(R.id.tvLblSave) != null;
            for (int page : new int[] { R.id.showList, R.id.showChart }) {
                String where = tracker.getSimpleName() + (page == R.id.showList ? " chart" : " list");
                assertTrue(where + " tabs", onScreen(screen, R.id.slidingTabStrip));
                assertTrue(where + " average", !average || onScreen(screen, R.id.tvLblAvgValue));
                assertTrue(where + " goal", !goal || onScreen(screen, R.id.txtGoal) && onScreen(screen, R.id.tvLblSave));
                // the way to the other page
                assertTrue(where + " switch", onScreen(screen, page));
                screen.findViewById(page).performClick();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            }
            assertTrue(tracker.getSimpleName(), onScreen(screen, R.id.chartViewPagerSection));
        }
    }
}
