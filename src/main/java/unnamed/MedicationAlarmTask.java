/*
 * Runs the medication-reminder cycle as an AsyncTask. One branch cancels the alarm broadcast.
 * Another, depending on reminderType, either reschedules from the current minute or posts one
 * notification per medication name for timeMillis and then reschedules. Scheduling gathers
 * medications for the stored user and its portal users, keeps reminders that have a computed next
 * time and no past end date, sorts them with ReminderComparator, and groups names whose time falls
 * in the first entry's minute before handing that time and the names to StorageHelper. A
 * preference counter supplies notification ids, and a PreferenceStore entry records the last
 * handled time so the same time is not notified twice; every branch is reached through dispatch,
 * which picks a case from pr modulo a value derived from MersenneRandom.randomInt().
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.imagecaching.AsyncTask;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.MainActivity;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.medication.MedicationReminderIntake;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utils.AlarmBroadcastReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class MedicationAlarmTask extends AsyncTask {

    /**
     * Compared against two strings built at runtime in the run branch, to choose between
     * rescheduling from now and notifying for timeMillis; a value matching neither does nothing
     * there.
     */
    public String reminderType;
    /**
     * One notification is posted per element; a null array skips notifying but still records the
     * run and reschedules.
     */
    public String[] medicationNames;
    /**
     * Reminder time in epoch milliseconds, read only by the notify-and-reschedule path.
     */
    public long timeMillis;
    public Context context;
    /**
     * Shared instance used to sort the nearest reminders; after sorting, the first entry supplies
     * the alarm time.
     */
    public final Comparator comparator = new ReminderComparator();

    public static class ReminderComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            // The boxed Integer from dispatch is cast and unboxed to an int.
            return (int) dispatch(204551, lhs, rhs);
        }

        public Object dispatch(int pr, Object... o) {
            switch (pr % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    ReminderEntry lhs = (ReminderEntry) o[0];
                    ReminderEntry rhs = (ReminderEntry) o[1];
                    // When the first dispatch on lhs yields null, the order is reversed (rhs time
                    // compared with lhs time); otherwise lhs time is compared with rhs time, so
                    // the sort direction depends on that result.
                    return lhs.dispatch(184884) == null ? ((Calendar) rhs.dispatch(29759)).compareTo((Calendar) lhs.dispatch(102009)) : ((Calendar) lhs.dispatch(40384)).compareTo((Calendar) rhs.dispatch(2134));
                case 551:
                    // Re-dispatches with the two entries cast to ReminderEntry and unwraps the
                    // Integer result.
                    return ((Integer) dispatch(106251, (ReminderEntry) o[0], (ReminderEntry) o[1])).intValue();
            }
            // Any selector not matched above returns null.
            return null;
        }
    }

    /**
     * Keeps the caller's medicationNames array reference as is, so later changes to that array are
     * seen by this task.
     */
    public MedicationAlarmTask(Context context, String reminderType, String[] medicationNames, long timeMillis) {
        this.reminderType = reminderType;
        this.medicationNames = medicationNames;
        this.timeMillis = timeMillis;
        this.context = context;
    }

    /**
     * Either advances an int counter stored in default SharedPreferences and returns it, or stores
     * a given int; both preference keys are built at runtime.
     */
    public static Object preferenceCounter(int pr, Object... o) {
        switch (pr % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 25:
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) o[0]);
                String key = BinaryUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff9f4c));
                // A missing key reads as 0, so the first call returns 1.
                int value = preferences.getInt(key, 0);
                value++;
                // Wraps to 0 when the increment reaches Integer.MAX_VALUE; e.g. a stored MAX_VALUE
                // - 1 becomes MAX_VALUE and is reset to 0, so the stored value stays below
                // MAX_VALUE.
                if (value == Integer.MAX_VALUE) {
                    value = 0;
                }
                // apply() writes to disk asynchronously, but later reads from the same
                // SharedPreferences instance see the new value at once.
                preferences.edit().putInt(key, value).apply();
                return value;
            case 26:
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences((Context) o[0]).edit();
                // Builds the key one character at a time: each code from the cursor is shifted by
                // a seed-based amount plus its index and re-encoded through Codec2.
                short seed = (short) (SeedTable.nextPosition() ^ 0xffffbc75);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[index] = codec.encode(seed + seed + seed + index + codec.decode(ch));
                    index++;
                }
                // Stores the int passed in o[1] under the built key.
                editor.putInt(new String(codes, 0, index), (int) o[1]).apply();
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int pr, Object... o) {
        // Cases not matched here fall through to AsyncTask.dispatch at the end, which receives
        // this computed selector rather than the original pr.
        int selector = pr % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (selector) {
            case 1: {
                // PendingIntent matching compares the Intent's action, component and the request
                // code (0 here), so cancel only affects a broadcast registered with an equal
                // Intent and code.
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
                Intent intentAlarm = new Intent(context, AlarmBroadcastReceiver.class);
                short seed = (short) (MersenneRandom.randomInt() ^ 0xffffbcf2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = ShortTable.values;
                    codes[index] = codec.encode((table[index % table.length] ^ seed + seed + index) + value);
                    index++;
                }
                intentAlarm.setAction(new String(codes, 0, index));
                PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intentAlarm, (int) StorageHelper.dispatchStatic(165761));
                // getBroadcast can return null depending on the flags from StorageHelper; in that
                // case there is nothing to cancel.
                if (alarmIntent != null) {
                    alarmManager.cancel(alarmIntent);
                }
                return null;
            }
            case 3:
                // Passes the Void[] from o[0] on as the single argument of another dispatch.
                return (Void) dispatch(172140, new Object[]{(Void[]) o[0]});
            case 15: {
                // First reminderType: no notification, just schedule again starting from the
                // current minute.
                if (CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffe853), (short) (SeedTable.nextPosition() ^ 0xfffff4ed)).equals(reminderType)) {
                    Calendar inTimestamp = new GregorianCalendar();
                    // normalize to minute edge
                    inTimestamp.set(Calendar.SECOND, 0);
                    inTimestamp.set(Calendar.MILLISECOND, 0);

                    // Schedules using the truncated current time.
                    dispatch(12769, inTimestamp);
                } else if (DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x1bbc), (short) (Seeds.seedInt() ^ 0x1250)).equals(reminderType)) {
                    Calendar timeToTake = new GregorianCalendar();
                    timeToTake.setTimeInMillis(timeMillis);

                    Calendar now = new GregorianCalendar();
                    // normalize to minute edge
                    now.set(Calendar.SECOND, 0);
                    now.set(Calendar.MILLISECOND, 0);

                    short seed = (short) (MersenneRandom.randomInt() ^ 0xffffa80d);
                    short offset = (short) (MersenneRandom.randomInt() ^ 0xffffb040);
                    // Builds the PreferenceStore key for the last handled time from a
                    // runtime-computed string.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (seed + index) + offset);
                        index++;
                    }
                    String key = new String(codes, 0, index);
                    // Reads the last handled time, defaulting to -1 when nothing is stored, so the
                    // first run never counts as a duplicate.
                    long lastRun = (long) PreferenceStore.create().dispatch(93503, key, -1L);

                    // skip times that were already handled or already passed
                    boolean shouldShowNotification = !(lastRun > 0 && timeToTake.getTimeInMillis() == lastRun);
                    // now was truncated to the minute, so a time later in the current minute still
                    // counts as not passed; e.g. timeToTake 08:01:30 against now 08:01:00 is not
                    // before now and is notified.
                    if (timeToTake.before(now)) {
                        shouldShowNotification = false;
                    }

                    if (shouldShowNotification && medicationNames != null) {
                        // Takes the next id from the counter and gives each name a consecutive id,
                        // then saves the next free one; e.g. counter returns 5 with three names,
                        // ids 5, 6, 7 are used and 8 is stored, so the notifications don't replace
                        // each other.
                        int notificationId = (int) preferenceCounter(193400, context);
                        for (int i = 0; i < medicationNames.length; i++) {
                            String medicationName = medicationNames[i];
                            dispatch(53145, context, medicationName, timeToTake.getTimeInMillis(), notificationId);
                            notificationId++;
                        }
                        preferenceCounter(93526, context, notificationId);
                    }
                    // store last run time
                    timeToTake.set(Calendar.SECOND, 0);
                    timeToTake.set(Calendar.MILLISECOND, 0);
                    // Records this time even when no notification was shown, so a repeated call
                    // for the same time stays silent.
                    PreferenceStore.create().dispatch(133885, key, timeToTake.getTimeInMillis());

                    // Next schedule is one minute after the reminder; if even that has passed
                    // (e.g. reminder 08:00, now 08:05) scheduling starts from now plus one minute
                    // instead.
                    timeToTake.add(Calendar.MINUTE, 1);
                    if (timeToTake.before(now)) {
                        now.add(Calendar.MINUTE, 1);
                        dispatch(8519, now); // okey, let's run on next minute forcedly
                    } else {
                        // Otherwise scheduling starts from the minute after the reminder time.
                        dispatch(97769, timeToTake);
                    }
                }
                return null;
            }
            case 16: {
                // loads medications for user
                List<Medication> medications = new ArrayList<>();
                // Collects the healow uids of all portal users; the set means the query in the
                // following loop runs once per distinct uid.
                Set<Integer> portalApuDbIds = new HashSet<>();
                List<Medication> portalMedications = new ArrayList<>();
                for (LocalPortalUser apu : (List<LocalPortalUser>) o[0]) {
                    int healowUid = apu.getHealowUid();
                    portalApuDbIds.add(healowUid);

                    // Per portal user, two database queries: the first list goes straight into the
                    // result, the second is held back for the reminder check below.
                    List<Medication> healowMedications = (List<Medication>) HealowDatabase.getInstance().dispatch(112645, healowUid, apu.getPortalApuId(), apu.getPortalUid(), false);
                    medications.addAll(healowMedications);
                    portalMedications.addAll((List<Medication>) HealowDatabase.getInstance().dispatch(125388, healowUid, apu.getPortalUid(), apu.getPortalApuId(), true));
                }
                for (int portalApuDbId : portalApuDbIds) {
                    // The same uid is passed in all three positions of this query.
                    medications.addAll((List<Medication>) HealowDatabase.getInstance().dispatch(176395, portalApuDbId, portalApuDbId, portalApuDbId, false));
                }
                // attach stored reminders to portal medications and keep those that have an intake and reminders
                for (Medication portalMedication : portalMedications) {
                    // Reminders stored for the medication, looked up by primary id and guid; a
                    // null or empty result adds none.
                    List<ReminderEntry> portalReminders = (List<ReminderEntry>) HealowDatabase.getInstance().dispatch(204014, portalMedication.getPrimaryId(), portalMedication.getGuid());
                    if (portalReminders != null && !portalReminders.isEmpty()) {
                        for (ReminderEntry reminder : portalReminders) {
                            portalMedication.addReminder(reminder);
                        }
                    }
                    // A portal medication is returned only when it has an intake and at least one
                    // reminder.
                    if (portalMedication.getReminderIntake() != null) {
                        if (!portalMedication.getReminders().isEmpty()) {
                            medications.add(portalMedication);
                        }
                    }
                }
                return medications;
            }
            case 17: {
                // searches nearest active reminders for medications
                List<Medication> medications = (List<Medication>) o[0];
                Calendar now = (Calendar) o[1];
                List<ReminderEntry> resultList = new ArrayList<>();

                // traversing every medication
                for (Medication medication : medications) {
                    MedicationReminderIntake reminderIntake = medication.getReminderIntake();
                    // traversing every reminder to find nearest to now
                    for (ReminderEntry entry : medication.getReminders()) {
                        // get nearest reminder time
                        Calendar ledTime = (Calendar) entry.dispatch(157253, reminderIntake, now);
                        // get end date
                        Calendar endDate = (Calendar) entry.dispatch(199757);

                        // if we have found nearest time and reminder not expired or has no expiration date
                        if (ledTime != null && !(endDate != null && endDate.before(new GregorianCalendar()))) {
                            // store the found time on the reminder
                            entry.dispatch(53144, ledTime);
                            // An entry without an end date is never treated as expired; expiry is
                            // checked against a fresh current time, not the now argument.
                            resultList.add(entry);
                        }
                    }
                }
                return resultList;
            }
            case 18: {
                // Stays empty when there is no stored healow user.
                List<Medication> resultData = new ArrayList<>();

                LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(125515);
                if (healowUser != null) {
                    int healowUid = healowUser.getHealowUid();
                    resultData.addAll((List<Medication>) HealowDatabase.getInstance().dispatch(131807, healowUid, true));
                    // Every per-portal-user list in the map is appended; the map keys are not
                    // used.
                    Map<Integer, List<Medication>> allPortalUserReminders = (Map<Integer, List<Medication>>) HealowDatabase.getInstance().dispatch(44688, healowUid, true);
                    for (Map.Entry<Integer, List<Medication>> entry : allPortalUserReminders.entrySet()) {
                        resultData.addAll(entry.getValue());
                    }
                }
                return resultData;
            }
            case 19: {
                // schedules the alarm for the nearest reminder time
                Calendar nowTime = (Calendar) o[0];
                // Loads medications through another dispatch; an empty list triggers a separate
                // dispatch, whose result is ignored, and no alarm is scheduled.
                List<Medication> allMedications = (List<Medication>) dispatch(153018);
                if (allMedications.isEmpty()) {
                    dispatch(95626);
                    return null;
                }
                // searches nearest active reminders for medications
                List<ReminderEntry> nearestReminders = (List<ReminderEntry>) dispatch(189142, (List) dispatch(184891, allMedications), nowTime);
                if (nearestReminders.isEmpty()) {
                    // No reminder with an upcoming time: another dispatch is made instead and
                    // scheduling stops.
                    dispatch(51001);
                    return null;
                }
                // sort reminders; the first one gives the alarm time
                Collections.sort(nearestReminders, comparator);
                // searching for medications names that should be sent in notification
                List<String> medicationNames = new ArrayList<>();
                Iterator<ReminderEntry> rIterator = nearestReminders.iterator();
                // nearestReminders was checked non-empty above, so this next() always returns an
                // entry.
                ReminderEntry first = rIterator.next();
                medicationNames.add((String) first.dispatch(144510));
                while (rIterator.hasNext()) {
                    ReminderEntry entry = rIterator.next();
                    Calendar firstTime = (Calendar) first.dispatch(189134);
                    Calendar entryTime = (Calendar) entry.dispatch(97759);
                    // Compares year, month, day, hour and minute only, so seconds are ignored;
                    // e.g. 09:00:10 and 09:00:50 on the same day are grouped. The loop never stops
                    // at a mismatch, so any later entry in that minute is still added.
                    if (firstTime.get(Calendar.YEAR) == entryTime.get(Calendar.YEAR) && firstTime.get(Calendar.MONTH) == entryTime.get(Calendar.MONTH) && firstTime.get(Calendar.DAY_OF_MONTH) == entryTime.get(Calendar.DAY_OF_MONTH) && firstTime.get(Calendar.HOUR_OF_DAY) == entryTime.get(Calendar.HOUR_OF_DAY) && firstTime.get(Calendar.MINUTE) == entryTime.get(Calendar.MINUTE)) {
                        // all equals - adding more medications to notification body
                        medicationNames.add((String) entry.dispatch(138135));
                    }
                }
                // take first medication time & names and run alarm manager
                StorageHelper.dispatchStatic(89269, context, EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffb2ac), (short) (MersenneRandom.randomInt() ^ 0xffffba60)), ((Calendar) first.dispatch(206134)).getTimeInMillis(), medicationNames.toArray(new String[medicationNames.size()]));
                return null;
            }
            case 20: {
                // From the casts: o[0] is the Context, o[1] the medication name, o[2] the
                // notification timestamp in milliseconds and o[3] the notification id.
                int notifyId = (int) o[3];

                Intent intent = new Intent((Context) o[0], MainActivity.class);
                // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task when the
                // notification is tapped.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                short categorySeed = (short) (PcgRandom.getIntValue() ^ 0xffff8068);
                short categoryOffset = (short) (PcgRandom.getIntValue() ^ 0xffffc01b);
                int[] categoryCodes = new int["".length()];
                CharCursor categoryCursor = new CharCursor("");
                int categoryIndex = 0;
                while (categoryCursor.hasNext()) {
                    int ch = categoryCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    categoryCodes[categoryIndex] = codec.encode(categorySeed + categoryIndex + codec.decode(ch) - categoryOffset);
                    categoryIndex++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryIndex));
                // Request code 1, with flags taken from StorageHelper.dispatchStatic.
                PendingIntent pendingNotificationIntent = PendingIntent.getActivity((Context) o[0], 1, intent, (int) StorageHelper.dispatchStatic(165761));
                // Content text is the localized take-medication prefix, a space and the name from
                // o[1].
                String medicationNameString = HealowApplication.getInstance().getResourceString(R.string.records_medication_time_to_take) + " " + (String) o[1] + "";

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder((Context) o[0]);
                mBuilder.setContentTitle(HealowApplication.getInstance().getResourceString(R.string.app_name));
                mBuilder.setContentText(medicationNameString);
                mBuilder.setContentIntent(pendingNotificationIntent);
                mBuilder.setTicker(medicationNameString);
                mBuilder.setAutoCancel(true);
                mBuilder.setSmallIcon(R.drawable.notification_icon);
                mBuilder.setColor(ColorConstants.notificationColor);
                mBuilder.setWhen((long) o[2]);
                mBuilder.setShowWhen(true);

                // Channel id and name are built at runtime; creating a channel whose id already
                // exists keeps the existing channel rather than adding a duplicate, so this runs
                // on every notification.
                short channelIdSeed = (short) (KeyProvider.getValue() ^ 0xffff857d);
                int[] channelIdCodes = new int["".length()];
                CharCursor channelIdCursor = new CharCursor("");
                int channelIdIndex = 0;
                while (channelIdCursor.hasNext()) {
                    int ch = channelIdCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    channelIdCodes[channelIdIndex] = codec.encode(codec.decode(ch) - (channelIdSeed + channelIdSeed + channelIdSeed + channelIdIndex));
                    channelIdIndex++;
                }
                String channelId = new String(channelIdCodes, 0, channelIdIndex);
                short channelNameSeed = (short) (SeedTable.nextPosition() ^ 0xffffcd93);
                int[] channelNameCodes = new int["".length()];
                CharCursor channelNameCursor = new CharCursor("");
                int channelNameIndex = 0;
                while (channelNameCursor.hasNext()) {
                    int ch = channelNameCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    channelNameCodes[channelNameIndex] = codec.encode((channelNameSeed ^ channelNameIndex) + codec.decode(ch));
                    channelNameIndex++;
                }
                String channelName = new String(channelNameCodes, 0, channelNameIndex);

                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                ((Context) o[0]).getSystemService(NotificationManager.class).createNotificationChannel(channel);
                mBuilder.setChannelId(channel.getId());

                Notification notification = mBuilder.build();
                notification.ledARGB = 0xff00ff00;
                notification.ledOnMS = 300;
                notification.ledOffMS = 1000;
                notification.defaults = Notification.DEFAULT_ALL;
                notification.flags = notification.flags | Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
                // The notification id decides replacement: posting with an id that is already
                // shown replaces that notification.
                NotificationManagerCompat.from((Context) o[0]).notify(notifyId, mBuilder.build());
                return null;
            }
        }
        return super.dispatch(selector, o);
    }


}
