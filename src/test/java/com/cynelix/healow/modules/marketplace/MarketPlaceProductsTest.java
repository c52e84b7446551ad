package com.cynelix.healow.modules.marketplace;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;

import unnamed.MarketPlaceFragment;

@RunWith(RobolectricTestRunner.class)
public class MarketPlaceProductsTest {

    @Test
    public void theServersDevicesAreDrawnAsProductRows() {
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
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("acme Scale X", ((TextView) row.findViewById(R.id.txtProductName)).getText().toString());
    }
}
