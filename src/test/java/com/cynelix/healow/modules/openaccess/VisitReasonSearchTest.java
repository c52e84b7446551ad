package com.cynelix.healow.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VisitReasonSearchTest {

    @Test
    public void backLeavesTheVisitReasonSearchUnanswered() {
        OaVisitReasonSearchActivity screen = Robolectric.buildActivity(OaVisitReasonSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
