package com.cynelix.healow.takeatour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.cynelix.healow.ae.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TakeATourTest {

    @Test
    public void theTourPagesThroughItsImagesWithOneDotEach() {
        TakeATour tour = Robolectric.buildActivity(TakeATour.class).setup().visible().get();
        ViewPager pager = tour.findViewById(R.id.ttPageViewer);
        assertEquals(tour.tourImages.length, pager.getAdapter().getCount());
        assertEquals(tour.tourImages.length, tour.indicatorContainer.getChildCount());
        pager.setCurrentItem(3);
        assertEquals(3, tour.currentPage);
        // the dots leave the screen to the page pictures
        ShadowLooper.idleMainLooper();
        View dot = tour.indicatorContainer.getChildAt(0);
        assertTrue(dot.getHeight() > 0 && dot.getHeight() * 4 < pager.getHeight());
        assertTrue(pager.getChildAt(0).getHeight() > 0);
    }
}
