package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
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
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import unnamed.BloodPressureListFragment;
import unnamed.BmiListFragment;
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
            // the switches are the screen's own: no page holds a blank copy of them
            assertNull(tracker.getSimpleName(), screen.findViewById(R.id.chartViewPager).findViewById(R.id.showList));
            assertNull(tracker.getSimpleName(), screen.findViewById(R.id.listViewPager).findViewById(R.id.showChart));
        }
    }

    @Test
    public void aBmiRowShowsItsWeightAndBmi() throws Exception {
        BmiListFragment list = bmiList("{\"date\":\"12/16/2026\",\"time\":\"08:30\",\"wt\":150.5,\"bmi\":24.3,\"ht\":66}");
        // the date and time patterns are hidden (""): the row's date and time come out empty
        TextView weight = list.listView.getChildAt(0).findViewById(R.id.weight);
        TextView bmi = list.listView.getChildAt(0).findViewById(R.id.bmi);
        assertEquals("150.5", weight.getText().toString());
        assertEquals("24.3", bmi.getText().toString());
        assertTrue(weight.getWidth() > 0 && bmi.getWidth() > 0);
    }

    @Test
    public void aBmiEntryWithAHeightAndNoWeightIsListedWithoutWeightOrBmi() throws Exception {
        BmiListFragment list = bmiList("{\"date\":\"12/16/2026\",\"time\":\"08:30\",\"ht\":66}");
        assertEquals("", ((TextView) list.listView.getChildAt(0).findViewById(R.id.weight)).getText().toString());
        assertEquals("", ((TextView) list.listView.getChildAt(0).findViewById(R.id.bmi)).getText().toString());
    }

    // the BMI list page, once its row for these readings is drawn
    private static BmiListFragment bmiList(String readings) throws Exception {
        HttpServer server = serveUserReadings(readings);
        BmiFragmentActivity screen = Robolectric.buildActivity(BmiFragmentActivity.class).setup().get();
        screen.findViewById(R.id.showList).performClick();
        BmiListFragment list = null;
        for (int wait = 0; wait < 100 && (list == null || list.listView.getChildCount() == 0); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                list = list == null && page instanceof BmiListFragment ? (BmiListFragment) page : list;
            }
            onScreen(screen, R.id.listViewPager);
        }
        server.stop(0);
        return list;
    }

    @Test
    public void aBloodPressureListWithAReadingLackingItsDateShowsBothReadings() throws Exception {
        // a reading without a date has no date-time to sort by: sorting the list must not fail on it
        HttpServer server = serveUserReadings("{\"date\":\"12/16/2026\",\"time\":\"08:30\",\"systolic\":120,\"diastolic\":80},"
                + "{\"time\":\"09:00\",\"systolic\":130,\"diastolic\":85}");
        BloodPressureFragmentActivity screen = Robolectric.buildActivity(BloodPressureFragmentActivity.class).setup().get();
        screen.findViewById(R.id.showList).performClick();
        BloodPressureListFragment list = null;
        for (int wait = 0; wait < 100 && (list == null || list.adapter.getCount() == 0); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                list = list == null && page instanceof BloodPressureListFragment ? (BloodPressureListFragment) page : list;
            }
        }
        server.stop(0);
        assertEquals(2, list.adapter.getCount());
    }

    // each list request is answered with these readings of the user (the success status is a hidden name: "")
    private static HttpServer serveUserReadings(String readings) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"status\":\"\",\"response\":{\"data\":{\"User\":[" + readings + "]}}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Environment environment = new Environment();
        environment.setHealowServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        CommonUtilities.dispatch(93547, environment);
        return server;
    }
}
