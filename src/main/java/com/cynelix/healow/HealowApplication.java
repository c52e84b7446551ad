/*
 * Keeps app-wide state for the Android application: the current and launching activities, a cached
 * avatar, the session token, and booking, medication and record data. It also drives the PIN lock,
 * which opens when the app returns from background, when a lock is pending, or when the inactivity
 * timer runs out. Almost every public method checks ExecutionGate and then sends a numeric code to
 * route. route reduces the code by a runtime divisor and hands it to perform, whose switch runs a
 * handler on the shared fields. Static callers go through dispatchStatic in the same way.
 * Lifecycle callbacks count started activities to tell foreground from background, so the started
 * set must exist before the callbacks are registered.
 */
package com.cynelix.healow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.cynelix.healow.authentication.PINActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.authentication.fragments.PracticeSearchMapActivity;
import com.cynelix.healow.modules.medication.MedicationLauncherActivityNew;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.pojo.bookappt.BookApptResponse;
import com.cynelix.healow.pojo.bookappt.PatientVerification;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.HealowTamperAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.reflect.AppRegistry;
import app.reflect.BundleKeyDecoder;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.ClassNameDecoder;
import app.reflect.CommonSeed;
import app.reflect.ExecutionGate;
import app.reflect.ExtraKeyDecoder;
import app.reflect.FlagKeyDecoder;
import app.reflect.InitSeed;
import app.reflect.LoaderSeed;
import app.reflect.LookupSeed;
import app.reflect.MarkerSeed;
import app.reflect.MethodNameDecoder;
import app.reflect.PayloadLoader;
import app.reflect.PrimaryInit;
import app.reflect.ReflectNameDecoder;
import app.reflect.SecondaryInit;
import app.reflect.ShortTable;
import app.reflect.SwitchSeed;
import app.reflect.TextDecoder;
import app.reflect.TextSeed;

import unnamed.AppLaunchRunnable;
import unnamed.AppStartup;
import unnamed.CrashHandler;
import unnamed.HealowDatabase;
import unnamed.TextUtils2;

/**
 * One object is both the Application and its own lifecycle listener, so the lifecycle handlers
 * read and change the same fields that the getters and setters expose.
 */
public class HealowApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Process-wide slot that the static dispatcher writes and reads. getInstance goes through that
     * dispatcher rather than reading the field itself.
     */
    public static HealowApplication instance;
    /**
     * Built in the static initializer. The create handler passes it to the error reporter when its
     * startup sequence throws a RuntimeException.
     */
    public static String logTag;
    /**
     * Maps resource entry names to replacement text. It is filled with a HashMap copy of a map
     * taken from the database singleton, and it is checked before getString when a resource id is
     * resolved.
     */
    public HashMap stringOverrides;
    public Medication medication;
    public List records;
    public List entries;
    public Map settings;
    /**
     * Arms the return-from-background PIN check. The started handler locks only while this is
     * true, and it sets the flag back to true on each start that does not lock, so a false value
     * skips just one start.
     */
    public boolean pinLockEnabled;
    /**
     * Written by the launch handler from the landing flag and intent extras, by the handler that
     * installs the plain crash handler, and by setDebuggable.
     */
    public boolean debuggable;
    /**
     * Rounded avatar cache, filled lazily by the sized-avatar handler. It is set to null on
     * terminate or through setAvatarBitmap(null), so the next request loads it again.
     */
    public Bitmap avatarBitmap;
    public String lastScreen;
    public String launchScreen;
    /**
     * Hash codes of the activities now started. An empty set means no tracked screen is visible,
     * which the start and stop handlers use to spot a move to background and a return. The create
     * handler builds it before registering callbacks.
     */
    public HashSet startedActivities;
    public BookApptResponse bookApptResponse;
    public PatientVerification patientVerification;
    /**
     * The activity that asked for the PIN screen, recorded just before the PIN intent is sent and
     * readable through getLaunchActivity.
     */
    public Activity launchActivity;
    /**
     * The most recently resumed activity. The inactivity timer shows the lock over it, and the
     * finish-prompt handler closes it when it is the PIN screen.
     */
    public Activity currentActivity;
    /**
     * Raised when an activity starts while the started set is empty, and lowered once the PIN
     * check has run for that return.
     */
    public boolean returningFromBackground;
    /**
     * Created on the first timer start with Global.timeoutMillis and reused afterwards, so a later
     * change to that timeout does not reach an existing timer.
     */
    public LockTimer lockTimer;
    /**
     * Created in the constructor while the gate is open; its getter hands out the same instance.
     */
    public SparseArray activityRefs;
    /**
     * Set to true when the last tracked activity stops; it can also be written through
     * setInBackground.
     */
    public boolean inBackground;
    /**
     * Guards against stacked PIN screens. It is raised when the PIN intent goes out and cleared by
     * the finish-prompt handler, and the launch handler returns early while it is set.
     */
    public boolean pinInProgress;
    public boolean inForeground;
    /**
     * When set, the next resume of an activity other than MainActivity opens the lock screen and
     * clears the flag, so the lock fires once.
     */
    public boolean lockRequired;
    public String sessionToken;
    /**
     * Read through the static dispatcher by the inner timer, which restarts instead of locking
     * while it holds true.
     */
    public boolean lockSuspended;
    /**
     * Set on logout and reset through setClearLogin; readers use shouldClearLogin.
     */
    public boolean clearLogin;

    static {
        // Runs once when the class loads, before any instance exists. It builds logTag and then
        // calls a static no-argument method on a class found by a decoded name.
        try {
            logTag = "";
            // With the gate closed, the whole block is skipped, including the reflective call.
            if (!ExecutionGate.isClosed()) {
                // Each character is shifted back by three times the key plus its position. With
                // key k, the character at index 2 drops by 3k + 2.
                short key = (short) (MarkerSeed.value() ^ 0x502b);
                // The array is sized to the input length, and index counts the values actually
                // written, so the String is built from that many values only.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The codec picked for each character turns it into a number and back, so the
                    // shift is done on numbers.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                    index++;
                }
                logTag = new String(codes, 0, index);
                // A second seed gives the class-name key. Here each code gets key XOR index added,
                // the opposite direction from the logTag loop.
                short classKey = (short) (InitSeed.value() ^ 0xffff9eb4);
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classIndex = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    classCodes[classIndex] = codec.fromCode((classKey ^ classIndex) + codec.toCode(ch));
                    classIndex++;
                }
                // Class.forName also initializes the class, so its own static setup runs before
                // the method lookup.
                Class<?> initClass = Class.forName(new String(classCodes, 0, classIndex));
                // getDeclaredMethod also finds non-public methods, which is why setAccessible is
                // called before invoke. The name comes from the text decoder with two seed-derived
                // keys.
                Method initMethod = initClass.getDeclaredMethod(TextDecoder.decode("", (short) (LookupSeed.value() ^ 0xffff8ae5),
                        (short) (LookupSeed.value() ^ 0xffffbb30)), new Class[0]);
                try {
                    initMethod.setAccessible(true);
                    // A static method, so the receiver is null and no arguments are passed.
                    initMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the invoked method's own exception is what
                    // propagates.
                    throw e.getCause();
                }
            }
        } catch (ClassNotFoundException hidden) {
            // The hidden init class can't be had: the start goes on as where its hook ran.
        } catch (Throwable thrown) {
            // Any other failure is rethrown without being declared. Class loading then fails, and
            // the JVM wraps anything that is not an Error in an initialization error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The Application constructor runs before attachBaseContext, so it only sets fields and does
     * not use a Context.
     */
    public HealowApplication() {
        super();
        if (!ExecutionGate.isClosed()) {
            // With the gate closed none of these run, and every field keeps its Java default,
            // including a null activityRefs.
            activityRefs = new SparseArray<>();
            inBackground = false;
            pinInProgress = false;
            inForeground = false;
            lockRequired = false;
            sessionToken = null;
            lockSuspended = false;
        }
    }

    /**
     * Returns null when the gate is closed, and also when the reduced code matches none of the
     * static dispatcher's cases.
     */
    public static HealowApplication getInstance() {
        if (!ExecutionGate.isClosed()) {
            return (HealowApplication) dispatchStatic(148799);
        }
        return null;
    }

    // Runs the handler selected by the code; the divisor comes from a runtime key.
    private Object perform(int code, Object... args) {
        // Wraps every handler body so that checked exceptions, from reflection or from unwrapped
        // invocation causes, leave as unchecked throws through sneakyThrow.
        try {
            if (!ExecutionGate.isClosed()) {
                Object result = null;
                // route has already reduced the code by the same divisor. For a non-negative code
                // x, x % d % d equals x % d, so reducing again changes nothing. The divisor
                // decides which case runs.
                switch (code % (0x711ae01c ^ SwitchSeed.value())) {
                    case 1:
                        // Copies the database map into a new HashMap, so later changes to the
                        // stored map do not show here.
                        this.stringOverrides = new HashMap<>((Map) HealowDatabase.getInstance().dispatch(40394));
                        break;
                    case 2:
                        break;
                    case 3:
                        // Sets the flag and installs a crash handler built from this application
                        // alone. The launch handler's crash handler also carries the screen name.
                        this.debuggable = true;
                        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
                        break;
                    case 4:
                        {
                            // Reads the arguments by position: screen name, landing flag, and an
                            // intent that may be null.
                            String screen = (String) args[0];
                            boolean isLandingScreen = (Boolean) args[1];
                            Intent intent = (Intent) args[2];
                            this.launchScreen = screen;
                            // With no intent, or with both extras false, debuggable becomes
                            // !landing and pinLockEnabled becomes landing. If either extra is
                            // true, debuggable is false and pinLockEnabled is true. Example:
                            // landing false with no intent gives debuggable true and leaves the
                            // PIN check disarmed.
                            if (intent != null) {
                                // getBooleanExtra returns false when the key is missing, so an
                                // intent without these extras ends the same way as no intent.
                                if (!intent.getBooleanExtra(TextDecoder.decode("",
                                        (short) (SwitchSeed.value() ^ 0xffffc785)), false)) {
                                    short key = (short) (TextSeed.value() ^ 0xffffe2b1);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int charCode = codec.toCode(ch);
                                        short[] table = ShortTable.values;
                                        // Each code drops by table[index mod length] XOR (key +
                                        // index). Java binds + before ^, so the sum is taken
                                        // first. Example: at index 3 with a two-entry table,
                                        // table[1] is used.
                                        codes[index] = codec.fromCode(charCode - (table[index % table.length] ^ key + index));
                                        index++;
                                    }
                                    if (!intent.getBooleanExtra(new String(codes, 0, index), false)) {
                                        this.debuggable = !isLandingScreen;
                                        pinLockEnabled = isLandingScreen;
                                    } else {
                                        this.debuggable = false;
                                        pinLockEnabled = true;
                                    }
                                } else {
                                    this.debuggable = false;
                                    pinLockEnabled = true;
                                }
                            } else {
                                this.debuggable = !isLandingScreen;
                                pinLockEnabled = isLandingScreen;
                            }
                            // Replaces whatever default uncaught-exception handler was installed
                            // before, this time passing the screen name.
                            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, screen));
                            break;
                        }
                    case 5:
                        // Cases 5 to 19 each cast args[0] into one field. A wrong type raises
                        // ClassCastException, a null Boolean fails on unboxing, and either leaves
                        // through sneakyThrow.
                        lastScreen = (String) args[0];
                        break;
                    case 6:
                        this.bookApptResponse = (BookApptResponse) args[0];
                        break;
                    case 7:
                        this.launchActivity = (Activity) args[0];
                        break;
                    case 8:
                        inBackground = (Boolean) args[0];
                        break;
                    case 9:
                        this.currentActivity = (Activity) args[0];
                        break;
                    case 10:
                        this.medication = (Medication) args[0];
                        break;
                    case 11:
                        sessionToken = (String) args[0];
                        break;
                    case 12:
                        avatarBitmap = (Bitmap) args[0];
                        break;
                    case 13:
                        this.entries = (List) args[0];
                        break;
                    case 14:
                        pinInProgress = (Boolean) args[0];
                        break;
                    case 15:
                        patientVerification = (PatientVerification) args[0];
                        break;
                    case 16:
                        records = (List) args[0];
                        break;
                    case 17:
                        settings = (Map) args[0];
                        break;
                    case 18:
                        lockRequired = (Boolean) args[0];
                        break;
                    case 19:
                        lockSuspended = (Boolean) args[0];
                        break;
                    case 20:
                        {
                            // Arguments by position: activity, request code, result flag,
                            // force-lock flag. The int and the booleans are unboxed, so null
                            // values fail here.
                            Activity activity = (Activity) args[0];
                            int requestCode = (Integer) args[1];
                            boolean launchForResult = (Boolean) args[2];
                            boolean forceLock = (Boolean) args[3];
                            // While a PIN flow is running this does nothing, so two triggers in a
                            // row open one PIN screen.
                            if (isPinInProgress()) {
                                break;
                            }
                            try {
                                Bundle bundle = new Bundle();
                                int pinForUnlock = Global.getPinForUnlock();
                                String pinTypeKey = BundleKeyDecoder.decode("",
                                        (short) (CommonSeed.value() ^ 0xffffe77e));
                                // Unlock, login and verification codes pass through as the PIN
                                // type. Any other value, including the 0 sent by the lock-screen,
                                // background-return and route paths, goes out as unlock unless it
                                // equals one of those three codes.
                                if (requestCode == pinForUnlock || requestCode == Global.getPinForLogin()
                                        || requestCode == Global.getPinForVerification()) {
                                    bundle.putInt(pinTypeKey, requestCode);
                                } else {
                                    bundle.putInt(pinTypeKey, Global.getPinForUnlock());
                                }
                                short key = (short) (CommonSeed.value() ^ 0xffffab82);
                                short step = (short) (CommonSeed.value() ^ 0xffffd8c3);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Adds (index * step) XOR key to each code. * binds before ^,
                                    // so index 2 adds (2 * step) ^ key.
                                    codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
                                    index++;
                                }
                                bundle.putBoolean(new String(codes, 0, index), launchForResult);
                                String forceLockKey = FlagKeyDecoder.decode("", (short) (TextSeed.value() ^ 0xffffebd2),
                                        (short) (TextSeed.value() ^ 0xffffbe53));
                                bundle.putBoolean(forceLockKey, forceLock);
                                // The launcher and the in-progress flag are recorded before
                                // startActivity, so a second trigger that arrives during the
                                // launch already sees the flag.
                                setLaunchActivity(activity);
                                pinInProgress = true;
                                Intent intent = new Intent(activity, PINActivity.class);
                                String bundleExtraKey = ExtraKeyDecoder.decode("",
                                        (short) (MarkerSeed.value() ^ 0x32e7));
                                intent.putExtra(bundleExtraKey, bundle);
                                // NEW_TASK allows the start from the application context.
                                // CLEAR_TOP removes activities that sit above an existing PIN
                                // activity in its task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                try {
                                    // Any Exception from this step is swallowed, so it cannot stop
                                    // the PIN screen from opening.
                                    PayloadLoader.pruneStaleEntries();
                                } catch (Exception e) {
                                }
                                // Started on the application context, not on the activity passed
                                // in.
                                startActivity(intent);
                                break;
                            } catch (RuntimeException e) {
                                // If building or starting the intent throws, the flag raised above
                                // is cleared and a showing PIN screen is closed, so later triggers
                                // are not skipped by the in-progress check.
                                finishPinPrompt();
                            }
                            break;
                        }
                    case 21:
                        {
                            Activity activity = (Activity) args[0];
                            boolean launchForResult = (Boolean) args[1];
                            // The lock opens only when a user is stored and the helper's check on
                            // that user's PIN returns false. It then opens the PIN screen as an
                            // unlock with forceLock false.
                            LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(74515);
                            if (user == null || (Boolean) TextUtils2.dispatch(136003, user.getPin())) {
                                break;
                            }
                            launchPinScreen(activity, 0, launchForResult, false);
                            break;
                        }
                    case 22:
                        {
                            Activity activity = (Activity) args[0];
                            // Stores the boxed hash code, not the activity, so the set keeps no
                            // reference to the activity. The stop handler removes the same value.
                            startedActivities.add(activity.hashCode());
                            break;
                        }
                    case 23:
                        {
                            // A null timer means none has been created yet. Cancelling a timer
                            // that was never started has no effect.
                            CountDownTimer timer = this.lockTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            break;
                        }
                    case 24:
                        {
                            // With no stored user, the timer is neither created nor started.
                            if ((LocalHealowUser) HealowDatabase.getInstance().dispatch(138265) == null) {
                                break;
                            }
                            // An existing timer is cancelled and restarted from the full length.
                            // Example: with a 300000 ms timeout and 100000 ms left, a call resets
                            // the countdown to 300000.
                            CountDownTimer timer = this.lockTimer;
                            if (timer != null) {
                                timer.cancel();
                            } else {
                                long timeout = Global.timeoutMillis;
                                // The tick interval equals the full length, and the tick handler
                                // does no work, so onFinish is where the timer acts.
                                this.lockTimer = new LockTimer(timeout, timeout);
                            }
                            this.lockTimer.start();
                            break;
                        }
                    case 25:
                        // Disarms the background-return check for the next start only, because the
                        // started handler arms it again.
                        pinLockEnabled = false;
                        break;
                    case 26:
                        {
                            // The flag is cleared first, so the launch guard opens again even when
                            // the current activity is not the PIN screen.
                            setPinInProgress(false);
                            Activity current = this.currentActivity;
                            if (current instanceof PINActivity) {
                                ((PINActivity) current).closePinPrompt();
                            }
                            break;
                        }
                    case 27:
                        // Cases 27 to 32 and 36 to 42 return one field each. Boolean fields come
                        // back boxed, and the public getters unbox them.
                        result = lastScreen;
                        break;
                    case 28:
                        result = activityRefs;
                        break;
                    case 29:
                        result = this.bookApptResponse;
                        break;
                    case 30:
                        result = this.launchActivity;
                        break;
                    case 31:
                        result = this.medication;
                        break;
                    case 32:
                        result = sessionToken;
                        break;
                    case 33:
                        {
                            // The message prefix is decoded on every call, even when an override
                            // then supplies the answer.
                            int resId = (Integer) args[0];
                            short key = (short) (LookupSeed.value() ^ 0xffff8068);
                            short offset = (short) (LookupSeed.value() ^ 0xffffa81f);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code drops by key + index and rises by the offset. With key
                                // k and offset o, index 4 shifts by o - k - 4.
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
                                index++;
                            }
                            String messagePrefix = new String(codes, 0, index);
                            // getResourceEntryName runs outside the try below, so an unknown id
                            // throws from here rather than giving an empty string.
                            String resourceEntryName = getResources().getResourceEntryName(resId);
                            HashMap overrides = this.stringOverrides;
                            // An override is used only when the map exists, is not empty and holds
                            // this entry name. A null stored under that name comes back as null.
                            if (overrides != null && !overrides.isEmpty() && this.stringOverrides.containsKey(resourceEntryName)) {
                                result = (String) this.stringOverrides.get(resourceEntryName);
                                break;
                            }
                            short tagKey = (short) (MarkerSeed.value() ^ 0x2561);
                            short tagStep = (short) (MarkerSeed.value() ^ 0x1144);
                            int[] tagCodes = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagIndex = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Here the index is multiplied by the step before the XOR with the
                                // key.
                                tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - (tagIndex * tagStep ^ tagKey));
                                tagIndex++;
                            }
                            String tag = new String(tagCodes, 0, tagIndex);
                            try {
                                // Logs at error level each time a resource falls through to
                                // getString.
                                Log.e(tag, messagePrefix + resourceEntryName);
                                // getString can throw Resources.NotFoundException, a
                                // RuntimeException, which lands in the catch below.
                                result = getString(resId);
                                break;
                            } catch (RuntimeException e) {
                                String message = messagePrefix + resourceEntryName;
                                short errorKey = (short) (LookupSeed.value() ^ 0xffffa927);
                                short errorOffset = (short) (LookupSeed.value() ^ 0xffffc77e);
                                int[] errorCodes = new int["".length()];
                                CharCursor errorCursor = new CharCursor("");
                                int errorIndex = 0;
                                while (errorCursor.hasNext()) {
                                    int ch = errorCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    errorCodes[errorIndex] = codec.fromCode(errorKey + errorIndex + codec.toCode(ch) - errorOffset);
                                    errorIndex++;
                                }
                                Log.e(new String(errorCodes, 0, errorIndex), message);
                                // A failed string lookup gives the caller an empty string instead
                                // of an exception.
                                result = "";
                                break;
                            }
                        }
                    case 34:
                        // Asks for a fixed 76 by 76 size. The cache ignores size once it is
                        // filled, so the first caller's size decides the bitmap.
                        result = getRoundedAvatarBitmap(76, 76);
                        break;
                    case 35:
                        {
                            int width = (Integer) args[0];
                            int height = (Integer) args[1];
                            // Width and height matter only on the load that fills the cache.
                            // Example: a first call at 76 by 76 caches that bitmap, and a later
                            // call for 200 by 200 gets the same 76 by 76 bitmap.
                            if (avatarBitmap == null) {
                                // With no stored user the cache stays null and null is returned,
                                // so the next call tries again.
                                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(176515);
                                if (user != null) {
                                    // The image bytes are looked up by the user's uid, and
                                    // ProfileImage turns them into a rounded bitmap.
                                    byte[] imageBytes = (byte[]) HealowDatabase.getInstance().dispatch(19173, user.getHealowUid());
                                    ProfileImage image = new ProfileImage();
                                    image.setBytes(imageBytes);
                                    avatarBitmap = image.getRoundedBitmap(this, width, height);
                                }
                            }
                            result = avatarBitmap;
                            break;
                        }
                    case 36:
                        result = this.entries;
                        break;
                    case 37:
                        result = patientVerification;
                        break;
                    case 38:
                        result = records;
                        break;
                    case 39:
                        result = settings;
                        break;
                    case 40:
                        result = inBackground;
                        break;
                    case 41:
                        result = lockRequired;
                        break;
                    case 42:
                        result = pinInProgress;
                        break;
                    case 51:
                        {
                            // The base context must be attached before MultiDex.install, which
                            // needs the application context to load the extra dex files.
                            super.attachBaseContext((Context) args[0]);
                            MultiDex.install(this);
                            break;
                        }
                    case 52:
                        {
                            // The registry gets the application before the reflective calls and
                            // the init steps below run.
                            AppRegistry.application = this;
                            short key = (short) (TextSeed.value() ^ 0xffffcc7c);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                                index++;
                            }
                            String firstClassName = new String(codes, 0, index);
                            try {
                                // Three static methods are called by reflection in order, the
                                // first and third with the int 5. A ClassNotFoundException at any
                                // point skips the rest of the chain, and startup goes on.
                                Class firstClass = Class.forName(firstClassName);
                                String firstMethodName = MethodNameDecoder.decode("", (short) (CommonSeed.value() ^ 0xffff80d4));
                                Method firstMethod = firstClass.getDeclaredMethod(firstMethodName, new Class[]{int.class});
                                try {
                                    firstMethod.setAccessible(true);
                                    firstMethod.invoke(null, new Object[]{5});
                                } catch (InvocationTargetException e) {
                                    // The invoked method's own exception propagates unless it is a
                                    // ClassNotFoundException, which the catch below absorbs.
                                    throw e.getCause();
                                }
                                String secondClassName = ReflectNameDecoder.decodeClassName("", (short) (MarkerSeed.value() ^ 0x76f3));
                                Class secondClass = Class.forName(secondClassName);
                                String secondMethodName = ReflectNameDecoder.decodeMethodName("", (short) (CommonSeed.value() ^ 0xffffa1f7));
                                Method secondMethod = secondClass.getDeclaredMethod(secondMethodName, new Class[0]);
                                try {
                                    secondMethod.setAccessible(true);
                                    secondMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String thirdClassName = ClassNameDecoder.decode("", (short) (CommonSeed.value() ^ 0xffffd9af),
                                        (short) (CommonSeed.value() ^ 0xffffc2b3));
                                Class thirdClass = Class.forName(thirdClassName);
                                short methodKey = (short) (LoaderSeed.value() ^ 0x4bae);
                                short methodOffset = (short) (LoaderSeed.value() ^ 0xcc1);
                                int[] methodCodes = new int["".length()];
                                CharCursor methodCursor = new CharCursor("");
                                int methodIndex = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Each code drops by key + index and then by the offset.
                                    methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodKey + methodIndex) - methodOffset);
                                    methodIndex++;
                                }
                                String thirdMethodName = new String(methodCodes, 0, methodIndex);
                                Method thirdMethod = thirdClass.getDeclaredMethod(thirdMethodName, new Class[]{int.class});
                                try {
                                    thirdMethod.setAccessible(true);
                                    thirdMethod.invoke(null, new Object[]{5});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            } catch (ClassNotFoundException hidden) {
                                // The hidden startup classes can't be had: go on as where their hooks ran.
                            }
                            try {
                                // Order matters here. Both init steps run before super.onCreate,
                                // and the started set is created before
                                // registerActivityLifecycleCallbacks so the first callback finds
                                // it.
                                PrimaryInit.run();
                                SecondaryInit.run();
                                super.onCreate();
                                AppStartup.dispatch(119002);
                                // Hands this application to the static dispatcher. The terminate
                                // handler sends null under the same code.
                                dispatchStatic(195545, this);
                                CrashHandler.dispatch(87136, this);
                                startedActivities = new HashSet<>();
                                registerActivityLifecycleCallbacks(this);
                                loadStringOverrides();
                                // Starts the inactivity countdown at launch, provided a user is
                                // stored.
                                startLockTimer();
                                break;
                            } catch (RuntimeException e) {
                                String tag = HealowApplication.logTag;
                                String message = e.getMessage();
                                CommonUtilities.dispatch(8566, e, true, tag, message);
                            }
                            break;
                        }
                    case 53:
                        {
                            // After the framework call, the avatar cache is cleared and null goes
                            // to the static dispatcher under the create handler's code.
                            super.onTerminate();
                            avatarBitmap = null;
                            dispatchStatic(195545, new Object[]{null});
                            break;
                        }
                    case 1341:
                        {
                            // This case and the next read the activity argument and do nothing
                            // else.
                            Activity activity = (Activity) args[0];
                            break;
                        }
                    case 1342:
                        {
                            Activity activity = (Activity) args[0];
                            break;
                        }
                    case 1358:
                        {
                            Activity activity = (Activity) args[0];
                            // The tamper action runs on every resume that reaches this case,
                            // before the activity is recorded as current.
                            HealowTamperAction.arbitraryCodeTamperAction();
                            this.currentActivity = activity;
                            // A pending lock opens the PIN screen on the next resumed screen other
                            // than MainActivity, then clears itself so it fires once.
                            if (!(activity instanceof MainActivity) && isLockRequired()) {
                                showLockScreen(activity, false);
                                setLockRequired(false);
                            }
                            break;
                        }
                    case 1360:
                        {
                            Activity activity = (Activity) args[0];
                            // An empty set before this start means no tracked screen was visible,
                            // which covers both a first launch and a return from background.
                            if (startedActivities.isEmpty()) {
                                returningFromBackground = true;
                            }
                            inForeground = true;
                            // PracticeSearchMapActivity is not added, so it does not count as a
                            // visible screen for the emptiness checks.
                            if (!(activity instanceof PracticeSearchMapActivity)) {
                                trackStartedActivity(activity);
                            }
                            // The lock path needs a return, a screen other than MainActivity, and
                            // the check armed. The return flag is cleared, and if the stored user
                            // has a PIN, most screens get the PIN screen at once. Three screens
                            // instead post AppLaunchRunnable to run 200 ms later.
                            if (returningFromBackground && !(activity instanceof MainActivity) && pinLockEnabled) {
                                returningFromBackground = false;
                                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(95765);
                                if (user != null && TextUtils2.hasValue(user.getPin())) {
                                    if (!(activity instanceof PatientActivity)
                                            && !(activity instanceof MedicationLauncherActivityNew)
                                            && !(activity instanceof MyRecordsActivityNew2)) {
                                        launchPinScreen(activity, 0, false, false);
                                        break;
                                    }
                                    // new Handler() binds to the calling thread's looper, and
                                    // lifecycle callbacks arrive on the main thread, so the
                                    // runnable runs there.
                                    new Handler().postDelayed(new AppLaunchRunnable(this, activity), 200L);
                                }
                                break;
                            }
                            // Any start that does not take the lock path arms the check again,
                            // which is why disablePinLock spares a single start.
                            pinLockEnabled = true;
                            break;
                        }
                    case 1361:
                        {
                            Activity activity = (Activity) args[0];
                            // Removes by the same boxed hash code used when tracking. An activity
                            // that was never tracked is skipped.
                            if (startedActivities.contains(activity.hashCode())) {
                                startedActivities.remove(activity.hashCode());
                            }
                            // When the last tracked screen stops, the app is marked background and
                            // the timer is cancelled, so the next start sees an empty set.
                            if (startedActivities.isEmpty()) {
                                inBackground = true;
                                inForeground = false;
                                cancelLockTimer();
                            }
                            break;
                        }
                    default:
                        // Codes that match no case return null.
                        return null;
                }
                return result;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reduces the code once and handles case 50 itself. Every other reduced code goes to perform
     * unchanged. Returns null while the gate is closed.
     */
    private Object route(int code, Object... args) {
        if (!ExecutionGate.isClosed()) {
            int handlerCode = code % (0x711ae01c ^ SwitchSeed.value());
            switch (handlerCode) {
                case 50:
                    // Opens the PIN screen as an unlock with no result and no forced lock, going
                    // back through route under the launch method's code.
                    launchPinScreen((Activity) args[0], 0, false, false);
                    return null;
                default:
                    return perform(handlerCode, args);
            }
        }
        return null;
    }

    /**
     * Static counterpart of route. The inner timer uses it to read lockSuspended and
     * currentActivity. Its cases act on the instance passed as args[0] or on the static slot.
     */
    public static Object dispatchStatic(int code, Object... args) {
        if (!ExecutionGate.isClosed()) {
            Object result = null;
            switch (code % (0x711ae01c ^ SwitchSeed.value())) {
                case 45:
                    instance = (HealowApplication) args[0];
                    break;
                case 46:
                    {
                        ((HealowApplication) args[0]).route(187050, (Activity) args[1]);
                        break;
                    }
                case 47:
                    result = ((HealowApplication) args[0]).lockSuspended;
                    break;
                case 48:
                    result = ((HealowApplication) args[0]).currentActivity;
                    break;
                case 49:
                    result = instance;
                    break;
                default:
                    return null;
            }
            return result;
        }
        return null;
    }

    /**
     * Each wrapper below boxes its arguments into route's varargs in the order the handling case
     * reads them back, and does nothing while the gate is closed. Changing a signature means
     * changing that case's casts to match.
     */
    public void loadStringOverrides() {
        if (!ExecutionGate.isClosed()) {
            route(206126);
            return;
        }
    }

    public void prepare() {
        if (!ExecutionGate.isClosed()) {
            route(72252);
            return;
        }
    }

    public void initApp() {
        if (!ExecutionGate.isClosed()) {
            route(21253);
            return;
        }
    }

    public void onLaunchWithIntent(String screen, boolean isLandingScreen, Intent intent) {
        if (!ExecutionGate.isClosed()) {
            // Sends screen, landing flag and intent in the positions the launch handler reads.
            route(87129, screen, isLandingScreen, intent);
            return;
        }
    }

    public void setLastScreen(String screen) {
        if (!ExecutionGate.isClosed()) {
            route(78630, screen);
            return;
        }
    }

    public void setBookApptResponse(BookApptResponse response) {
        if (!ExecutionGate.isClosed()) {
            route(140256, response);
            return;
        }
    }

    public void setLaunchActivity(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(187007, activity);
            return;
        }
    }

    public void setInBackground(boolean inBackground) {
        if (!ExecutionGate.isClosed()) {
            route(85008, inBackground);
            return;
        }
    }

    public void setCurrentActivity(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(153009, activity);
            return;
        }
    }

    public void setMedication(Medication medication) {
        if (!ExecutionGate.isClosed()) {
            route(206135, medication);
            return;
        }
    }

    public void setSessionToken(String token) {
        if (!ExecutionGate.isClosed()) {
            route(197636, token);
            return;
        }
    }

    public void setAvatarBitmap(Bitmap bitmap) {
        if (!ExecutionGate.isClosed()) {
            route(108387, bitmap);
            return;
        }
    }

    public void setEntries(List entries) {
        if (!ExecutionGate.isClosed()) {
            route(72263, entries);
            return;
        }
    }

    public void setPinInProgress(boolean pinInProgress) {
        if (!ExecutionGate.isClosed()) {
            // Passes 14 as its code, which reduces to itself only while the divisor is greater
            // than 14.
            route(14, pinInProgress);
            return;
        }
    }

    public void setPatientVerification(PatientVerification patientVerification) {
        if (!ExecutionGate.isClosed()) {
            route(195515, patientVerification);
            return;
        }
    }

    public void setRecords(List records) {
        if (!ExecutionGate.isClosed()) {
            route(195516, records);
            return;
        }
    }

    public Object dispatch(int code, Object... args) {
        if (!ExecutionGate.isClosed()) {
            // Any caller can pass a raw code here; route reduces it and runs the matching handler.
            return route(code, args);
        }
        return null;
    }

    public void setSettings(Map settings) {
        if (!ExecutionGate.isClosed()) {
            route(97767, settings);
            return;
        }
    }

    public void setLockRequired(boolean lockRequired) {
        if (!ExecutionGate.isClosed()) {
            route(12768, lockRequired);
            return;
        }
    }

    public void setLockSuspended(boolean lockSuspended) {
        if (!ExecutionGate.isClosed()) {
            route(40394, lockSuspended);
            return;
        }
    }

    public void launchPinScreen(Activity activity, int requestCode, boolean launchForResult, boolean forceLock) {
        if (!ExecutionGate.isClosed()) {
            // The request code matters only when it equals the unlock, login or verification code;
            // any other value is sent as unlock.
            route(89270, activity, requestCode, launchForResult, forceLock);
            return;
        }
    }

    public void showLockScreen(Activity activity, boolean launchForResult) {
        if (!ExecutionGate.isClosed()) {
            route(159396, activity, launchForResult);
            return;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        if (!ExecutionGate.isClosed()) {
            // With the gate open, route handles the attach and the method returns, so the super
            // call below runs only when the gate is closed.
            route(167926, context);
            return;
        }
        super.attachBaseContext(context);
    }

    public void trackStartedActivity(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(29772, activity);
            return;
        }
    }

    public void cancelLockTimer() {
        if (!ExecutionGate.isClosed()) {
            route(23398);
            return;
        }
    }

    public void startLockTimer() {
        if (!ExecutionGate.isClosed()) {
            route(193399);
            return;
        }
    }

    public void disablePinLock() {
        if (!ExecutionGate.isClosed()) {
            route(48900);
            return;
        }
    }

    public void finishPinPrompt() {
        if (!ExecutionGate.isClosed()) {
            route(21276);
            return;
        }
    }

    public String getLastScreen() {
        if (!ExecutionGate.isClosed()) {
            return (String) route(70152);
        }
        return null;
    }

    public SparseArray getActivityRefs() {
        if (!ExecutionGate.isClosed()) {
            return (SparseArray) route(48903);
        }
        return null;
    }

    public BookApptResponse getBookApptResponse() {
        if (!ExecutionGate.isClosed()) {
            return (BookApptResponse) route(46779);
        }
        return null;
    }

    public Activity getLaunchActivity() {
        if (!ExecutionGate.isClosed()) {
            return (Activity) route(199780);
        }
        return null;
    }

    public Medication getMedication() {
        if (!ExecutionGate.isClosed()) {
            return (Medication) route(199781);
        }
        return null;
    }

    public String getSessionToken() {
        if (!ExecutionGate.isClosed()) {
            return (String) route(187032);
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!ExecutionGate.isClosed()) {
            // Creation and saved-state events are not routed; start, stop, resume, pause and
            // destroy are.
            return;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(45966, activity);
            return;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(116092, activity);
            return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(26858, activity);
            return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
        if (!ExecutionGate.isClosed()) {
            return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(143735, activity);
            return;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!ExecutionGate.isClosed()) {
            route(92736, activity);
            return;
        }
    }

    @Override
    public void onCreate() {
        if (!ExecutionGate.isClosed()) {
            // With the gate closed, only super.onCreate runs. No lifecycle callbacks are
            // registered by this method then, and startedActivities stays null.
            route(180677);
            return;
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        if (!ExecutionGate.isClosed()) {
            // Like onCreate, the framework call below is reached only when the gate is closed.
            route(176428);
            return;
        }
        super.onTerminate();
    }

    public String getLocalizedString(int resId) {
        // Gives the same result as getResourceString, checking the override map first.
        return getResourceString(resId);
    }

    // The callers hold back dialogs and reloads while the PIN prompt is up (pinLockEnabled is set on every start).
    public boolean getPinLockEnabled() {
        // Reports pinInProgress, which is raised when the PIN intent goes out and cleared when the
        // prompt finishes, not the pinLockEnabled field.
        return pinInProgress;
    }

    // After a logout the login screen shows its fields empty again (LoginFragment).
    public void onLogout() {
        // Only sets the flag. Callers reset it with setClearLogin(false) once they have handled
        // it.
        clearLogin = true;
    }

    public boolean shouldClearLogin() {
        return clearLogin;
    }

    public void setClearLogin(boolean clearLogin) {
        this.clearLogin = clearLogin;
    }

    public void setDebuggable(boolean debuggable) {
        // Overrides whatever value the launch handler chose.
        this.debuggable = debuggable;
    }

    // Each user interaction starts the inactivity lock timer again.
    public void startServices() {
        // With no stored user this does nothing. Otherwise an existing countdown restarts from its
        // full length.
        startLockTimer();
    }

    // Leaving a screen by back or by the app's own hand does not lock the next one.
    public void clearState() {
        // Clears pinLockEnabled, which the started handler sets back to true on the next start it
        // does not lock.
        disablePinLock();
    }

    public void releaseServices() {
        // Stops the countdown but keeps the timer object, so the next start reuses it.
        cancelLockTimer();
    }

    // The activity that starts the PIN screen itself is where the PIN flow returns (as launchPinScreen).
    public void prepareActivityForPin(Activity activity) {
        // Raises pinInProgress without sending an intent, so launchPinScreen returns early until
        // finishPinPrompt clears the flag.
        setLaunchActivity(activity);
        setPinInProgress(true);
    }

    public String getResourceString(int resId) {
        if (!ExecutionGate.isClosed()) {
            return (String) route(104158, resId);
        }
        return null;
    }

    public Bitmap getAvatarBitmap() {
        if (!ExecutionGate.isClosed()) {
            return (Bitmap) route(8534);
        }
        return null;
    }

    public Bitmap getRoundedAvatarBitmap(int width, int height) {
        if (!ExecutionGate.isClosed()) {
            return (Bitmap) route(72285, width, height);
        }
        return null;
    }

    public List getEntries() {
        if (!ExecutionGate.isClosed()) {
            return (List) route(76536);
        }
        return null;
    }

    public PatientVerification getPatientVerification() {
        if (!ExecutionGate.isClosed()) {
            return (PatientVerification) route(23412);
        }
        return null;
    }

    public List getRecords() {
        if (!ExecutionGate.isClosed()) {
            return (List) route(178538);
        }
        return null;
    }

    public Map getSettings() {
        if (!ExecutionGate.isClosed()) {
            return (Map) route(44664);
        }
        return null;
    }

    public boolean isInBackground() {
        if (!ExecutionGate.isClosed()) {
            return (Boolean) route(199790);
        }
        return false;
    }

    public boolean isLockRequired() {
        if (!ExecutionGate.isClosed()) {
            return (Boolean) route(119041);
        }
        return false;
    }

    public boolean isPinInProgress() {
        if (!ExecutionGate.isClosed()) {
            return (Boolean) route(27667);
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // Inactivity timer: on finish it restarts while locking is suspended, else shows the lock screen.
    public class LockTimer extends CountDownTimer {
        /**
         * The start handler passes the same timeout as both the length and the tick interval.
         */
        public LockTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        private Object handle(int code, Object... args) {
            // Reduces its codes by the same seed-derived divisor as the outer class.
            switch (code % (0x711ae01c ^ SwitchSeed.value())) {
                case 2:
                    // The static dispatcher reads a flag off the outer application. A true answer
                    // restarts the countdown and skips locking for this round.
                    if ((Boolean) HealowApplication.dispatchStatic(99922, HealowApplication.this)) {
                        HealowApplication.this.startLockTimer();
                        break;
                    }
                    // The current activity is fetched twice: once to test it for null and once to
                    // pass to showLockScreen.
                    if ((Activity) HealowApplication.dispatchStatic(136048, HealowApplication.this) != null) {
                        HealowApplication application = HealowApplication.this;
                        // showLockScreen does nothing when no user is stored or the helper's PIN
                        // check returns true.
                        application.showLockScreen((Activity) HealowApplication.dispatchStatic(136048, application), false);
                    }
                    break;
                case 3:
                    {
                        ((Long) args[0]).longValue();
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }

        @Override
        public void onFinish() {
            // Finish and tick send fixed codes into the same switch, while dispatch lets outside
            // callers send any code.
            handle(155127);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            handle(123253, millisUntilFinished);
        }
    }
}
