package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.trackers.activity.ActivityWeekChartWebResponse;
import com.cynelix.healow.pojo.trackers.calories.CalorieListWebResponse;
import com.cynelix.healow.pojo.trackers.calories.CalorieMonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.calories.CalorieWeekChartWebResponse;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.trackers.calories.EditCalorieActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.achartengine.GraphicalView;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import unnamed.ActivityChartFragment3;
import unnamed.CalorieChartFragment;
import unnamed.CalorieChartFragment2;
import unnamed.CalorieListFragment;
import unnamed.HealowDatabase;
import unnamed.TrackerLandingFragment;

@RunWith(RobolectricTestRunner.class)
public class CalorieActivityChartsTest {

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

    private static <T> T page(FragmentActivity screen, Class<T> type) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        return null;
    }

    private static XYMultipleSeriesDataset drawn(TrackerLandingFragment page) throws Exception {
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.chartSection).getVisibility());
        GraphicalView view = (GraphicalView) ((ViewGroup) page.getView().findViewById(R.id.chartSection)).getChildAt(0);
        Field chart = GraphicalView.class.getDeclaredField("chart");
        chart.setAccessible(true);
        return ((XYChart) chart.get(view)).getDataset();
    }

    @Test
    public void theCalorieAndActivityChartPagesDrawTheServersEntries() throws Exception {
        Calendar day = Calendar.getInstance();
        String today = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        day.add(Calendar.DATE, -1);
        String yesterday = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);

        CalorieFragmentActivity calories = Robolectric.buildActivity(CalorieFragmentActivity.class).setup().get();
        CalorieChartFragment2 lastWeek = page(calories, CalorieChartFragment2.class);
        lastWeek.handle(new Gson().fromJson("{\"status\":\"\",\"response\":{\"data\":{"
                + "\"User\":[{\"day\":\"" + today + "\",\"value\":300}],"
                + "\"Fitbit\":[{\"day\":\"" + yesterday + "\",\"value\":200}]}}}", CalorieWeekChartWebResponse.class));
        // the week ends today: the user's calories stand on the last day
        assertEquals(300.0, drawn(lastWeek).getSeriesAt(0).getY(0), 0);
        assertEquals(7.0, drawn(lastWeek).getSeriesAt(0).getX(0), 0);

        CalorieChartFragment month = page(calories, CalorieChartFragment.class);
        // the week dates are told apart by a hidden (emptied) date pattern: the weeks are the dates as it formats them
        month.handle(new Gson().fromJson("{\"status\":\"\",\"response\":{\"goal\":2000,\"data\":{"
                + "\"User\":[{\"week_start\":\"\",\"week_end\":\"\",\"value\":1200}],"
                + "\"Fitbit\":[{\"week_start\":\"\",\"week_end\":\"\",\"value\":900}]}}}", CalorieMonthChartWebResponse.class));
        XYMultipleSeriesDataset weeks = drawn(month);
        assertEquals(2, weeks.getSeriesCount());
        assertEquals(1200.0, weeks.getSeriesAt(0).getY(0), 0);
        assertEquals(900.0, weeks.getSeriesAt(1).getY(0), 0);

        ActivityFragmentActivity activity = Robolectric.buildActivity(ActivityFragmentActivity.class).setup().get();
        ActivityChartFragment3 week = page(activity, ActivityChartFragment3.class);
        week.handle(new Gson().fromJson("{\"status\":\"\",\"response\":{\"data\":{\"daily_averages\":["
                + "{\"day\":\"" + yesterday + "\",\"duration\":30,\"effort_level\":2},"
                + "{\"day\":\"" + today + "\",\"duration\":45,\"effort_level\":4}]}}}", ActivityWeekChartWebResponse.class));
        XYMultipleSeriesDataset days = drawn(week);
        // a series an effort level, a bar a day: the week ends today
        assertEquals(30.0, days.getSeriesAt(1).getY(5), 0);
        assertEquals(45.0, days.getSeriesAt(3).getY(6), 0);
        assertEquals(7.0, days.getSeriesAt(3).getX(6), 0);
    }

    @Test
    public void theCalorieListShowsTheEntriesAndATapOpensTheEditScreen() throws Exception {
        CalorieFragmentActivity screen = Robolectric.buildActivity(CalorieFragmentActivity.class).setup().get();
        screen.findViewById(R.id.showList).performClick();
        CalorieListFragment list = page(screen, CalorieListFragment.class);
        // the page's own request (no server here) fails and empties the list: let it end before the answer comes
        for (int wait = 0; wait < 20; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        list.handle(new Gson().fromJson("{\"status\":\"\",\"response\":{\"data\":{"
                + "\"User\":[{\"id\":7,\"measured_date\":\"12/15/2026 08:30\",\"value\":350,\"edit_flag\":true}]}}}",
                CalorieListWebResponse.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, list.listView.getAdapter().getCount());
        View row = list.listView.getAdapter().getView(0, null, list.listView);
        assertEquals("350", ((TextView) row.findViewById(R.id.distance)).getText().toString());

        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditCalorieActivity.class.getName(), edit.getComponent().getClassName());
    }
}
