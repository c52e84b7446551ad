package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cynelix.healow.modules.medication.MedicationReminderIntake;
import com.cynelix.healow.pojo.medications.Medication;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MedicationReminderAlarmTest {
    private HealowDatabase db;

    @Before
    public void openDatabase() {
        HealowDatabase.instance = new HealowDatabase(RuntimeEnvironment.getApplication());
        db = HealowDatabase.getInstance();
    }

    @After
    public void closeDatabase() {
        db.close();
        HealowDatabase.instance = null;
    }

    @Test
    public void aStoredDailyReminderGivesTheNextAlarmTime() {
        Medication medication = new Medication();
        medication.setHealowUid(41);
        medication.setPortalApUid(41);
        medication.setPortalUid(41);
        medication.setGuid("med-1");
        medication.setName("aspirin");
        db.dispatch(111, medication);

        // every day at 8:00 from the first of March, set as the reminder screen saves it
        ReminderEntry reminder = new ReminderEntry();
        reminder.dispatch(11, medication.getGuid());
        reminder.dispatch(12, medication.getPrimaryId());
        reminder.dispatch(20, medication.getName());
        reminder.dispatch(17, MedicationReminderIntake.DAILY);
        reminder.dispatch(19, new GregorianCalendar(2026, Calendar.MARCH, 1, 8, 0));
        db.dispatch(24, reminder);

        List<Medication> stored = (List<Medication>) db.dispatch(20, 41, 41, 41, false);
        assertEquals(1, stored.get(0).getReminders().size());

        // at 9:30 on the second the dose of that day is past: the alarm goes to 8:00 on the third
        Calendar now = new GregorianCalendar(2026, Calendar.MARCH, 2, 9, 30);
        MedicationAlarmTask task = new MedicationAlarmTask(RuntimeEnvironment.getApplication(), "", null, 0);
        List<ReminderEntry> nearest = (List<ReminderEntry>) task.dispatch(17, stored, now);
        assertEquals(1, nearest.size());
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 3, 8, 0).getTimeInMillis(),
                ((Calendar) nearest.get(0).dispatch(9)).getTimeInMillis());
        assertEquals("aspirin", nearest.get(0).dispatch(10));
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 2, 9, 30), now);
    }
}
