package com.cynelix.healow.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MarketPlaceFragment;

@RunWith(RobolectricTestRunner.class)
public class MarketPlaceTest {

    @Test
    public void theMarketShowsItsTitleAndEachTrackerHasATabAndSelectingOneTurnsThePager() {
        MarketPlace marketPlace = Robolectric.buildActivity(MarketPlace.class).setup().visible().get();
        assertTrue(marketPlace.findViewById(R.id.title).getGlobalVisibleRect(new Rect()));
        assertEquals(marketPlace.trackerItems.size(), marketPlace.tabLayout.getTabCount());
        marketPlace.tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        assertEquals(3, marketPlace.viewPager.getCurrentItem());
        assertEquals(3, marketPlace.selectedTrackerIndex);
    }

    @Test
    public void trackingTheTemperatureManuallyOpensItsScreen() {
        MarketPlace marketPlace = Robolectric.buildActivity(MarketPlace.class).setup().visible().get();
        marketPlace.tabLayout.getTabAt(10).select();
        ShadowLooper.idleMainLooper();
        MarketPlaceFragment temperature = null;
        for (Fragment fragment : marketPlace.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketPlaceFragment && ((MarketPlaceFragment) fragment).trackerType == 10) {
                temperature = (MarketPlaceFragment) fragment;
            }
        }
        // the "track manually" choice, handed to the tracker's page as its click listener gets it
        View trackManually = new View(marketPlace);
        trackManually.setId(R.id.trackManually);
        temperature.onClick(trackManually);
        assertEquals(TemperatureFragmentActivity.class.getName(),
                shadowOf(marketPlace).getNextStartedActivity().getComponent().getClassName());
    }
}
