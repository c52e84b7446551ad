package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.utilities.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

import unnamed.ConfirmClickListener3;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentSelectionTest {

    @Test
    public void fiveTapsOnTheLogoOpenTheEnvironmentSelection() {
        HealowGetStartedActivity start = Robolectric.buildActivity(HealowGetStartedActivity.class).setup().get();
        View logo = start.findViewById(R.id.titleImg);
        for (int tap = 1; tap < 5; tap++) {
            logo.performClick();
        }
        assertNull(shadowOf(start).getNextStartedActivity());

        logo.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(EnvironmentSelectionActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(EnvironmentSelectionActivity.class, next).setup();
    }

    @Test
    public void aChosenEnvironmentIsStoredAndAppliedAgainAtStart() throws Exception {
        Environment environment = new Environment();
        environment.setName("stand-in");
        environment.setHealowServerUrl("http://healow.invalid/");
        environment.setP2pUrl("http://p2p.invalid/");
        Activity selection = Robolectric.buildActivity(EnvironmentSelectionActivity.class).setup().get();
        // the OK button of the change-environment dialog (DialogChecks #9)
        new ConfirmClickListener3(selection, environment, null).onClick(new Dialog(selection), DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://healow.invalid/", Global.getHealowServerUrl());

        // a new process: Global holds nothing until the stored environment is read
        for (String name : new String[]{"apiBaseUrl", "appointmentSearchUrl", "healowServerUrl", "openAccessServerUrl",
                "p2pServerUrl", "environmentTitle", "environmentRestored"}) {
            Field field = Global.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? (Object) false : "");
        }
        assertEquals("stand-in", Global.getEnvironmentTitle());
        assertEquals("http://healow.invalid/", Global.getAppointmentSearchUrl());
        assertEquals("http://p2p.invalid/", Global.getOpenAccessServerUrl());
    }

    @Test
    public void aStoredEnvironmentIsDrawnAsARow() {
        Environment environment = new Environment();
        environment.setName("stand-in");
        environment.setHealowServerUrl("http://healow.invalid/");
        environment.setP2pUrl("http://p2p.invalid/");
        EnvironmentSelectionActivity selection = Robolectric.buildActivity(EnvironmentSelectionActivity.class).setup().get();
        // the stored list and the active environment share one hidden key, so the list is handed to the screen's adapter
        ListView list = selection.findViewById(R.id.listEnv);
        EnvironmentSelectionActivity.EnvironmentAdapter rows = selection.new EnvironmentAdapter(selection,
                R.layout.environment_list, Collections.singletonList(environment));
        View row = rows.getView(0, null, list);
        assertEquals("stand-in", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        // the edit and delete icons take room to be tapped
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(row.findViewById(R.id.imgEdit).getMeasuredHeight() > 0);
        assertTrue(row.findViewById(R.id.ivDelete).getMeasuredHeight() > 0);
        // delete asks first, in a dialog of its own background over the screen
        row.findViewById(R.id.ivDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((View) dialog.findViewById(R.id.message).getParent()).getBackground());
    }

    @Test
    public void anAddedEnvironmentShowsNoSpinnerBeforeItsCheck() {
        Activity add = Robolectric.buildActivity(AddOREditEnvActivity.class).setup().visible().get();
        assertTrue(add.findViewById(R.id.etHealowUrl).isShown());
        assertFalse(add.findViewById(R.id.healowUrlProgress).isShown());
        assertFalse(add.findViewById(R.id.p2pUrlProgress).isShown());
    }
}
