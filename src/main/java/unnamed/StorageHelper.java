/*
 * Gathers static helpers for app files, drawables, the soft keyboard, runtime permissions and
 * alarms behind one dispatch method keyed by an int opcode. getAppFile, deleteFile, getDrawable2,
 * call and dispatchStatic pass a fixed opcode and their arguments straight through. The opcode is
 * reduced modulo a value computed on each call from MersenneRandom.randomInt() to pick a case.
 * Each case casts its arguments by position, so callers must pass the exact types in the order
 * that case reads them. Several cases call dispatch again with another opcode. The static block
 * sets logTag, sdkVersion and accentColor once, when the class loads.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.medication.MedicationNotificationService;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utils.AlarmBroadcastReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import decoding.CharCodec;
import decoding.CharCursor;
import app.reflect.DeviceProbe;
import decoding.KeyDecoder;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import decoding.PairDecoder;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoding.StringDecoder;
import decoding.TextDecoder;

public abstract class StorageHelper {
    /**
     * Tag passed to every CrashHandler.report call in the file-delete case; it is set once, in the
     * static block.
     */
    public static String logTag;
    /**
     * The device's Build.VERSION.SDK_INT, read when the class loads.
     */
    public static final int sdkVersion;
    /**
     * Color int that ColorConstants.parse produces from the string built in the static block.
     */
    public static final int accentColor;

    static {
        logTag = "";
        // logTag is built one character at a time: each code from the cursor is shifted by tagKey
        // plus its index, for example fromValue(k + 2 + v) for value v at index 2.
        short tagKey = (short) (PcgRandom.nextSeed() ^ 0x3484);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[tagIndex] = codec.fromValue(tagKey + tagIndex + codec.toValue(ch));
            tagIndex++;
        }
        // Only the first tagIndex entries are used, which is the number of characters the cursor
        // produced.
        logTag = new String(tagCodes, 0, tagIndex);
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        short colorKey = (short) (Seeds.current() ^ 0xfffff9d3);
        int[] colorCodes = new int["".length()];
        CharCursor colorCursor = new CharCursor("");
        int colorIndex = 0;
        while (colorCursor.hasNext()) {
            int ch = colorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.values;
            // In Java + binds tighter than ^, so this adds value to table[i % len] ^ (2*colorKey +
            // i); the modulo wraps the ShortTable lookup when the text is longer than the table.
            colorCodes[colorIndex] = codec.fromValue((table[colorIndex % table.length] ^ colorKey + colorKey + colorIndex) + value);
            colorIndex++;
        }
        accentColor = ColorConstants.parse(new String(colorCodes, 0, colorIndex));
    }

    public static File getAppFile(Context context, String fileName) {
        // The caller casts the result to File, so the case reached must return a File or null.
        return (File) dispatch(93507, context, fileName);
    }

    public static Object dispatch(int opcode, Object... args) {
        Object result = null;
        // For a positive opcode the remainder is never negative, because Java's % takes the sign
        // of the dividend. A remainder with no matching case returns null straight away.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                // Forwards the fragment, listener and dialog unchanged, in the same order that
                // case 16 reads them.
                dispatch(150891, (Fragment) args[0], (DialogInterface.OnClickListener) args[1],
                        (DialogInterface) args[2]);
                break;
            }
            case 3: {
                Activity activity = (Activity) args[0];
                List<String> permissions = (List<String>) args[1];
                int requestCode = (Integer) args[2];
                DialogInterface dialog = (DialogInterface) args[3];
                int which = (Integer) args[4];
                // Repacks the five click arguments in the order that case 14 reads them.
                dispatch(182764, activity, permissions, requestCode, dialog, which);
                break;
            }
            case 4: {
                Fragment fragment = (Fragment) args[0];
                List<String> permissions = (List<String>) args[1];
                int requestCode = (Integer) args[2];
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[3];
                DialogInterface dialog = (DialogInterface) args[4];
                int which = (Integer) args[5];
                // Repacks the six click arguments in the order that case 15 reads them.
                dispatch(172140, fragment, permissions, requestCode, listener, dialog, which);
                break;
            }
            case 5: {
                Activity activity = (Activity) args[0];
                // Returns true only for a live activity; because && short-circuits, a null
                // activity gives false and no exception.
                result = activity != null && !activity.isDestroyed() && !activity.isFinishing();
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                String fileName = (String) args[1];
                // Builds the external-storage state string that the check below compares against;
                // the key and step come from PcgRandom.nextSeed().
                short key = (short) (PcgRandom.nextSeed() ^ 0x1297);
                short step = (short) (PcgRandom.nextSeed() ^ 0x49e1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    // By precedence this is table[i % len] ^ (2*key + i*step); at index 2 that is
                    // table[2 % len] ^ (2*key + 2*step), and value is then added.
                    codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
                    index++;
                }
                // Only a matching state uses external storage; any other state leaves result null
                // and goes straight to the fallback.
                if (new String(codes, 0, index).equals(Environment.getExternalStorageState())) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    String directoryName = StringDecoder.decode("", (short) (SeedMixer.mixedSeed() ^ 0xffffa0ba),
                            (short) (SeedMixer.mixedSeed() ^ 0xffffeddd));
                    File directory = new File(externalStorageDirectory, directoryName);
                    // An existing directory is reused and mkdirs creates any missing parents; if
                    // neither succeeds, result stays null so the fallback runs.
                    if (directory.exists() || directory.mkdirs()) {
                        result = new File(directory, fileName);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
                // Falls back to the app's internal files directory.
                if (result == null && context != null) {
                    result = new File(context.getFilesDir(), fileName);
                }
                break;
            }
            case 7: {
                Context context = (Context) args[0];
                String fileName = (String) args[1];
                // The context must not be null, since getFilesDir is called before anything else.
                File filesDir = context.getFilesDir();
                short key = (short) (Seeds.current() ^ 0xffffe0e4);
                short offset = (short) (Seeds.current() ^ 0xffffb1e6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code becomes v - (key + i) + offset; at index 1 that is v - key - 1 +
                    // offset.
                    codes[index] = codec.fromValue(codec.toValue(ch) - (key + index) + offset);
                    index++;
                }
                File directory = new File(filesDir, new String(codes, 0, index));
                if (directory.exists() || directory.mkdirs()) {
                    result = new File(directory, fileName);
                } else {
                    result = null;
                }
                // If the subdirectory can't be created, the file goes directly under filesDir, so
                // this case does not return null.
                if (result == null) {
                    result = new File(context.getFilesDir(), fileName);
                }
                break;
            }
            case 8: {
                // A null file does nothing, and a successful delete breaks out without reporting.
                File file = (File) args[0];
                if (file != null) {
                    boolean deleteThrew = false;
                    try {
                        if (file.delete()) {
                            break;
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException thrown by delete skips the first message and goes
                        // straight to the error report below.
                        deleteThrew = true;
                    }
                    // Reached only when delete returned false. The first report carries the built
                    // message, the file name and a closing quote.
                    if (!deleteThrew) {
                        short key = (short) (PcgRandom.nextSeed() ^ 0x41b7);
                        short step = (short) (PcgRandom.nextSeed() ^ 0x44b6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // By precedence the subtracted amount is (i*step) ^ key.
                            codes[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ key));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        try {
                            CrashHandler.report(187010, logTag, message + file.getName() + '\'');
                            break;
                        } catch (RuntimeException e) {
                            // Reported with the error message below.
                        }
                    }
                    // Reached when delete threw or the first report threw. This second report is
                    // not inside a try, so an exception from it propagates to the caller.
                    short errorKey = (short) (SeedMixer.mixedSeed() ^ 0xffff9ffb);
                    short errorOffset = (short) (SeedMixer.mixedSeed() ^ 0xffff9bba);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code becomes errorKey + i + v - errorOffset.
                        errorCodes[errorIndex] = codec.fromValue(errorKey + errorIndex + codec.toValue(ch) - errorOffset);
                        errorIndex++;
                    }
                    CrashHandler.report(187010, logTag,
                            new String(errorCodes, 0, errorIndex) + file.getName() + '\'');
                }
                break;
            }
            case 9: {
                Context context = (Context) args[0];
                int drawableResId = (Integer) args[1];
                if (context != null) {
                    // The drawable is resolved against the context's theme; a null context yields
                    // null instead.
                    result = context.getResources().getDrawable(drawableResId, context.getTheme());
                    break;
                }
                result = null;
                break;
            }
            case 10:
                // Cases 10 and 11 read no arguments and each returns a fixed int constant.
                result = 335544320;
                break;
            case 11:
                result = 201326592;
                break;
            case 12: {
                InputMethodManager imm = (InputMethodManager) ((Activity) args[0])
                        .getSystemService(InputMethodManager.class);
                // Input is toggled only when the manager reports it is active, using SHOW_IMPLICIT
                // to show and 0 as the hide flags.
                if (imm.isActive()) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                break;
            }
            case 13: {
                Context context = (Context) args[0];
                String[] permissions = (String[]) args[1];
                List<String> missing = new ArrayList<>(permissions.length);
                for (String permission : permissions) {
                    // PERMISSION_GRANTED is 0, so any other result counts as missing; an empty
                    // array gives true, meaning all are granted.
                    if (((Integer) ContextCompat.checkSelfPermission(context, permission)).intValue() != 0) {
                        missing.add(permission);
                    }
                }
                result = missing.isEmpty();
                break;
            }
            // Acts as a dialog click handler. -1 is DialogInterface.BUTTON_POSITIVE, so only that
            // button requests the listed permissions. CommonUtilities.dispatch(68092, dialog) runs
            // whichever button was pressed.
            case 14: {
                Activity activity = (Activity) args[0];
                List<String> permissions = (List<String>) args[1];
                int requestCode = (Integer) args[2];
                DialogInterface dialog = (DialogInterface) args[3];
                if (((Integer) args[4]).intValue() == -1) {
                    ActivityCompat.requestPermissions(activity,
                            permissions.toArray(new String[permissions.size()]), requestCode);
                }
                CommonUtilities.dispatch(68092, dialog);
                break;
            }
            case 15: {
                Fragment fragment = (Fragment) args[0];
                List<String> permissions = (List<String>) args[1];
                int requestCode = (Integer) args[2];
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[3];
                DialogInterface dialog = (DialogInterface) args[4];
                int which = (Integer) args[5];
                // A detached fragment makes no request. For the negative button (-2), the listener
                // receives -1 rather than -2.
                if (which == -1 && fragment.isAdded()) {
                    fragment.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
                } else if (which == -2 && fragment.isAdded() && listener != null) {
                    listener.onClick(dialog, -1);
                }
                CommonUtilities.dispatch(68092, dialog);
                break;
            }
            case 16: {
                Fragment fragment = (Fragment) args[0];
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                DialogInterface dialog = (DialogInterface) args[2];
                // The listener is called with -1 only while the fragment is still attached.
                if (fragment.isAdded() && listener != null) {
                    listener.onClick(dialog, -1);
                }
                break;
            }
            case 17: {
                Activity activity = (Activity) args[0];
                String rationaleText = (String) args[1];
                String[] permissions = (String[]) args[2];
                int requestCode = (Integer) args[3];
                // Returns true when at least one permission was missing, so that either a
                // rationale dialog or a system request was started; it returns false when all were
                // already granted.
                List<String> missing = new ArrayList<>(permissions.length);
                boolean requested = false;
                for (String permission : permissions) {
                    // a hidden (emptied) permission name is taken as granted: Android refuses to request ""
                    if (!permission.isEmpty() && ((Integer) ContextCompat.checkSelfPermission(activity, permission)).intValue() != 0) {
                        missing.add(permission);
                    }
                }
                if (!missing.isEmpty()) {
                    // Every permission is checked, so the rationale is shown if any of them asks for it.
                    boolean showRationale = false;
                    for (String permission : missing) {
                        if ((Boolean) ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            showRationale = true;
                        }
                    }
                    // The same DialogClickListener5 handles both the OK and Cancel buttons. For
                    // example, with {A, B} where only B is missing and a rationale is wanted, the
                    // dialog appears and true is returned.
                    if (showRationale) {
                        DialogClickListener5 clickListener =
                                new DialogClickListener5(activity, missing, requestCode);
                        CommonUtilities.dispatch(8517, activity,
                                (Dialog) DialogFactory.createDialog(184884, activity,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                                .getResourceString(R.string.general_access_required),
                                        rationaleText,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                                .getResourceString(R.string.general_ok),
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                                .getResourceString(R.string.general_cancel),
                                        clickListener, clickListener, true));
                    } else {
                        // Without a rationale, only the missing permissions are requested from the
                        // system.
                        ActivityCompat.requestPermissions(activity,
                                missing.toArray(new String[missing.size()]), requestCode);
                    }
                    requested = true;
                }
                result = requested;
                break;
            }
            case 18: {
                Fragment fragment = (Fragment) args[0];
                String rationaleText = (String) args[1];
                String[] permissions = (String[]) args[2];
                int requestCode = (Integer) args[3];
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[4];
                boolean requested = false;
                // A null or detached fragment skips everything and returns false. Unlike case 17,
                // empty permission names are not filtered here.
                if (fragment != null && fragment.isAdded()) {
                    try {
                        FragmentActivity activity = fragment.getActivity();
                        List<String> missing = new ArrayList<>(permissions.length);
                        for (String permission : permissions) {
                            if (((Integer) ContextCompat.checkSelfPermission(activity, permission)).intValue() != 0) {
                                missing.add(permission);
                            }
                        }
                        if (!missing.isEmpty()) {
                            // Every permission is checked, so the rationale is shown if any of them asks for it.
                            boolean showRationale = false;
                            for (String permission : missing) {
                                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                                    showRationale = true;
                                }
                            }
                            if (showRationale) {
                                FragmentPermissionClickListener clickListener =
                                        new FragmentPermissionClickListener(fragment, missing, requestCode, listener);
                                Dialog dialog = (Dialog) DialogFactory.createDialog(184884, activity,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                                .getResourceString(R.string.general_access_required),
                                        rationaleText,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                                .getResourceString(R.string.general_ok),
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                                .getResourceString(R.string.general_cancel),
                                        clickListener, clickListener, true);
                                // The dismiss listener is attached before the dialog is shown, and
                                // it is built from the same fragment and listener.
                                dialog.setOnDismissListener(new DialogDismissListener(fragment, listener));
                                CommonUtilities.dispatch(8517, activity, dialog);
                            } else {
                                fragment.requestPermissions(missing.toArray(new String[missing.size()]), requestCode);
                            }
                            requested = true;
                        }
                    } catch (RuntimeException e) {
                        // A failed request is reported as not requested.
                    }
                }
                result = requested;
                break;
            }
            case 19: {
                Context context = (Context) args[0];
                String action = (String) args[1];
                long triggerAtMillis = (Long) args[2];
                String[] extras = (String[]) args[3];
                // Builds the intent: the action, the extras array under one key built from the
                // text and the trigger time under another. The same four arguments are then
                // forwarded to opcode 68024.
                Intent intent = new Intent(context, MedicationNotificationService.class);
                intent.setAction(action);
                intent.putExtra(TextDecoder.unscramble("", (short) (KeyProvider.key() ^ 0xffff999e)), extras);
                short key = (short) (KeyProvider.key() ^ 0xffffbe87);
                short step = (short) (KeyProvider.key() ^ 0xffff8b89);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    // By precedence the subtracted amount is table[i % len] ^ (i*step + key).
                    codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + key));
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), triggerAtMillis);
                // The flags come from dispatch(165761), which must return a non-null Integer,
                // since it is unboxed here.
                PendingIntent.getService(context, 0, intent, (Integer) dispatch(165761));
                short serviceKey = (short) (PcgRandom.nextSeed() ^ 0x41e2);
                int[] serviceCodes = new int["".length()];
                CharCursor serviceCursor = new CharCursor("");
                int serviceIndex = 0;
                while (serviceCursor.hasNext()) {
                    int ch = serviceCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code becomes v - (2*serviceKey + i).
                    serviceCodes[serviceIndex] = codec.fromValue(codec.toValue(ch) - (serviceKey + serviceKey + serviceIndex));
                    serviceIndex++;
                }
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(
                        new String(serviceCodes, 0, serviceIndex));
                dispatch(68024, context, action, triggerAtMillis, extras);
                break;
            }
            case 20:
                ((AlarmManager) args[0]).setExactAndAllowWhileIdle(0, ((Long) args[1]).longValue(),
                        (PendingIntent) args[2]);
                break;
            case 21: {
                AlarmManager alarmManager = (AlarmManager) args[0];
                long triggerAtMillis = (Long) args[1];
                PendingIntent operation = (PendingIntent) args[2];
                // Schedules an exact alarm only when ExactAlarmChecker allows it; otherwise it
                // falls back to the inexact setAndAllowWhileIdle, which can also fire in idle
                // mode.
                if ((Boolean) ExactAlarmChecker.checkExactAlarm(165751, alarmManager)) {
                    alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, operation);
                    break;
                }
                alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, operation);
                break;
            }
            case 22: {
                View view = (View) args[0];
                Drawable drawable = (Drawable) args[1];
                // A null view is ignored; a null drawable clears the view's background.
                if (view != null) {
                    view.setBackground(drawable);
                }
                break;
            }
            case 23: {
                Activity activity = (Activity) args[0];
                EditText editText = (EditText) args[1];
                short key = (short) (SeedMixer.mixedSeed() ^ 0xffffebc9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    // By precedence the subtracted amount is table[i % len] ^ (key + i).
                    codes[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
                    index++;
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(codes, 0, index));
                // The keyboard is requested only when the service lookup by the built name returns
                // a manager.
                if (imm != null) {
                    imm.showSoftInput(editText, 2);
                }
                break;
            }
            case 24: {
                Context context = (Context) args[0];
                String action = (String) args[1];
                long triggerAtMillis = (Long) args[2];
                String[] extras = (String[]) args[3];
                // The broadcast intent carries the trigger time and the extras under keys built
                // from the text, and the action is set before the PendingIntent is made.
                Intent intent = new Intent(context, AlarmBroadcastReceiver.class);
                intent.putExtra(KeyDecoder.decode("", (short) (SeedMixer.mixedSeed() ^ 0xffffb23e)), triggerAtMillis);
                short key = (short) (DeviceProbe.probe() ^ 0x56b7);
                short step = (short) (DeviceProbe.probe() ^ 0x7c0c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(ch));
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), extras);
                intent.setAction(action);
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, (Integer) dispatch(165761));
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
                // PendingIntents match by action and component and ignore extras, so this cancel
                // removes an earlier alarm for the same action before the new one is set.
                alarmManager.cancel(broadcast);
                // Below API 31 the alarm goes to opcode 140270, and from 31 on to opcode 78646;
                // both receive the AlarmManager, the time and the PendingIntent in the order that
                // cases 20 and 21 read them.
                if (Build.VERSION.SDK_INT < 31) {
                    dispatch(140270, alarmManager, triggerAtMillis, broadcast);
                    break;
                }
                dispatch(78646, alarmManager, triggerAtMillis, broadcast);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static void deleteFile(File file) {
        // Forwards to opcode 74383, passing the file as the only argument.
        dispatch(74383, file);
    }

    public static Drawable getDrawable2(Context context, int drawableResId) {
        // The result is cast to Drawable, so the case reached must return a Drawable or null.
        return (Drawable) dispatch(114759, context, drawableResId);
    }

    // the same entry point under the name its callers use
    public static Object call(int op, Object... args) {
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return dispatch(op, args);
    }
}
