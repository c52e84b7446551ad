package com.cynelix.healow.modules.medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class MedicationChoicesTest {

    @After
    public void closeDatabase() {
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    private static List<Medication> cabinet() {
        return (List<Medication>) HealowDatabase.getInstance().dispatch(116888, 41, 9, 7, false);
    }

    private static Medication storedMedication() {
        Medication medication = new Medication();
        medication.setName("aspirin");
        medication.setPatient_status("");
        medication.setHealowUid(41);
        medication.setPortalUid(9);
        medication.setPortalApUid(7);
        HealowDatabase.getInstance().dispatch(170111, medication);
        return cabinet().get(0);
    }

    @Test
    public void aNewMedicationKeepsTheFoodChoiceTappedAndSavesIt() {
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(9);
        portal.setPortalApuId(7);
        ArrayList<LocalPortalUser> portals = new ArrayList<>();
        portals.add(portal);
        // the extras' keys are hidden (empty): the portal list is the one value the screen reads
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationsAddNewActivity.class)
                .putParcelableArrayListExtra("", portals);
        MedicationsAddNewActivity screen = Robolectric.buildActivity(MedicationsAddNewActivity.class, intent).setup().get();
        // the food choices carry their labels (the screen sets none)
        int[] labels = {R.string.records_medication_with_food, R.string.records_medication_without_food, R.string.general_not_applicable};
        RadioGroup food = screen.findViewById(R.id.takingMedication);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(screen.getString(labels[i]), ((RadioButton) food.getChildAt(i)).getText().toString());
        }
        ((EditText) screen.findViewById(R.id.txtName)).setText("aspirin");
        screen.findViewById(R.id.imgRadiobtnWithoutFood).performClick();
        screen.findViewById(R.id.imgRadiobtnWithFood).performClick();
        assertEquals(R.id.imgRadiobtnWithFood, food.getCheckedRadioButtonId());
        assertFalse(((RadioButton) screen.findViewById(R.id.imgRadiobtnWithoutFood)).isChecked());
        screen.findViewById(R.id.left_action).performClick();
        List<Medication> saved = (List<Medication>) HealowDatabase.getInstance().dispatch(20, -1, 7, 9, false);
        assertEquals(MedicationWith.WITH_FOOD, saved.get(0).getMedicationWith());
    }

    @Test
    public void anEditedMedicationSwitchesItsFoodChoiceAndSavesIt() {
        ((HealowApplication) RuntimeEnvironment.getApplication()).setMedication(storedMedication());
        MedicationsEditActivity screen = Robolectric.buildActivity(MedicationsEditActivity.class).setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.imgRadiobtnNA)).isChecked());
        screen.findViewById(R.id.imgRadiobtnWithoutFood).performClick();
        assertFalse(((RadioButton) screen.findViewById(R.id.imgRadiobtnNA)).isChecked());
        screen.findViewById(R.id.left_action).performClick();
        assertEquals(MedicationWith.WITHOUT_FOOD, cabinet().get(0).getMedicationWith());
    }

    @Test
    public void aReminderTimePresetSetsTheTimeWheels() {
        ((HealowApplication) RuntimeEnvironment.getApplication()).setMedication(storedMedication());
        MedicationsReminderActivity screen = Robolectric.buildActivity(MedicationsReminderActivity.class).setup().get();
        screen.findViewById(R.id.radioEvening).performClick();
        screen.findViewById(R.id.radioMorning).performClick();
        assertFalse(((RadioButton) screen.findViewById(R.id.radioEvening)).isChecked());
        // nine o'clock in the morning
        assertEquals(8, screen.hourWheel.getCurrentItem());
        assertEquals(0, screen.minuteWheel.getCurrentItem());
        assertEquals(0, screen.amPmWheel.getCurrentItem());
    }

    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theReminderShowsOneSetOfWheelsAtATime() {
        ((HealowApplication) RuntimeEnvironment.getApplication()).setMedication(storedMedication());
        MedicationsReminderActivity screen = Robolectric.buildActivity(MedicationsReminderActivity.class).setup().get();
        layOut(screen);
        assertTrue(screen.hourWheel.isShown());
        assertFalse(screen.weeklyHourWheel.isShown());
        assertFalse(screen.endMonthWheel.isShown());
        screen.findViewById(R.id.layoutWeekly).performClick();
        layOut(screen);
        assertFalse(screen.hourWheel.isShown());
        assertTrue(screen.weeklyHourWheel.isShown());
        // the AM/PM wheel's slots past its two items take an item's height, as the hour wheel's items do
        assertEquals(screen.weeklyHourWheel.getHeight(), screen.weeklyAmPmWheel.getHeight());
        screen.findViewById(R.id.lblEndDate).performClick();
        layOut(screen);
        assertFalse(screen.weeklyHourWheel.isShown());
        assertTrue(screen.endMonthWheel.isShown());
        // the time wheels take the start time's place, above the end date
        screen.findViewById(R.id.lblDailyWeeklyDate).performClick();
        layOut(screen);
        assertTrue(screen.viewFlipper.getBottom() <= screen.findViewById(R.id.tvLblEndDate).getTop());
    }

    @Test
    public void addReminderShowsOnlyForAMedicationBeingTaken() {
        HealowApplication app = (HealowApplication) RuntimeEnvironment.getApplication();
        Medication medication = storedMedication();
        app.setMedication(medication);
        MedicationsEditActivity taking = Robolectric.buildActivity(MedicationsEditActivity.class).setup().get();
        layOut(taking);
        assertTrue(taking.findViewById(R.id.tvLblAddReminder).isShown());
        // any status but the taking one (hidden: empty)
        medication.setPatient_status("hidden");
        MedicationsEditActivity notTaking = Robolectric.buildActivity(MedicationsEditActivity.class).setup().get();
        layOut(notTaking);
        assertFalse(notTaking.findViewById(R.id.tvLblAddReminder).isShown());
    }
}
