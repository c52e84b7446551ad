package com.cynelix.healow.modules.medication;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MedicationsTabFragment;

@RunWith(RobolectricTestRunner.class)
public class MedicationPopupsTest {

    @Test
    public void theAddMenuAndThePhotoPopupHoldTheirItems() {
        // the extra names are hidden: any extras stand for the ones the dashboard puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationLauncherActivityNew.class)
                .putExtra("", 0);
        MedicationLauncherActivityNew screen = Robolectric.buildActivity(MedicationLauncherActivityNew.class, intent)
                .setup().get();
        MedicationsTabFragment medications = (MedicationsTabFragment) screen.fragment;
        // add a medication, request a refill
        assertEquals(2, medications.addMenuPopup.tracksContainer.getChildCount());
        // take a photo, choose an existing one
        assertEquals(2, medications.photoChoicePopup.tracksContainer.getChildCount());
    }
}
