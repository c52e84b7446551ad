package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    @Test
    public void termsScreenSwitchesBetweenItsTwoPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsAndConditionActivity.class);
        TermsAndConditionActivity screen = Robolectric.buildActivity(TermsAndConditionActivity.class, intent).setup().get();
        screen.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(View.VISIBLE, screen.privacyWebView.getVisibility());
        assertEquals(View.INVISIBLE, screen.termsWebView.getVisibility());
        screen.findViewById(R.id.tvTermsOfUse).performClick();
        assertEquals(View.VISIBLE, screen.termsWebView.getVisibility());
    }

    @Test
    public void fingerprintOfferDeclinedGoesOnToTheApp() {
        HealowApplication app = (HealowApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FingerPrintUseActivity.class);
        FingerPrintUseActivity screen = Robolectric.buildActivity(FingerPrintUseActivity.class, intent).setup().get();
        screen.findViewById(R.id.txtnotnow).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(PatientActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
