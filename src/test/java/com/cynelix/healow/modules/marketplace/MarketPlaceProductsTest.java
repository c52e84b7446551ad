package com.cynelix.healow.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.marketplace.MarketPlaceDeviceResponseAndStatus;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MarketPlaceFragment;

@RunWith(RobolectricTestRunner.class)
public class MarketPlaceProductsTest {

    // a finger's tap on the middle of the label, as the row hands it on
    private static void tapOn(View row, int labelId) {
        View label = row.findViewById(labelId);
        int[] rowAt = new int[2];
        int[] labelAt = new int[2];
        row.getLocationInWindow(rowAt);
        label.getLocationInWindow(labelAt);
        float x = labelAt[0] - rowAt[0] + label.getWidth() / 2f;
        float y = labelAt[1] - rowAt[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theServersDevicesAreDrawnAsProductRowsWhoseBuyAndSetUpCanBeTapped() {
        MarketPlace marketPlace = Robolectric.buildActivity(MarketPlace.class).setup().get();
        MarketPlaceFragment steps = null;
        for (Fragment fragment : marketPlace.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketPlaceFragment && steps == null) {
                steps = (MarketPlaceFragment) fragment;
            }
        }
        // the tracker's name is hidden, so no request is made: the answer is handed on as RequestTask does
        steps.handle(new Gson().fromJson("{\"status\":\"success\",\"response\":[{\"device_name\":\"Scale X\","
                + "\"device_cost\":\"0\",\"device_provider\":\"acme\"}]}", MarketPlaceDeviceResponseAndStatus.class));
        ShadowLooper.idleMainLooper();
        GridView grid = steps.gridView;
        assertEquals(1, grid.getAdapter().getCount());
        View row = grid.getChildAt(0);
        assertEquals("acme Scale X", ((TextView) row.findViewById(R.id.txtProductName)).getText().toString());

        tapOn(row, R.id.tvLblBuy);
        assertEquals(MarketPlaceSimpleWebView.class.getName(),
                shadowOf(marketPlace).getNextStartedActivity().getComponent().getClassName());
        Dialog before = ShadowDialog.getLatestDialog();
        tapOn(row, R.id.tvLblSetUp);
        assertNotSame(before, ShadowDialog.getLatestDialog());
    }
}
