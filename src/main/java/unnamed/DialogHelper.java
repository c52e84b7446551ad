/*
 * Decides whether to ask the user for exact-alarm access and shows that request as a
 * non-cancelable two-button dialog. Every operation is reached through one integer-coded static
 * dispatch method. The prompt case checks the shared alarmPromptAnswered flag, a dispatch check, a
 * database condition and the API level before building the dialog through DialogFactory. Click
 * cases either set the flag or pass the dialog to CommonUtilities, then forward the click to the
 * caller's listener when one was given.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CharCursor;
import app.reflect.CharTransform;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils2;

public abstract class DialogHelper {
    /**
     * Process-wide and never reset in this class; cases 9 and 10 set it when the user answers,
     * after which the prompt case stops showing the dialog.
     */
    public static boolean alarmPromptAnswered;

    /**
     * The case is chosen by i modulo a value built from MersenneRandom.randomInt(), so which code
     * reaches which case depends on that call. Arguments arrive positionally in objArr and are
     * cast per case, so a missing or wrongly typed entry throws. Only case 6 returns a Boolean;
     * every other path returns null.
     */
    public static Object dispatch(int i, Object... objArr) {
        Boolean valueOf = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                // Cases 2 to 5 only repack their arguments, unboxing the Integer button index, and
                // re-enter dispatch under another code.
                dispatch(59507, (Activity) objArr[0], (DialogInterface.OnClickListener) objArr[1], (DialogInterface) objArr[2], ((Integer) objArr[3]).intValue());
                break;
            case 3:
                dispatch(167884, (DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                break;
            case 4:
                dispatch(189133, (DialogInterface.OnClickListener) objArr[0], (DialogInterface) objArr[1], ((Integer) objArr[2]).intValue());
                break;
            case 5:
                dispatch(31885, (DialogInterface.OnClickListener) objArr[0], (DialogInterface) objArr[1], ((Integer) objArr[2]).intValue());
                break;
            case 6:
                Context context = (Context) objArr[0];
                // Exact alarms need a runtime grant only from API 31 on, so older releases take
                // true directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    short serviceKey = (short) (RandomSource.nextValue() ^ 0xffffe740);
                    int[] serviceCodes = new int["".length()];
                    CharCursor serviceCursor = new CharCursor("");
                    int serviceLength = 0;
                    while (serviceCursor.hasNext()) {
                        int ch = serviceCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        serviceCodes[serviceLength] = transform.fromCode(transform.toCode(ch) - (serviceKey ^ serviceLength));
                        serviceLength++;
                    }
                    // The result is unboxed at the return below, so the checker must hand back a
                    // non-null Boolean.
                    valueOf = (Boolean) ExactAlarmChecker.checkExactAlarm(165751, (AlarmManager) context.getSystemService(AlarmManager.class));
                } else {
                    valueOf = true;
                }
                return valueOf.booleanValue();
            case 7:
                Activity activity = (Activity) objArr[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objArr[1];
                DialogInterface dialogInterface = (DialogInterface) objArr[2];
                int intValue = ((Integer) objArr[3]).intValue();
                // The dialog goes to CommonUtilities and the activity to another dispatch code
                // before the caller's listener runs with the same dialog and button index; a null
                // listener is skipped.
                CommonUtilities.dispatch(68092, dialogInterface);
                dispatch(46761, activity);
                if (onClickListener != null) {
                    onClickListener.onClick(dialogInterface, intValue);
                    break;
                }
                break;
            case 8:
                DialogInterface.OnClickListener onClickListener2 = (DialogInterface.OnClickListener) objArr[0];
                DialogInterface dialogInterface2 = (DialogInterface) objArr[1];
                int intValue2 = ((Integer) objArr[2]).intValue();
                CommonUtilities.dispatch(68092, dialogInterface2);
                if (onClickListener2 != null) {
                    onClickListener2.onClick(dialogInterface2, intValue2);
                    break;
                }
                break;
            case 9:
                DialogInterface dialogInterface3 = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                alarmPromptAnswered = true;
                break;
            case 10:
                DialogInterface.OnClickListener onClickListener3 = (DialogInterface.OnClickListener) objArr[0];
                DialogInterface dialogInterface4 = (DialogInterface) objArr[1];
                int intValue3 = ((Integer) objArr[2]).intValue();
                // The flag is set before the listener runs, so a listener that asks for the prompt
                // again already sees it answered.
                alarmPromptAnswered = true;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(dialogInterface4, intValue3);
                    break;
                }
                break;
            case 11:
                Activity activity2 = (Activity) objArr[0];
                // The action and URI scheme strings are decoded at run time; the package name
                // becomes the scheme-specific part and the fragment is null.
                Intent intent = new Intent(SignatureUtils2.decodeString("", (short) (SeedMixer.newSeed() ^ 0xfffffc78)));
                String packageName = activity2.getPackageName();
                intent.setData(Uri.fromParts(PayloadUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffd477)), packageName, null));
                // Any exception from pruneStaleEntries is swallowed, so the activity is still
                // started.
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception e) {
                }
                activity2.startActivity(intent);
                break;
            case 12:
                Activity activity3 = (Activity) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                String str3 = (String) objArr[3];
                String str4 = (String) objArr[4];
                DialogInterface.OnClickListener onClickListener4 = (DialogInterface.OnClickListener) objArr[5];
                DialogInterface.OnClickListener onClickListener5 = (DialogInterface.OnClickListener) objArr[6];
                // The positive listener is wrapped together with the activity and the negative one
                // on its own. setCancelable(false) stops back presses and outside touches from
                // closing the dialog, so only a button ends it.
                Dialog createDialog = (Dialog) DialogFactory.createDialog(184884, activity3, str, str2, str3, str4, new ActivityClickListener2(activity3, onClickListener4), new DelegatingClickListener(onClickListener5), false);
                createDialog.setCancelable(false);
                CommonUtilities.dispatch(8517, activity3, createDialog);
                break;
            case 13:
                Activity activity4 = (Activity) objArr[0];
                DialogInterface.OnClickListener onClickListener6 = (DialogInterface.OnClickListener) objArr[1];
                // All four conditions must hold, in short-circuit order: the flag is unset, the
                // 12756 check returns false, the database dispatch returns true, and the API is 31
                // or higher. Because the API test comes last, on API 30 both dispatch calls still
                // run before the prompt is refused.
                if (!alarmPromptAnswered && !((Boolean) dispatch(12756, activity4)).booleanValue() && ((Boolean) HealowDatabase.getInstance().dispatch(189201)).booleanValue() && Build.VERSION.SDK_INT >= 31) {
                    // The title, message and both button labels come from string resources. The
                    // positive button gets a fresh DialogClickListener3, and only the negative one
                    // wraps the caller's listener.
                    dispatch(172137, activity4, HealowApplication.getInstance().getResourceString(R.string.general_access_required), HealowApplication.getInstance().getResourceString(R.string.alarm_permission_not_granted_message), HealowApplication.getInstance().getResourceString(R.string.records_medication_allow), HealowApplication.getInstance().getResourceString(R.string.manage_reminders), new DialogClickListener3(), new ConfirmClickListener(onClickListener6));
                    break;
                }
        }
        return valueOf;
    }

    /**
     * Public entry for the prompt: it forwards the activity and listener under a fixed code and
     * discards the result.
     */
    public static void showPermissionPrompt(Activity activity, DialogInterface.OnClickListener onClickListener) {
        dispatch(148763, activity, onClickListener);
    }
}
