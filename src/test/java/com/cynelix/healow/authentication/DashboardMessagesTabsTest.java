package com.cynelix.healow.authentication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class DashboardMessagesTabsTest {

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theSentAndInboxTabsOpenTheirFolders() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        PatientActivity dashboard = Robolectric.buildActivity(PatientActivity.class).setup().get();

        // each tab takes the highlight (its colour literal is hidden) and shows its folder
        dashboard.findViewById(R.id.rlOutbox).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(dashboard.findViewById(R.id.rlOutbox).getBackground());
        assertNull(dashboard.findViewById(R.id.rlInbox).getBackground());
        dashboard.findViewById(R.id.rlInbox).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(dashboard.findViewById(R.id.rlInbox).getBackground());
        assertNull(dashboard.findViewById(R.id.rlOutbox).getBackground());
    }
}
