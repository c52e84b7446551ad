/*
 * Handles uncaught exceptions and routes error reports through one static report method selected
 * by op code. When a thread dies, uncaughtException logs the throwable with the process name,
 * schedules MainActivity to start again two seconds later unless the process name matches one of
 * four screens, and then exits the process. Report case 6 does most of the work: it passes any
 * SQLException, direct or as the cause, to HealowDatabase, logs the message, and then logs which
 * local user and which portal user are present. The other public static methods only forward to
 * report.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.MainActivity;
import com.cynelix.healow.authentication.HealowGetStartedActivity;
import com.cynelix.healow.authentication.LoginAsActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CharCursor;
import reflect.CharShifter;
import app.reflect.Codec2;
import reflect.KeyHolder;
import unnamed.KeyProvider;
import reflect.KeyRing;
import reflect.KeyTable;
import reflect.KeyVault;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import reflect.StringRestorer;
import reflect.StringUnmasker;
import reflect.TextDecoder;
import reflect.TextUnscrambler;

public class CrashHandler implements
        Thread.UncaughtExceptionHandler {

    /**
     * Used by handleUncaught to build the restart intent and to look up the alarm service.
     */
    public Context context;
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * which matches none of the screen names checked in handleUncaught, so the restart branch is
     * taken.
     */
    public String processName;

	public CrashHandler(Context context) {
		this.context = context;
	}

    public CrashHandler(Context context, String processName) {
        this.context = context;
        this.processName = processName;
    }

    /**
     * Tag that report cases 4 and 5 always use and that case 6 uses when its tag is null; the
     * static initializer below fills it in.
     */
    public static String TAG = "";

    static {
        TAG = TextUnscrambler.decode("", (short) (KeyRing.getKey() ^ 0xffff967d));
    }

    /**
     * Reduces op modulo a divisor built from MersenneRandom.randomInt() to pick a case; a code
     * that lands on no case falls through to null.
     */
    public static java.lang.Object report(int op, java.lang.Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            // Cases 4 and 5 differ only in the declared type of the throwable; both re-enter
            // report with TAG as the tag.
            case 4: Exception ex1 = (Exception) args[0];
                String string1 = (String) args[1];
                CrashHandler.report(201881, ex1, CrashHandler.TAG, string1);
                return(java.lang.Object) null;
            case 5: Throwable ex = (Throwable) args[0];
                String string = (String) args[1];
                CrashHandler.report(201881, ex, CrashHandler.TAG, string);
                return(java.lang.Object) null;
            case 6:{
                Throwable ex6 = (Throwable) args[0];
                String string4 = (String) args[1];
                String string5 = (String) args[2];
                // Decoded up front because both the no-portal-user branch and the exception
                // fallback below log it.
                String string6 = StringUnmasker.decode("",
                        (short) (KeyVault.getKey() ^ 0x7a23), (short) (KeyVault.getKey() ^ 0x7be1));
                // The SQLException is passed on whether it is the throwable itself or its direct
                // cause. Deeper causes are not examined, and a null throwable skips both checks.
                if (ex6 instanceof SQLException) {
                    HealowDatabase.dispatchStatic(6530, (SQLException) ex6);
                } else if (ex6 != null && ex6.getCause() instanceof SQLException) {
                    HealowDatabase.dispatchStatic(6530, (SQLException) ex6.getCause());
                }
                // A null message skips this log entirely, and only in that branch is a null tag
                // replaced with TAG.
                if (string5 != null) {
                    if (string4 == null) {
                        string4 = CrashHandler.TAG;
                    }
                    CrashHandler.report(187010, string4, string5);
                }
                HealowApplication.getInstance();
                // Looks up one local user record. When one is present, its uid from getHealowUid
                // is appended to a decoded prefix; otherwise a decoded fallback line is logged.
                LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(117015);
                if (healowUser != null) {
                    short key = (short) (SeedMixer.getKey() ^ 0xffffc24e);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        chars[i] = codec.decode(codec.offset(codePoint) - (key + key + i));
                        i++;
                    }
                    CrashHandler.report(142382, 6, CrashHandler.TAG, new String(chars, 0, i) + healowUser.getHealowUid());
                } else {
                    CrashHandler.report(142382, 6, CrashHandler.TAG,
                            CharShifter.decode("", (short) (KeyHolder.getKey() ^ 0x3886)));
                }
                // A second lookup under a different code, logged the same way with its own prefix
                // and fallback.
                LocalHealowUser healowUserObject = (LocalHealowUser) HealowDatabase.getInstance().dispatch(182760);
                if (healowUserObject != null) {
                    CrashHandler.report(142382, 6, CrashHandler.TAG,
                            StringRestorer.decode("", (short) (RandomSource.getKey() ^ 0xffff878c)) + healowUserObject.getHealowUid());
                } else {
                    short key = (short) (KeyRing.getKey() ^ 0xffff91b9);
                    short factor = (short) (KeyRing.getKey() ^ 0xffffb37a);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        chars[i] = codec.decode((i * factor ^ key) + codec.offset(codePoint));
                        i++;
                    }
                    CrashHandler.report(142382, 6, CrashHandler.TAG, new String(chars, 0, i));
                }
                // A RuntimeException while reading the portal user is treated like having no
                // portal user, so string6 is logged in both cases.
                try {
                    if (CommonUtilities.getPortalUser() == null) {
                        CrashHandler.report(142382, 6, CrashHandler.TAG, string6);
                    } else {
                        CrashHandler.report(142382, 6, CrashHandler.TAG, TextDecoder.decode("",
                                (short) (KeyTable.getKey() ^ 0xfffffd10), (short) (KeyTable.getKey() ^ 0xffff8388)));
                    }
                } catch (RuntimeException e) {
                    CrashHandler.report(142382, 6, CrashHandler.TAG, string6);
                }
                // This extra line is logged only when no throwable was supplied.
                if (ex6 == null) {
                    short key = (short) (KeyProvider.getKey() ^ 0xffffa5c8);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        chars[i] = codec.decode(codec.offset(codePoint) - (key + i));
                        i++;
                    }
                    CrashHandler.report(142382, 6, CrashHandler.TAG, new String(chars, 0, i));
                }
                return(java.lang.Object) null;
            }
            case 7:
                int resultValue = (int) args[0];
                String string2 = (String) args[1];
                String string3 = (String) args[2];
                return(java.lang.Object) null;
            case 8:
                String message = (String) args[0];
                return(java.lang.Object) null;
            case 9:
                final String errorMessage = (String) args[0];
                int priority = (int) args[1];
                return(java.lang.Object) null;
            case 10:
                String string7 = (String) args[0];
                String string8 = (String) args[1];
                return(java.lang.Object) null;
            case 11: Context context = (Context) args[0];
                break;
        }
        return(java.lang.Object) null;
    }

    // the same entry point under the names its callers use
    public static java.lang.Object dispatch(int op, java.lang.Object... args) {
        return report(op, args);
    }

    public static java.lang.Object dispatchStatic(int op, java.lang.Object... args) {
        return report(op, args);
    }

    public static java.lang.Object call(int op, java.lang.Object... args) {
        return report(op, args);
    }

    public static java.lang.Object sendCrashReport(int op, java.lang.Object... args) {
        return report(op, args);
    }

    /**
     * Behaves exactly like logMessage.
     */
    public static void log(final String TAG, final String message) {
        logMessage(TAG, message);
    }

    public static void logError(final String errorMessage) {
        // The explicit array serves as the varargs array itself, so errorMessage arrives as
        // args[0].
        CrashHandler.report(127508, new Object[]{errorMessage});
    }

    public static void logMessage(final String TAG, final String message) {
        CrashHandler.report(187010, new Object[]{TAG, message});
    }

    /**
     * Runs the crash sequence: log, optional restart, then exit. Only the op that maps to case
     * 2036 does anything; others return null.
     */
    private java.lang.Object handleUncaught(int op, java.lang.Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 2036:{
                Thread thread = (Thread) args[0];
                Throwable exception1 = (Throwable) args[1];
                short prefixKey = (short) (KeyProvider.getKey() ^ 0xffffef5b);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int j = 0;
                while (prefixCursor.hasMore()) {
                    int codePoint = prefixCursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    prefixChars[j] = codec.decode(codec.offset(codePoint) - (prefixKey ^ j));
                    j++;
                }
                String prefix = new String(prefixChars, 0, j);
                try {
                    // The throwable is reported first, so it is recorded even if the restart setup
                    // below throws. The message is the decoded prefix followed by processName,
                    // which appears as the text null when processName is unset.
                    CrashHandler.report(201881, exception1, CrashHandler.TAG, prefix + processName);

                    // Compares processName by exact string equality against PatientActivity.logTag
                    // and the class names of three activities.
                    if ((PatientActivity.logTag.equals(processName) || MainActivity.class.getName().equals(processName) || LoginAsActivity.class.getName().equals(processName) || HealowGetStartedActivity.class.getName().equals(processName))) {
                        // no restart is scheduled for these screens
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        // setFlags replaces any flags already on the intent, leaving
                        // FLAG_ACTIVITY_CLEAR_TASK as the only flag set.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Request code 1 identifies this PendingIntent, and its flags come from
                        // StorageHelper.dispatch.
                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                context, 1, intent, (int) StorageHelper.dispatch(165761));
                                short letterKey = (short) (KeyProvider.getKey() ^ 0xffffd14e);
                                int[] chars = new int["".length()];
                                int i = 0;
                                CharCursor cursor = new CharCursor("");
                                while (cursor.hasMore()) {
                                    int codePoint = cursor.nextChar();
                                    Codec2 codec = Codec2.select(codePoint);
                                    int offset = codec.offset(codePoint);
                                    int indexOffset = letterKey + letterKey + letterKey + i;
                                    int result = codec.decode(indexOffset + offset);
                                    chars[i] = result;
                                    i++;
                                }
                        String str = new String(chars, 0, i);

                        // The decoded string names the system service to look up, and the result
                        // is cast to AlarmManager.
                        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(str);

                        // restart the app shortly after the process exits
                        alarmMgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, pendingIntent);
                    }
                    // Ends the process with status 10 whether or not a restart was scheduled. When
                    // the alarm was set for now plus 2000 ms, MainActivity is launched about two
                    // seconds later.
                    System.exit(10);

                } catch (RuntimeException exception) {
                    // A RuntimeException thrown before the exit skips System.exit and is reported
                    // with a null message; other Throwable types are not caught here.
                    CrashHandler.report(8504, exception, null);
                }
                return(java.lang.Object) null;
            }
            default:return(java.lang.Object) null;
        }
    }

    public java.lang.Object invoke(int op, java.lang.Object... args){
        return handleUncaught(op, args);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception1) {
        // Passes the dying thread and its throwable into handleUncaught, in the order the crash
        // case unpacks them.
        handleUncaught(70036, thread, exception1);
    }
}
