package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateWeekChartWebResponse;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.achartengine.GraphicalView;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYSeries;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import unnamed.ChartFragment;
import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class HeartRateChartTest {

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void weekChartShowsTheRatesTheServerSends() throws Exception {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);

        HeartRateFragmentActivity screen = Robolectric.buildActivity(HeartRateFragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ChartFragment week = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ChartFragment) {
                week = (ChartFragment) page;
            }
        }

        // the week's answer as the server sends it: today's rate of the user, and the latest reading
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        String json = "{\"status\":\"success\",\"response\":{"
                + "\"data\":{\"User\":[{\"day\":\"" + today + "\",\"heart_rate\":72}],\"Fitbit\":[]},"
                + "\"latest\":{\"date\":\"12/16/2026\",\"time\":\"08:30\",\"heart_rate\":72}}}";
        week.handle(new Gson().fromJson(json, HeartRateWeekChartWebResponse.class));

        assertEquals(View.VISIBLE, week.chartSection.getVisibility());
        assertEquals(View.GONE, week.emptyMessageView.getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.tvLblAvgValue)).getText().toString().contains("72"));
        GraphicalView view = (GraphicalView) week.chartSection.getChildAt(0);
        Field chart = GraphicalView.class.getDeclaredField("chart");
        chart.setAccessible(true);
        XYSeries user = ((XYChart) chart.get(view)).getDataset().getSeriesAt(0);
        // the week ends today: the user's rate stands on the last day
        assertEquals(7.0, user.getX(user.getItemCount() - 1), 0);
        assertEquals(72.0, user.getY(user.getItemCount() - 1), 0);
    }
}
