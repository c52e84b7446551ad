package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PracticeSearchWizardTest {

    @Test
    public void theSearchSummaryShowsInTheBarTheUserSees() {
        InitialSetupWizard wizard = Robolectric.buildActivity(InitialSetupWizard.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // the search screen's own layout, beside the slide menu
        View screen = (View) wizard.tabHost.getParent();
        ((EditText) screen.findViewById(R.id.txtSearchByName)).setText("smith");
        screen.findViewById(R.id.search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("smith", ((TextView) screen.findViewById(R.id.consolidatedSearchText)).getText().toString());
    }
}
