package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.cynelix.healow.modules.medication.MedicationReminderIntake;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utils.AlarmBroadcastReceiver;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MedicationReminderAlarmTest {
    private HealowDatabase db;

    @Before
    public void openDatabase() {
        HealowDatabase.instance = null;
        db = HealowDatabase.getInstance();
    }

    @After
    public void closeDatabase() {
        db.close();
        HealowDatabase.instance = null;
    }

    @Test
    public void aStoredDailyReminderIsScheduledAsTheNextAlarm() {
        // the logged-in user, linked to a practice portal
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(120, 41, 1);
        PortalAccount account = new PortalAccount();
        account.healow_id = 41;
        account.portal_id = 9;
        account.apu_id = 7;
        account.authorized = true;
        db.dispatch(68, account, 41);

        // a medication of her own, to take every day at 8:00 from the first of March
        Medication medication = new Medication();
        medication.setHealowUid(41);
        medication.setPortalApUid(41);
        medication.setPortalUid(41);
        medication.setGuid("med-1");
        medication.setName("aspirin");
        medication.setPatient_entered(true);
        db.dispatch(111, medication);
        ReminderEntry reminder = new ReminderEntry();
        reminder.dispatch(11, medication.getGuid());
        reminder.dispatch(12, medication.getPrimaryId());
        reminder.dispatch(20, medication.getName());
        reminder.dispatch(17, MedicationReminderIntake.DAILY);
        reminder.dispatch(19, new GregorianCalendar(2026, Calendar.MARCH, 1, 8, 0));
        db.dispatch(24, reminder);
        assertEquals(1, ((List<Medication>) db.dispatch(20, 41, 41, 41, false)).get(0).getReminders().size());

        // at 9:30 on the second that day's dose is past: the alarm is set for 8:00 on the third
        Application app = RuntimeEnvironment.getApplication();
        new MedicationAlarmTask(app, "", null, 0).dispatch(19, new GregorianCalendar(2026, Calendar.MARCH, 2, 9, 30));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 3, 8, 0).getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(AlarmBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void twoEntriesOfTheSameStoredReminderAreOneInAHashSet() {
        ReminderEntry first = new ReminderEntry();
        first.dispatch(13, 5L);
        ReminderEntry again = new ReminderEntry();
        again.dispatch(13, 5L);
        HashSet<ReminderEntry> reminders = new HashSet<>();
        reminders.add(first);
        reminders.add(again);
        assertEquals(1, reminders.size());
    }
}
