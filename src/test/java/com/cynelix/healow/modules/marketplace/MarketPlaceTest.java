package com.cynelix.healow.modules.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.cynelix.healow.ae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
}
