package com.cynelix.healow.modules.medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MedicationsTabFragment;

@RunWith(RobolectricTestRunner.class)
public class MedicationPopupsTest {

    private static MedicationLauncherActivityNew openMedications() {
        // the extra names are hidden: any extras stand for the ones the dashboard puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationLauncherActivityNew.class)
                .putExtra("", 0);
        return Robolectric.buildActivity(MedicationLauncherActivityNew.class, intent).setup().get();
    }

    @Test
    public void theAddMenuAndThePhotoPopupHoldTheirItems() {
        MedicationsTabFragment medications = (MedicationsTabFragment) openMedications().fragment;
        // add a medication, request a refill
        assertEquals(2, medications.addMenuPopup.tracksContainer.getChildCount());
        // take a photo, choose an existing one
        assertEquals(2, medications.photoChoicePopup.tracksContainer.getChildCount());
    }

    @Test
    public void theAddMenuShowsOverAnAnchorThatLeavesItNoRoom() {
        MedicationLauncherActivityNew screen = openMedications();
        MedicationsTabFragment medications = (MedicationsTabFragment) screen.fragment;
        medications.addMenuPopup.dispatch(197632, screen.findViewById(android.R.id.content));
        assertTrue(medications.addMenuPopup.popupWindow.isShowing());
    }
}
