/*
 * Launch activity that runs startup checks, chooses the next screen and starts it. onCreate first
 * invokes several guard methods loaded by reflection along with integrity checks. It then sets up
 * the window and records the installed version code. After that it runs either the migration path
 * or the user and sync checks, and finally the version check. Lifecycle overrides and the small
 * named helpers each call handleAction with a fixed code. That code is reduced modulo a runtime
 * value to pick a case, and remainders with no case go to DefaultActivity.dispatch. Cases share
 * state through fields: the deep-link intent from IntentRouter, the next intent chosen by the user
 * check and started later, and the attempt counter and progress dialog also used by LoginCallback.
 * The static dispatch exposes the launched flag, the log tag and several helpers to other classes.
 */
package com.cynelix.healow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.HealowGetStartedActivity;
import com.cynelix.healow.authentication.LoginAsActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.DefaultActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import guard.CharCodec;
import guard.CharCursor;
import guard.CheckThread;
import app.reflect.EnvironmentChecks;
import guard.IntegrityChecker;
import guard.KeyDecoder;
import guard.KeyMask;
import guard.LabelDecoder;
import app.reflect.LibraryGuard;
import guard.MaskDecoder;
import guard.NameDecoder;
import guard.NonceMask;
import guard.OffsetMask;
import guard.PadMask;
import guard.PrefDecoder;
import guard.SaltMask;
import guard.Scrambler;
import guard.SeedMask;
import guard.ShiftDecoder;
import guard.ShiftMask;
import app.reflect.ShortTable;
import guard.StepMask;
import guard.StringDecoder;
import guard.SymbolDecoder;
import guard.TagDecoder;
import guard.TextDecoder;

import unnamed.AppVersionHandler;
import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.IntentRouter;
import unnamed.LoginSyncTask;
import unnamed.MainActivityRunnable;
import unnamed.MainDialogClickListener;
import unnamed.PortalMenuVisibility;
import unnamed.PreferenceStore;
import unnamed.StartupTask;
import unnamed.StatusRequest;
import unnamed.TaskDispatcher;
import unnamed.TextUtils2;

public class MainActivity extends DefaultActivity {
    /**
     * Set once in the static initializer and returned by one case of the static dispatch;
     * CommonUtilities also receives it when startup fails.
     */
    public static String logTag;
    /**
     * Screen chosen by the user check and started by the launch case, so the check must run first.
     */
    public Intent nextIntent;
    /**
     * Result of IntentRouter in onCreate; when it is non-null the splash layout is skipped and the
     * user check starts this intent directly.
     */
    public Intent deepLinkIntent;
    /**
     * Cleared in onCreate before super.onCreate and set true at the end of the resume case.
     */
    public boolean resumed;
    /**
     * Time read from the store; zero or less sends startup through the retry path instead of
     * proceeding at once.
     */
    public long lastCheckTime;
    /**
     * Set when the load task starts; the migration branch starts a task only while this is null,
     * so a second call does not run another.
     */
    public LoginSyncTask loadTask;
    public Dialog progressDialog;
    /**
     * Filled from PackageInfo.versionCode in onCreate; it stays 0 when that lookup fails, which
     * leads to the non-migration path.
     */
    public int previousVersionCode;
    /**
     * Counter read and written by LoginCallback, which reloads it from the store and stops
     * retrying at four.
     */
    public int loginAttempts = 0;
    /**
     * True once the next activity has been started and this one finished.
     */
    public boolean launched = false;
    /**
     * Built with this activity at construction and handed to each LoginSyncTask as its callback.
     */
    public TaskDispatcher loginCallback = new LoginCallback(this);

    static {
        logTag = "";
        logTag = StringDecoder.decode("", (short) (StepMask.value() ^ 0xffffded2));
    }

    // Every call is routed through this switch; the action code is reduced by a runtime key
    private Object handleAction(int action, Object... data) {
        // The reduced value, not the raw code, is what reaches super.dispatch when no case
        // matches.
        int reduced = action % (0x711ae01c ^ KeyMask.value());
        switch (reduced) {
            case 1: {
                Intent deepLink = this.deepLinkIntent;
                if (deepLink != null) {
                    try {
                        // Exceptions from the integrity check are dropped, so the deep link is
                        // always started and the activity finished.
                        IntegrityChecker.check();
                    } catch (Exception e) {
                    }
                    startActivity(deepLink);
                    finish();
                    break;
                }
                // A true result from the database leads to the stored-user lookup; false starts a
                // third activity instead.
                if ((Boolean) HealowDatabase.getInstance().dispatch(4341)) {
                    LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(206265);
                    // When TextUtils2 flags the user's PIN, several steps run on that user's id:
                    // the avatar is cleared, a CommonUtilities reset runs on this activity, and
                    // two database updates follow. user is then nulled so the login-choice screen
                    // is picked below.
                    if (user != null && (Boolean) TextUtils2.dispatchStatic(136003, user.getPin())) {
                        ((HealowApplication) getApplication()).setAvatarBitmap(null);
                        CommonUtilities.dispatchStatic(125451, this);
                        HealowDatabase.getInstance().dispatch(12883, user.getHealowUid());
                        HealowDatabase.getInstance().dispatch(123370, user.getHealowUid(), 0);
                        user = null;
                    }
                    if (user == null) {
                        nextIntent = new Intent(this, LoginAsActivity.class);
                    } else {
                        // Any PIN prompt still pending in the application is finished before
                        // PatientActivity is chosen.
                        if (((HealowApplication) HealowApplication.dispatchStatic(148799)).isPinInProgress()) {
                            ((HealowApplication) HealowApplication.dispatchStatic(148799)).finishPinPrompt();
                        }
                        nextIntent = new Intent(this, PatientActivity.class);
                        Intent intent = getIntent();
                        short key = (short) (ShiftMask.value() ^ 0x77a0);
                        short step = (short) (ShiftMask.value() ^ 0x5b4b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = ShortTable.table;
                            // ^ ranks below +, so the offset added is table[index % length] ^ (key
                            // + key + index * step).
                            codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                            index++;
                        }
                        String textExtra = new String(codes, 0, index);
                        // When present, the text extra and a companion int extra (0 when absent)
                        // are copied to the next intent and then removed from this one, so later
                        // reads of this intent no longer carry them.
                        if (intent.hasExtra(textExtra)) {
                            nextIntent.putExtra(textExtra, getIntent().getStringExtra(textExtra));
                            Intent target = nextIntent;
                            Intent source = getIntent();
                            short key2 = (short) (ShiftMask.value() ^ 0x8bd);
                            short step2 = (short) (ShiftMask.value() ^ 0x4c73);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code drops by key2 + index2 + step2.
                                codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 + index2) - step2);
                                index2++;
                            }
                            String numberExtra = new String(codes2, 0, index2);
                            target.putExtra(numberExtra, source.getIntExtra(numberExtra, 0));
                            getIntent().removeExtra(textExtra);
                            getIntent().removeExtra(numberExtra);
                        }
                        // 67108864 equals Intent.FLAG_ACTIVITY_CLEAR_TOP, and setFlags replaces
                        // any flags already set on the intent.
                        nextIntent.setFlags(67108864);
                        nextIntent.putExtra(TextDecoder.decode("",
                                (short) (ShiftMask.value() ^ 0x91f), (short) (ShiftMask.value() ^ 0x231d)), true);
                    }
                } else {
                    nextIntent = new Intent(this, HealowGetStartedActivity.class);
                }
                // new Handler() is bound to the current thread's looper, and MainActivityRunnable
                // runs 200 ms later.
                new Handler().postDelayed(new MainActivityRunnable(this), 200L);
                break;
            }
            case 2: {
                // A dialog with the migration-failure message and a MainDialogClickListener is
                // shown through CommonUtilities.
                CommonUtilities.dispatchStatic(8517, this,
                        (Dialog) DialogFactory.dispatchStatic(144507, getStringResource(R.string.general_migration_fail_message), this, new MainDialogClickListener(this)));
                break;
            }
            case 3: {
                ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(70131, KeyDecoder.decode("", (short) (PadMask.value() ^ 0xffff8292)));
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key = (short) (SaltMask.value() ^ 0xffffe168);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The code drops by key ^ index; with key 6 at index 3 that is 5.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                    index++;
                }
                store.invoke(123256, new String(codes, 0, index));
                PreferenceStore store2 = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key2 = (short) (KeyMask.value() ^ 0xffffe022);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The code rises by three times key2 plus the index.
                    codes2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + codec.toCode(ch));
                    index2++;
                }
                store2.invoke(127506, new String(codes2, 0, index2));
                PreferenceStore store3 = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key3 = (short) (NonceMask.value() ^ 0x39e4);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes3[index3] = codec.fromCode(key3 + index3 + codec.toCode(ch));
                    index3++;
                }
                store3.invoke(68006, new String(codes3, 0, index3));
                PreferenceStore store4 = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key4 = (short) (SaltMask.value() ^ 0xffffe11b);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.table;
                    // The offset added is table[index4 % length] ^ (key4 + key4 + index4).
                    codes4[index4] = codec.fromCode((table[index4 % table.length] ^ key4 + key4 + index4) + code);
                    index4++;
                }
                store4.invoke(8506, new String(codes4, 0, index4));
                ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(146631, TagDecoder.decode("", (short) (ShiftMask.value() ^ 0x8ab),
                                (short) (ShiftMask.value() ^ 0x7c58)));
                break;
            }
            case 4: {
                // The loading dialog is kept in progressDialog before being shown, so
                // LoginCallback can close it when the task reports back.
                CommonUtilities.dispatchStatic(8517, this, this.progressDialog = DialogFactory.createLoadingDialog(this));
                TaskDispatcher callback = this.loginCallback;
                (loadTask = new LoginSyncTask(callback)).execute(new Void[0]);
                break;
            }
            case 5:
                // API level 31 is Android 12; on older levels no pre-draw listener is added and
                // drawing is not held back.
                if (Build.VERSION.SDK_INT >= 31) {
                    View view = findViewById(android.R.id.content);
                    view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
                }
                break;
            case 6:
                try {
                    AppVersionHandler versionHandler = new AppVersionHandler();
                    // An empty string from the version handler triggers its second call; any other
                    // text skips it.
                    if (((String) versionHandler.dispatch(95626, this)).length() == 0) {
                        versionHandler.dispatch(178503, this);
                    }
                    break;
                } catch (RuntimeException e) {
                    short key = (short) (OffsetMask.value() ^ 0xfffff904);
                    short step = (short) (OffsetMask.value() ^ 0xffff8cf4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                        index++;
                    }
                    CrashHandler.dispatchStatic(187010, new String(codes, 0, index),
                            TextDecoder.decode("", (short) (KeyMask.value() ^ 0xffffb99d),
                                    (short) (KeyMask.value() ^ 0xffffc033)));
                    break;
                }
            case 7: {
                HealowDatabase database = HealowDatabase.getInstance();
                LocalHealowUser user = (LocalHealowUser) database.dispatch(189135);
                if (user == null) {
                    // With no user found, CommonUtilities is called with null and 0.
                    CommonUtilities.dispatchStatic(131822, this, null, 0);
                }
                if (user != null) {
                    int healowUid = user.getHealowUid();
                    int primaryUid = (Integer) database.dispatch(136137, healowUid);
                    // When the current user is not the primary one, the primary user's record is
                    // loaded and its id updated with 1.
                    if (healowUid != primaryUid) {
                        database.dispatch(121242, ((LocalHealowUser) database.dispatch(138198, primaryUid, false)).getHealowUid(), 1);
                    }
                }
                short key = (short) (SeedMask.value() ^ 0xffffd615);
                short step = (short) (SeedMask.value() ^ 0xffffd1d3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // * ranks above ^, so the code drops by (index * step) ^ key; with step 2, key
                    // 5 and index 3 that is 6 ^ 5 = 3.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                    index++;
                }
                String settingKey = new String(codes, 0, index);
                String portalVisible = (String) database.dispatch(93523, settingKey);
                // Boolean.valueOf is true only for "true" in any case and false for null, so the
                // portal update runs when TextUtils2 flags the value or it is anything but true.
                if ((Boolean) TextUtils2.dispatchStatic(136003, portalVisible) || !Boolean.valueOf(portalVisible)) {
                    List portalUsers = (List) database.dispatch(28);
                    // The setting is written as true before the loop, so a failure inside the loop
                    // still leaves it set.
                    database.dispatch(31918, settingKey, Boolean.toString(true));
                    Iterator iterator = portalUsers.iterator();
                    while (iterator.hasNext()) {
                        PortalMenuVisibility.dispatchStatic(153007, this, (LocalPortalUser) iterator.next(), null);
                    }
                }
                break;
            }
            case 8: {
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                Long defaultTime = 0L;
                if ((lastCheckTime = (Long) store.invoke(197628,
                        TagDecoder.unmask("", (short) (SeedMask.value() ^ 0xffffe6b0),
                                (short) (SeedMask.value() ^ 0xffffb505)), defaultTime)) <= 0L) {
                    // A missing time reads as the default 0 and takes the retry path, where
                    // RetryCallback later calls proceed; a positive time calls Global and proceeds
                    // at once.
                    CommonUtilities.dispatchStatic(159410, this, new RetryCallback(this), 1L, true);
                    break;
                }
                Global.dispatchStatic(48879);
                proceed();
                break;
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (SaltMask.value() ^ 0xffffc519);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                    index++;
                }
                // The device string is built in a fixed order: a derived prefix, a value from
                // CommonUtilities, a label, two values joined by a space, and further text.
                StringBuilder details = builder.append(new String(codes, 0, index))
                        .append((String) CommonUtilities.dispatchStatic(197653, this))
                        .append(LabelDecoder.decode("", (short) (SeedMask.value() ^ 0xffff89e3)))
                        .append((String) CommonUtilities.dispatchStatic(161518)).append(' ')
                        .append((String) CommonUtilities.dispatchStatic(70145));
                short key2 = (short) (NonceMask.value() ^ 0x665);
                short step2 = (short) (NonceMask.value() ^ 0x66bb);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.table;
                    // ^ ranks below + and *, so the code drops by table[index2 % length] ^ (index2
                    // * step2 + key2).
                    codes2[index2] = codec.fromCode(code - (table[index2 % table.length] ^ index2 * step2 + key2));
                    index2++;
                }
                // Global.deviceInfo is assigned once, after the default locale's display language,
                // two more values and a closing parenthesis are appended.
                Global.deviceInfo = details.append(new String(codes2, 0, index2)).append(Locale.getDefault().getDisplayLanguage())
                        .append(StringDecoder.decode("", (short) (OffsetMask.value() ^ 0xffff9343)))
                        .append((String) CommonUtilities.dispatchStatic(95669)).append(' ')
                        .append((String) CommonUtilities.dispatchStatic(31917)).append(')').toString();
                break;
            }
            case 10:
                // A false flag, the default, leads to the load path; a true flag clears stored
                // data and runs the user and sync checks directly.
                if (!(Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(201891))
                        .invoke(99876, KeyDecoder.decodeShifted("", (short) (NonceMask.value() ^ 0x6b16)),
                                false)) {
                    // A stored count of four or more shows the failure dialog instead of starting
                    // another task.
                    if (((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                            .invoke(178502,
                                    NameDecoder.decode("", (short) (PadMask.value() ^ 0xffff8219)), 0))
                            .intValue() >= 4) {
                        showMigrationFailedDialog();
                        break;
                    }
                    if (loadTask == null) {
                        startLoadTask();
                    }
                    break;
                }
                clearStoredData();
                checkExistingUser();
                checkLastSync();
                break;
            case 21: {
                Intent target = nextIntent;
                try {
                    IntegrityChecker.check();
                } catch (Exception e) {
                }
                // nextIntent must already have been set by the user check; exceptions from the
                // integrity check above are dropped.
                startActivity(target);
                finish();
                // The flag is raised only after finish, so readers see true only once the next
                // screen is on its way.
                launched = true;
                break;
            }
            case 22: {
                // data[0] is the clicked dialog and data[1] an Integer.
                DialogInterface dialog = (DialogInterface) data[0];
                ((Integer) data[1]).intValue();
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                String firstKey = KeyDecoder.decodeShifted("", (short) (OffsetMask.value() ^ 0xffffca60));
                // An empty stored string gives -1; other text is read a second time and parsed,
                // and Integer.parseInt throws NumberFormatException on non-numeric text.
                int firstValue = ((String) store.invoke(125380, firstKey, "")).isEmpty() ? -1
                        : Integer.parseInt((String) ((PreferenceStore) PreferenceStore.dispatchStatic(131767)).invoke(14880, firstKey, ""));
                PreferenceStore store2 = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key = (short) (PadMask.value() ^ 0xffff9256);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                    index++;
                }
                String secondKey = new String(codes, 0, index);
                // The second value follows the same empty-to-minus-one rule under its own derived
                // key.
                int secondValue = ((String) store2.invoke(131755, secondKey, "")).isEmpty() ? -1
                        : Integer.parseInt((String) ((PreferenceStore) PreferenceStore.dispatchStatic(131767)).invoke(102005, secondKey, ""));
                String thirdValue = (String) ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(129630,
                                TextDecoder.decodeMixed("", (short) (SeedMask.value() ^ 0xffffa69d),
                                        (short) (SeedMask.value() ^ 0xffffd873)), "");
                short key2 = (short) (OffsetMask.value() ^ 0xffff9ce2);
                short step2 = (short) (OffsetMask.value() ^ 0xffffde0d);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The code rises by key2 + index2 + step2.
                    codes2[index2] = codec.fromCode(key2 + index2 + codec.toCode(ch) + step2);
                    index2++;
                }
                String label = new String(codes2, 0, index2);
                // The request gets both numbers, the third stored string, the derived label and
                // null, and is invoked with the application.
                new StatusRequest(firstValue, secondValue, thirdValue, label, null).invoke(53127, (HealowApplication) HealowApplication.dispatchStatic(148799));
                PreferenceStore store3 = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                String idKey = KeyDecoder.decode("", (short) (StepMask.value() ^ 0xffff8a9a));
                // CommonUtilities runs only when a stored id other than -1 exists and the stored
                // name has text.
                if (((Integer) store3.invoke(191252, idKey, Integer.valueOf(-1))).intValue() != -1) {
                    PreferenceStore store4 = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                    short key3 = (short) (SeedMask.value() ^ 0xffffc9c6);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 ^ index3));
                        index3++;
                    }
                    String nameKey = new String(codes3, 0, index3);
                    if (TextUtils2.hasText((String) store4.invoke(142380, nameKey, ""))) {
                        int idValue = (Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131767)).invoke(159377, idKey, -1);
                        String nameValue = (String) ((PreferenceStore) PreferenceStore.dispatchStatic(131767)).invoke(85005, nameKey, "");
                        short key4 = (short) (KeyMask.value() ^ 0xffff8b9d);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int index4 = 0;
                        while (cursor4.hasNext()) {
                            int ch = cursor4.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes4[index4] = codec.fromCode(key4 + key4 + key4 + index4 + codec.toCode(ch));
                            index4++;
                        }
                        String extra = new String(codes4, 0, index4);
                        CommonUtilities.dispatchStatic(99920, this, idValue, nameValue, extra);
                    }
                }
                HealowDatabase.getInstance().dispatch(127584);
                ((PreferenceStore) PreferenceStore.dispatchStatic(201891))
                        .invoke(91383,
                                PrefDecoder.decode("", (short) (OffsetMask.value() ^ 0xffffecf6)), true);
                ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(121134,
                                PrefDecoder.unmask("", (short) (KeyMask.value() ^ 0xffff9c72)), 0);
                // After the dialog closes, stored data is cleared and CommonUtilities runs a reset
                // on this activity. A new MainActivity intent, built on the application context,
                // is then passed to CommonUtilities.
                dialog.dismiss();
                clearStoredData();
                CommonUtilities.dispatchStatic(125451, this);
                Context applicationContext = getApplicationContext();
                Context launchContext = getApplicationContext();
                CommonUtilities.dispatchStatic(85033, applicationContext, new Intent(launchContext, MainActivity.class));
                break;
            }
            case 24: {
                // onPause itself only dispatches, so the superclass call is made inside this case.
                super.onPause();
                String tag = KeyDecoder.decodeShifted("", (short) (ShiftMask.value() ^ 0x293c));
                short key = (short) (ShiftMask.value() ^ 0x6d3e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                    index++;
                }
                // The tag and message are both derived here and logged through CrashHandler.
                CrashHandler.dispatchStatic(187010, tag, new String(codes, 0, index));
                break;
            }
            case 25: {
                // As with pause, the superclass resume call is made here, followed by a log entry,
                // component setup and the resumed flag.
                super.onResume();
                CrashHandler.dispatchStatic(187010,
                        TextDecoder.decodeMixed("", (short) (KeyMask.value() ^ 0xffffddb0),
                                (short) (KeyMask.value() ^ 0xffff9c10)),
                        Scrambler.decode("",
                                (short) (OffsetMask.value() ^ 0xffffee9d), (short) (OffsetMask.value() ^ 0xffffd6ca)));
                initComponents();
                this.resumed = true;
                break;
            }
            default:
                return super.dispatch(reduced, data);
        }
        return null;
    }

    /**
     * data[0] carries the activity for the instance cases; only the cases reading launched or
     * logTag return a value, and all the others return null.
     */
    public static Object dispatchStatic(int action, Object... data) {
        Object result = null;
        switch (action % (0x711ae01c ^ KeyMask.value())) {
            case 13: {
                ((MainActivity) data[0]).handleAction(133896);
                break;
            }
            case 14: {
                ((MainActivity) data[0]).handleAction(89272, (DialogInterface) data[1], ((Integer) data[2]).intValue());
                break;
            }
            case 15:
                result = ((MainActivity) data[0]).launched;
                break;
            case 16:
                ((MainActivity) data[0]).checkExistingUser();
                break;
            case 17:
                ((MainActivity) data[0]).checkLastSync();
                break;
            case 18:
                result = logTag;
                break;
            case 19:
                ((MainActivity) data[0]).showMigrationFailedDialog();
                break;
            case 20:
                ((MainActivity) data[0]).startLoadTask();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... data) {
        return handleAction(action, data);
    }

    public void proceed() {
        // Public so RetryCallback can resume startup once its callback fires.
        handleAction(36126);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable, including checked ones unwrapped from reflective calls, leaves through
        // rethrow unchanged.
        try {
            try {
            // Reflective integrity checks run before the activity is set up
            short key1 = (short) (NonceMask.value() ^ 0x5d40);
            short step1 = (short) (NonceMask.value() ^ 0x3160);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes1[index1] = codec.fromCode(codec.toCode(ch) - (index1 * step1 ^ key1));
                index1++;
            }
            // The class name is derived at runtime; its static int method is then invoked with 5.
            Class<?> guardClass = Class.forName(new String(codes1, 0, index1));
            Class[] guardTypes = {int.class};
            Object[] guardArgs = {5};
            short key2 = (short) (PadMask.value() ^ 0xfffffe50);
            short step2 = (short) (PadMask.value() ^ 0xffffc054);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[index2] = codec.fromCode(key2 + index2 + codec.toCode(ch) - step2);
                index2++;
            }
            Method guardMethod = guardClass.getDeclaredMethod(new String(codes2, 0, index2), guardTypes);
            try {
                guardMethod.setAccessible(true);
                guardMethod.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping gives the method's own exception instead of the reflection wrapper,
                // and that exception then ends onCreate through the outer catch.
                throw e.getCause();
            }
            IntegrityChecker.check();
            short key3 = (short) (PadMask.value() ^ 0xfffff30c);
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + key3 + index3));
                index3++;
            }
            Class<?> firstValueClass = Class.forName(new String(codes3, 0, index3));
            Class[] firstValueTypes = new Class[0];
            Object[] firstValueArgs = new Object[0];
            short key4 = (short) (PadMask.value() ^ 0xffffc952);
            int[] codes4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes4[index4] = codec.fromCode((key4 ^ index4) + codec.toCode(ch));
                index4++;
            }
            Method firstValueMethod = firstValueClass.getDeclaredMethod(new String(codes4, 0, index4), firstValueTypes);
            Object firstResult;
            try {
                firstValueMethod.setAccessible(true);
                // A static method with no arguments returns the first string used in the report
                // below.
                firstResult = firstValueMethod.invoke(null, firstValueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String firstValue = (String) firstResult;
            Class<?> secondValueClass = Class.forName(StringDecoder.decodePair("", (short) (SaltMask.value() ^ 0xffff9292),
                    (short) (SaltMask.value() ^ 0xffffa84a)));
            Class[] secondValueTypes = new Class[0];
            Object[] secondValueArgs = new Object[0];
            Method secondValueMethod = secondValueClass.getDeclaredMethod(StringDecoder.decode("", (short) (OffsetMask.value() ^ 0xfffffff4)), secondValueTypes);
            Object secondResult;
            try {
                secondValueMethod.setAccessible(true);
                secondResult = secondValueMethod.invoke(null, secondValueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondValue = (String) secondResult;
            // The nonce lies between 0 and Integer.MAX_VALUE - 1.
            int nonce = new Random().nextInt(Integer.MAX_VALUE);
            CheckThread checkThread = new CheckThread(nonce, firstValue, secondValue);
            // The checksum mixes the nonce with the new thread's id, which exists before the
            // thread starts.
            int checksum = Scrambler.mix(nonce, checkThread.getId());
            // Building the digest and starting the thread both happen under the lock on pending,
            // so the digest is already queued when the thread begins.
            synchronized (IntegrityChecker.pending) {
                long id = checkThread.getId();
                String separator = KeyDecoder.decodeShifted("", (short) (SaltMask.value() ^ 0xfffff4f1));
                String prefix = checksum + separator;
                StringBuilder builder = new StringBuilder().append(prefix);
                Class<?> idClass = Class.forName(NameDecoder.decode("", (short) (ShiftMask.value() ^ 0x114c)));
                Class[] idTypes = {int.class};
                // The long thread id is cast to int, which keeps its low 32 bits.
                Object[] idArgs = {(int) id};
                Method idMethod = idClass.getDeclaredMethod(TextDecoder.decodeMixed("", (short) (StepMask.value() ^ 0xfffff00e),
                        (short) (StepMask.value() ^ 0xffffb4c0)), idTypes);
                Object idResult;
                try {
                    idMethod.setAccessible(true);
                    idResult = idMethod.invoke(null, idArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The report is laid out as checksum, separator, id result, separator, first
                // value, separator, second value, separator, then timestamp.
                String withFirst = builder.append(((Integer) idResult).intValue()).append(separator).toString() + firstValue + separator;
                String withSecond = withFirst + secondValue + separator;
                StringBuilder report = new StringBuilder().append(withSecond);
                // The timestamp stays 0 when the reflective clock lookup fails, since that
                // exception is dropped.
                long timestamp = 0L;
                try {
                    short key5 = (short) (NonceMask.value() ^ 0x3929);
                    short step5 = (short) (NonceMask.value() ^ 0x9b8);
                    int[] codes5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int index5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes5[index5] = codec.fromCode(key5 + index5 + codec.toCode(ch) + step5);
                        index5++;
                    }
                    Class<?> clockClass = Class.forName(new String(codes5, 0, index5));
                    short key6 = (short) (KeyMask.value() ^ 0xfffff0e0);
                    int[] codes6 = new int["".length()];
                    CharCursor cursor6 = new CharCursor("");
                    int index6 = 0;
                    while (cursor6.hasNext()) {
                        int ch = cursor6.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes6[index6] = codec.fromCode(codec.toCode(ch) - (key6 + index6));
                        index6++;
                    }
                    // getMethod finds only public methods; this one takes no arguments and is
                    // invoked statically.
                    timestamp = (Long) clockClass.getMethod(new String(codes6, 0, index6)).invoke(null);
                } catch (Exception e) {
                }
                byte[] digest = IntegrityChecker.hash(report.append(timestamp).toString());
                // The digest is added to pending before start, so the thread can find it.
                IntegrityChecker.pending.add(digest);
                checkThread.start();
            }
            Class<?> secondGuardClass = Class.forName(SymbolDecoder.decode("", (short) (PadMask.value() ^ 0xffffedeb)));
            Class[] secondGuardTypes = {int.class};
            Object[] secondGuardArgs = {5};
            short key7 = (short) (SaltMask.value() ^ 0xffff9a52);
            int[] codes7 = new int["".length()];
            CharCursor cursor7 = new CharCursor("");
            int index7 = 0;
            while (cursor7.hasNext()) {
                int ch = cursor7.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes7[index7] = codec.fromCode(key7 + key7 + key7 + index7 + codec.toCode(ch));
                index7++;
            }
            Method secondGuardMethod = secondGuardClass.getDeclaredMethod(new String(codes7, 0, index7), secondGuardTypes);
            try {
                secondGuardMethod.setAccessible(true);
                secondGuardMethod.invoke(null, secondGuardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            IntegrityChecker.check();
            // Environment and library checks run only after the second and third guard calls have
            // returned.
            EnvironmentChecks.check();
            Class<?> thirdGuardClass = Class.forName(PrefDecoder.decode("", (short) (SeedMask.value() ^ 0xfffff986)));
            Class[] thirdGuardTypes = {int.class};
            Object[] thirdGuardArgs = {5};
            short key8 = (short) (NonceMask.value() ^ 0x7b45);
            int[] codes8 = new int["".length()];
            CharCursor cursor8 = new CharCursor("");
            int index8 = 0;
            while (cursor8.hasNext()) {
                int ch = cursor8.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = ShortTable.table;
                codes8[index8] = codec.fromCode((table[index8 % table.length] ^ key8 + key8 + index8) + code);
                index8++;
            }
            Method thirdGuardMethod = thirdGuardClass.getDeclaredMethod(new String(codes8, 0, index8), thirdGuardTypes);
            try {
                thirdGuardMethod.setAccessible(true);
                thirdGuardMethod.invoke(null, thirdGuardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            IntegrityChecker.check();
            LibraryGuard.check();
            } catch (ClassNotFoundException hidden) {
                // The hidden guard classes can't be had: the start goes on as where their checks passed.
            }
            // Computed outside the try so the RuntimeException handler can log with the same tag.
            String tag = TagDecoder.decode("", (short) (NonceMask.value() ^ 0x4b9b), (short) (NonceMask.value() ^ 0x1121));
            try {
                if (!isTaskRoot()) {
                    Intent intent = getIntent();
                    String category = ShiftDecoder.decode("",
                            (short) (KeyMask.value() ^ 0xffffc8d3), (short) (KeyMask.value() ^ 0xffffcfd2));
                    if (intent.hasCategory(category) && getIntent().getAction() != null) {
                        String action = getIntent().getAction();
                        short key9 = (short) (SeedMask.value() ^ 0xffffa7a0);
                        short step9 = (short) (SeedMask.value() ^ 0xffff86a2);
                        int[] codes9 = new int["".length()];
                        CharCursor cursor9 = new CharCursor("");
                        int index9 = 0;
                        while (cursor9.hasNext()) {
                            int ch = cursor9.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes9[index9] = codec.fromCode(codec.toCode(ch) - (key9 + index9) + step9);
                            index9++;
                        }
                        String launchAction = new String(codes9, 0, index9);
                        // A second launcher start on top of a running task just closes itself
                        if (action.equals(launchAction)) {
                            // An Activity whose onCreate skips the superclass call fails with
                            // SuperNotCalledException, so it is made with an empty Bundle before
                            // finish.
                            super.onCreate(new Bundle());
                            finish();
                            return;
                        }
                    }
                }
                this.resumed = false;
                super.onCreate(bundle);
                String message = MaskDecoder.decode("", (short) (StepMask.value() ^ 0xffff82d2),
                        (short) (StepMask.value() ^ 0xffffd045));
                CrashHandler.dispatchStatic(187010, tag, message);
                new StartupTask().dispatch(108380);
                initComponents();
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView or
                // the platform throws.
                requestWindowFeature(1);
                if ((deepLinkIntent = (Intent) IntentRouter.dispatchStatic(182752, this, getIntent())) == null) {
                    // The splash layout is set only when IntentRouter returned no deep link.
                    setContentView(R.layout.activity_splash_screen);
                }
                launched = false;
                setUpViews();
                try {
                    PackageManager packageManager = getPackageManager();
                    String packageName = getPackageName();
                    Class<?> managerClass = Class.forName(TagDecoder.unmask("",
                            (short) (KeyMask.value() ^ 0xffffb3a6), (short) (KeyMask.value() ^ 0xffffd82e)));
                    Class[] parameterTypes = new Class[2];
                    short key10 = (short) (NonceMask.value() ^ 0x25a6);
                    int[] codes10 = new int["".length()];
                    CharCursor cursor10 = new CharCursor("");
                    int index10 = 0;
                    while (cursor10.hasNext()) {
                        int ch = cursor10.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes10[index10] = codec.fromCode(codec.toCode(ch) - (key10 + key10 + key10 + index10));
                        index10++;
                    }
                    // The first parameter type is a class named at runtime, and the second is int,
                    // matched by 0 in the arguments.
                    parameterTypes[0] = Class.forName(new String(codes10, 0, index10));
                    parameterTypes[1] = int.class;
                    Object[] arguments = new Object[]{packageName, 0};
                    Method infoMethod = managerClass.getMethod(LabelDecoder.decode("", (short) (SaltMask.value() ^ 0xfffffa92)), parameterTypes);
                    Object infoResult;
                    try {
                        infoMethod.setAccessible(true);
                        infoResult = infoMethod.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageInfo info = (PackageInfo) infoResult;
                    PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
                    short key11 = (short) (NonceMask.value() ^ 0x7785);
                    short step11 = (short) (NonceMask.value() ^ 0x28d);
                    int[] codes11 = new int["".length()];
                    CharCursor cursor11 = new CharCursor("");
                    int index11 = 0;
                    while (cursor11.hasNext()) {
                        int ch = cursor11.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.table;
                        codes11[index11] = codec.fromCode(code - (table[index11 % table.length] ^ index11 * step11 + key11));
                        index11++;
                    }
                    // The installed version code is written to the store obtained with the
                    // alternate code and also kept in the field.
                    store.invoke(167884, new String(codes11, 0, index11), info.versionCode);
                    previousVersionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                }
                // Above 7 the migration runs; 7 or less, including 0 after a failed lookup, goes
                // straight to the user and sync checks.
                if (previousVersionCode > 7) {
                    runMigration();
                } else {
                    checkExistingUser();
                    checkLastSync();
                }
                // The version check runs on both paths.
                checkAppVersion();
            } catch (RuntimeException e) {
                short key12 = (short) (SaltMask.value() ^ 0xffff90d2);
                int[] codes12 = new int["".length()];
                CharCursor cursor12 = new CharCursor("");
                int index12 = 0;
                while (cursor12.hasNext()) {
                    int ch = cursor12.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes12[index12] = codec.fromCode(codec.toCode(ch) - (key12 + key12 + index12));
                    index12++;
                }
                // A RuntimeException from normal startup is logged and then passed to
                // CommonUtilities with true, the log tag and its message; the activity is not
                // finished here.
                CrashHandler.dispatchStatic(187010, tag, new String(codes12, 0, index12));
                String tagValue = MainActivity.logTag;
                String errorMessage = e.getMessage();
                CommonUtilities.dispatchStatic(8566, e, true, tagValue, errorMessage);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, and the throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        // No direct superclass call here; that call is made inside the case this code reaches.
        handleAction(116899);
    }

    @Override
    public void onResume() {
        handleAction(53150);
    }

    public final void showMigrationFailedDialog() {
        handleAction(140252);
    }

    public final void clearStoredData() {
        handleAction(119003);
    }

    public final void startLoadTask() {
        handleAction(108379);
    }

    public final void setUpViews() {
        handleAction(48880);
    }

    public final void checkAppVersion() {
        handleAction(23381);
    }

    public final void checkExistingUser() {
        handleAction(55257);
    }

    public final void checkLastSync() {
        handleAction(46758);
    }

    public void initComponents() {
        handleAction(144509);
    }

    public final void runMigration() {
        handleAction(210385);
    }

    // Lets checked exceptions from reflective calls leave onCreate unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. Generic casts are erased at runtime, so the original throwable propagates as it
        // is. The return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
