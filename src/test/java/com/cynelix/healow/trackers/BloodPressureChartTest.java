package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureWeekChartWebResponse;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.achartengine.GraphicalView;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import unnamed.HealowDatabase;
import unnamed.WeekChartFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BloodPressureChartTest {

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void weekChartDrawsSystolicAndDiastolicApartInColoursThatShow() throws Exception {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);

        BloodPressureFragmentActivity screen = Robolectric.buildActivity(BloodPressureFragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WeekChartFragment week = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof WeekChartFragment) {
                week = (WeekChartFragment) page;
            }
        }

        // the week's answer as the server sends it: two readings of the user, two days ago and today
        Calendar day = Calendar.getInstance();
        String today = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        day.add(Calendar.DAY_OF_YEAR, -2);
        String before = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        String json = "{\"status\":\"success\",\"response\":{\"data\":{\"User\":["
                + "{\"day\":\"" + before + "\",\"systolic\":128,\"diastolic\":84},"
                + "{\"day\":\"" + today + "\",\"systolic\":120,\"diastolic\":80}]}}}";
        week.handle(new Gson().fromJson(json, BloodPressureWeekChartWebResponse.class));

        GraphicalView view = (GraphicalView) week.chartSection.getChildAt(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1200);
        Bitmap picture = Bitmap.createBitmap(1080, 1200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        int[] pixels = new int[1080 * 1200];
        picture.getPixels(pixels, 0, 1080, 0, 0, 1080, 1200);

        Field chart = GraphicalView.class.getDeclaredField("chart");
        chart.setAccessible(true);
        XYChart drawn = (XYChart) chart.get(view);
        XYMultipleSeriesRenderer renderer = drawn.getRenderer();
        // the user's systolic and diastolic series are the ones with points
        int[] colours = IntStream.range(0, drawn.getDataset().getSeriesCount())
                .filter(i -> drawn.getDataset().getSeriesAt(i).getItemCount() == 2)
                .map(i -> renderer.getSeriesRendererAt(i).getColor()).toArray();
        assertEquals(2, colours.length);
        int systolic = colours[0];
        int diastolic = colours[1];
        // both series are drawn in opaque colours that stand on the picture, a hue apart
        assertEquals(0xff, Color.alpha(systolic));
        assertEquals(0xff, Color.alpha(diastolic));
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel == systolic));
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel == diastolic));
        float[] hueSystolic = new float[3];
        float[] hueDiastolic = new float[3];
        Color.colorToHSV(systolic, hueSystolic);
        Color.colorToHSV(diastolic, hueDiastolic);
        float apart = Math.abs(hueSystolic[0] - hueDiastolic[0]);
        assertTrue(Math.min(apart, 360 - apart) >= 60);
        // the labels' colour, hidden too, reads on the chart's background
        int labels = renderer.getYLabelsColor();
        assertEquals(0xff, Color.alpha(labels));
        assertTrue(ColorUtils.calculateContrast(labels, renderer.getBackgroundColor()) >= 4.5);
    }
}
