/*
 * Shows Google Play services error UI: error dialogs, a progress dialog, dialogs hosted in
 * fragments, warning notifications with their channel, and a delayed recheck. Every instance call
 * enters through invoke, which hands the code to dispatch. dispatch reduces the code modulo a
 * value derived from DispatchKey, serves the known remainders itself, and forwards any other
 * remainder to ApiAvailability. The static createErrorDialog uses the same reduction to build
 * dialogs and place them in fragments, and it returns the shared INSTANCE. The nested ErrorHandler
 * posts a delayed message; when that message arrives, it calls back into the outer instance to
 * query the status and act on it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zabq;

import codec.ChannelKey;
import codec.CharCodec;
import codec.CharCursor;
import codec.DialogKey;
import codec.DispatchKey;
import codec.DualKeyDecoder;
import codec.HandlerKey;
import codec.LogKey;
import codec.MessageDecoder;
import codec.NameDecoder;
import codec.PairDecoder;
import codec.ReceiverKey;
import codec.ShiftTable;
import codec.StringDecoder;
import codec.TagKey;
import codec.TextDecoder;
import codec.ThemeKey;

public class GoogleApiErrorHelper extends ApiAvailability {

    /**
     * Monitor held while case 1 reads message; only that read is synchronized here.
     */
    public static final Object LOCK = new Object();
    /**
     * Single shared helper, handed out by createErrorDialog when its code reduces to 24.
     */
    public static final GoogleApiErrorHelper INSTANCE = new GoogleApiErrorHelper();
    public static final int DEFAULT_ID = ApiAvailability.DEFAULT_ID;

    /**
     * Returned under LOCK by case 1; nothing in this class assigns it.
     */
    public String message;

    // Routes an operation code to the matching handler.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The remainder, not the raw code, selects the case. Because the modulus depends on
        // DispatchKey at run time, the key decides which incoming code reaches which case; the
        // same reduction is used by createErrorDialog and ErrorHandler.
        int key = code % (0x711ae01c ^ DispatchKey.get());
        switch (key) {
            case 1:
                // The break inside the synchronized block leaves the switch after the lock is
                // released, so result is set while the monitor is held.
                synchronized (LOCK) {
                    result = message;
                    break;
                }
            // Builds an error dialog for an activity. It derives a string with the character loop,
            // passes it with the error code to invoke(187013) to get an Intent, wraps that Intent
            // and the request code in an ErrorDialogListener, and lets createErrorDialog build the
            // Dialog, which may be null.
            case 2: {
                Activity activity = (Activity) args[0];
                int errorCode = (Integer) args[1];
                int requestCode = (Integer) args[2];
                DialogInterface.OnCancelListener cancelListener = (DialogInterface.OnCancelListener) args[3];
                short seed = (short) (DispatchKey.get() ^ 0xfffff51b);
                short step = (short) (DispatchKey.get() ^ 0xffffb4ec);
                // One output code is written per input character, and index counts them, so new
                // String(codes, 0, index) takes exactly the written codes.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    int value = charCodec.toCode(ch);
                    short[] table = ShiftTable.VALUES;
                    // Precedence matters here: index * step + seed is computed first and then
                    // XORed with the table entry, because ^ binds looser than + and *. For
                    // example, with index 2, step 3, seed 5 and a table entry of 1, 2*3+5 = 11, 1
                    // ^ 11 = 10, and the output is value - 10. The table index wraps with the
                    // modulo.
                    codes[index] = charCodec.fromCode(value - (table[index % table.length] ^ index * step + seed));
                    index++;
                }
                String source = new String(codes, 0, index);
                ErrorDialogListener errorDialogListener = (ErrorDialogListener) ErrorDialogListener.create(161505, activity,
                        (Intent) invoke(187013, activity, errorCode, source), requestCode);
                result = (Dialog) createErrorDialog(46776, activity, errorCode, errorDialogListener, cancelListener);
                break;
            }
            // Picks a PendingIntent for a status result. When the result's 87129 query is true,
            // its own PendingIntent from 80753 is used; otherwise one is requested through
            // invoke(93514) from the result's integer code (36126) with 0 as the last argument.
            // Either way the value may be null.
            case 3: {
                Context context = (Context) args[0];
                StatusResult2 statusResult = (StatusResult2) args[1];
                result = ((Boolean) statusResult.invoke(87129)).booleanValue()
                        ? (PendingIntent) statusResult.invoke(80753)
                        : (PendingIntent) invoke(93514, context,
                        Integer.valueOf(((Integer) statusResult.invoke(36126)).intValue()), Integer.valueOf(0));
                break;
            }
            // Requests a dialog through invoke(2, ...), which reaches case 2 only when 2 survives
            // the modulo unchanged. It returns Boolean false when no dialog came back. Otherwise
            // it shows the dialog in a fragment under a tag built by the loop and returns true.
            case 4: {
                Activity activity1 = (Activity) args[0];
                int code1 = (Integer) args[1];
                int requestCode1 = (Integer) args[2];
                DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) args[3];

                Dialog error = (Dialog) invoke(2, activity1, code1, requestCode1, listener);

                boolean shown;

                if (error == null) {
                    shown = false;
                } else {
                    short seed = (short) (TagKey.get() ^ 0x289e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        // The shift grows by one per character: with seed s, the character at
                        // index 0 is shifted down by 2s, the one at index 1 by 2s+1, and so on.
                        codes[index] = charCodec.fromCode(charCodec.toCode(ch) - (seed + seed + index));
                        index++;
                    }
                    createErrorDialog(148777, activity1, error, new String(codes, 0, index), listener);
                    shown = true;
                }

                result = shown;
                break;
            }
            // Fetches a PendingIntent through invoke(208265) with request argument 0 and a tag
            // from TextDecoder. It then posts it through invoke(31883) with a null string, which
            // is the argument layout case 8 expects. The result stays null.
            case 5: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                String tag = TextDecoder.unscramble("", (short) (ReceiverKey.get() ^ 0xffff9d22));
                PendingIntent pendingIntent = (PendingIntent) invoke(208265, context, errorCode, 0, tag);
                invoke(31883, context, errorCode, null, pendingIntent);
                break;
            }
            // Registers a zabq receiver wrapping the callback for an IntentFilter with the action
            // built by the loop and a data scheme from PairDecoder, then calls b(context) on it.
            // The receiver is returned only if the later check passes.
            case 6: {
                Context context = (Context) args[0];
                DispatchBase3 callback = (DispatchBase3) args[1];
                short seed = (short) (TagKey.get() ^ 0x4cf7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    codes[index] = charCodec.fromCode(seed + seed + index + charCodec.toCode(ch));
                    index++;
                }
                String action = new String(codes, 0, index);
                IntentFilter intent2 = new IntentFilter(action);
                intent2.addDataScheme(PairDecoder.decode("", (short) (ReceiverKey.get() ^ 0xffffecdb),
                        (short) (ReceiverKey.get() ^ 0xffff9545)));
                zabq update = new zabq(callback);
                result = update;
                context.registerReceiver(update, intent2);
                update.b(context);

                // When the invoke(210395) check on the context and the DualKeyDecoder string is
                // false, the callback receives 57376, a() is called on the receiver, and null is
                // returned, so the caller gets no receiver.
                if (!(Boolean) invoke(210395, context,
                        DualKeyDecoder.decode("", (short) (LogKey.get() ^ 0xffff9ecf),
                        (short) (LogKey.get() ^ 0xffffccf5)))) {
                    callback.invoke(57376);
                    update.a();
                    result = null;
                }
                break;
            }
            case 7: {
                Context context = (Context) args[0];
                // Posts message what = 1 to a fresh ErrorHandler after 120000 ms, which is two
                // minutes. ErrorHandler acts only on what = 1.
                new ErrorHandler(context).sendEmptyMessageDelayed(1, 120000L);
                break;
            }
            // Posts an error notification for error code i with the given PendingIntent; the
            // String argument is not read.
            case 8: {
                Context context4 = (Context) args[0];
                int i = (Integer) args[1];
                String s = (String) args[2];
                PendingIntent pendingIntent = (PendingIntent) args[3];

                // Code 18 is handed to invoke(95632), and nothing is posted.
                if (i == 18) {
                    invoke(95632, context4);
                    break;
                }
                // Without a PendingIntent nothing is posted; only code 6 writes a warning to the
                // log first.
                if (pendingIntent == null) {
                    if (i == 6) {
                        String logTag = TextDecoder.decode("", (short) (LogKey.get() ^ 0xffffd8ce));
                        short seed = (short) (DialogKey.get() ^ 0xffffaf33);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            codes[index] = charCodec.fromCode(charCodec.toCode(ch) - (seed ^ index));
                            index++;
                        }
                        Log.w(logTag, new String(codes, 0, index));
                    }
                    break;
                }
                // Title and expanded body text come from PlayServicesMessages for this error code;
                // the body is also reused as content text in the second branch below.
                final String localizedString = (String) PlayServicesMessages.getLocalizedString(133882, context4, i);
                final String localizedString2 = (String) PlayServicesMessages.getLocalizedString(14881, context4, i);
                final Resources resources = context4.getResources();
                short seed = (short) (LogKey.get() ^ 0xffffe64f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    codes[index] = charCodec.fromCode(seed + seed + seed + index + charCodec.toCode(ch));
                    index++;
                }
                // The system service name comes from the loop above, and the result is cast to
                // NotificationManager, so that string must name the notification service.
                final NotificationManager notificationManager = (NotificationManager) context4.getSystemService(
                        new String(codes, 0, index));
                // Each dispatch call returns the builder, which is why the chain is cast back at
                // every step. The two true flags, the title and a big-text style carrying the body
                // are applied before the branch below.
                final NotificationSupport.NotificationBuilder autoCancel =
                        (NotificationSupport.NotificationBuilder) ((NotificationSupport.NotificationBuilder)
                        ((NotificationSupport.NotificationBuilder) ((NotificationSupport.NotificationBuilder)
                        new NotificationSupport.NotificationBuilder(context4).dispatch(172136, true))
                        .dispatch(161504, true)).dispatch(170009, localizedString))
                        .dispatch(112642, (NotificationSupport.ExpandedTextStyle)
                        new NotificationSupport.ExpandedTextStyle().dispatch(131751, localizedString2));
                // The first branch sets the app icon and the value 2 through 155138. It then
                // either adds an action with the open-on-phone icon and label (when the 31878
                // check holds) or sets the PendingIntent alone. The second branch uses the system
                // warning icon, a ticker string, the current time, the PendingIntent and the body
                // text instead.
                if ((Boolean) PackageChecks.runCheck(55252, context4)) {
                    Preconditions4.check(208263, ((Boolean) ConstantFlags.dispatchFlag(170006)).booleanValue());
                    ((NotificationSupport.NotificationBuilder) autoCancel.dispatch(8515,
                            context4.getApplicationInfo().icon)).dispatch(155138, 2);
                    if ((Boolean) PackageChecks.runCheck(31878, context4)) {
                        autoCancel.dispatch(55251, SignInButtonResources.common_full_open_on_phone,
                                resources.getString(PlayServicesStrings.common_open_on_phone), pendingIntent);
                    } else {
                        autoCancel.dispatch(193382, pendingIntent);
                    }
                } else {
                    ((NotificationSupport.NotificationBuilder) ((NotificationSupport.NotificationBuilder)
                            ((NotificationSupport.NotificationBuilder) ((NotificationSupport.NotificationBuilder)
                            autoCancel.dispatch(48890, android.R.drawable.stat_sys_warning))
                            .dispatch(123268, resources.getString(
                                    PlayServicesStrings.common_google_play_services_notification_ticker)))
                            .dispatch(97769, System.currentTimeMillis()))
                            .dispatch(138132, pendingIntent))
                            .dispatch(74383, localizedString2);
                }
                // A channel is set only when flag 12759 is true. A channel id from invoke(95626)
                // is used as given; if that returns null, a default id built by the loop is used
                // and the channel is created or refreshed first.
                if ((Boolean) ConstantFlags.dispatchFlag(12759)) {
                    Preconditions4.check(208263, ((Boolean) ConstantFlags.dispatchFlag(12759)).booleanValue());
                    String notificationChannel = (String) invoke(95626);
                    if (notificationChannel == null) {
                        short channelSeed = (short) (ChannelKey.get() ^ 0x4cfe);
                        int[] channelCodes = new int["".length()];
                        CharCursor channelCursor = new CharCursor("");
                        int channelIndex = 0;
                        while (channelCursor.hasNext()) {
                            int ch = channelCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            channelCodes[channelIndex] = charCodec.fromCode(channelSeed + channelIndex + charCodec.toCode(ch));
                            channelIndex++;
                        }
                        notificationChannel = new String(channelCodes, 0, channelIndex);
                        NotificationChannel notificationChannel2 = notificationManager.getNotificationChannel(notificationChannel);
                        final String s2 = (String) PlayServicesMessages.getLocalizedString(82878, context4);
                        if (notificationChannel2 == null) {
                            // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
                            notificationManager.createNotificationChannel(new NotificationChannel(notificationChannel, s2, 4));
                        } else if (!s2.contentEquals(notificationChannel2.getName())) {
                            notificationChannel2.setName(s2);
                            notificationManager.createNotificationChannel(notificationChannel2);
                        }
                    }
                    autoCancel.dispatch(17005, notificationChannel);
                }
                // The Notification is built only after every builder call above, including the
                // channel id.
                final Notification notification = (Notification) autoCancel.dispatch(31877);
                int notificationId;
                // notify with an id already in use replaces that notification, so codes 1, 2 and 3
                // share id 10436 and all other codes share 39789. A new warning replaces the
                // previous one in its group. The first group also resets
                // AppSecurityChecker.notificationCancelled to false.
                if (i != 1 && i != 2 && i != 3) {
                    notificationId = 39789;
                } else {
                    AppSecurityChecker.notificationCancelled.set(false);
                    notificationId = 10436;
                }
                notificationManager.notify(notificationId, notification);
                break;
            }
            // Like case 2, but the ErrorDialogListener is created from a LifecycleHost with
            // request code 2 in place of a caller value. args[3] is only unboxed, so it must still
            // be an Integer. It returns Boolean true only when a dialog was built and placed in a
            // fragment.
            case 9: {
                Activity activity2 = (Activity) args[0];
                LifecycleHost manager = (LifecycleHost) args[1];
                int errorCode2 = (Integer) args[2];
                ((Integer) args[3]).intValue();
                DialogInterface.OnCancelListener listener2 = (DialogInterface.OnCancelListener) args[4];

                String source = StringDecoder.decode("", (short) (LogKey.get() ^ 0xffffc724));
                ErrorDialogListener errorDialogListener = (ErrorDialogListener) ErrorDialogListener.create(87129, manager,
                        (Intent) invoke(42513, activity2, errorCode2, source), 2);
                Dialog dialog1 = (Dialog) createErrorDialog(46776, activity2, errorCode2, errorDialogListener, listener2);
                boolean result1;

                if (dialog1 == null) {
                    result1 = false;
                } else {
                    short seed = (short) (ReceiverKey.get() ^ 0xffff930d);
                    short step = (short) (ReceiverKey.get() ^ 0xfffffc75);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        int value = charCodec.toCode(ch);
                        short[] table = ShiftTable.VALUES;
                        // Here the table entry is XORed with 2*seed + index*step, and the result
                        // is added to the character code; the previous loops subtract.
                        codes[index] = charCodec.fromCode((table[index % table.length] ^ seed + seed + index * step) + value);
                        index++;
                    }
                    createErrorDialog(148777, activity2, dialog1, new String(codes, 0, index), listener2);
                    result1 = true;
                }

                result = result1;
                break;
            }
            // Returns true only when invoke(112628) yields a PendingIntent for the result. That
            // intent goes through GoogleApiActivity.a with the request code, and the product is
            // posted through invoke(182758) with the result's 131751 code and a null string.
            case 10: {
                Context context2 = (Context) args[0];
                StatusResult2 connectionResult = (StatusResult2) args[1];
                int requestCode2 = (Integer) args[2];

                PendingIntent errorResolutionPendingIntent = (PendingIntent) invoke(112628, context2, connectionResult);
                boolean b1;
                if (errorResolutionPendingIntent != null) {
                    int errorCode3 = (Integer) connectionResult.invoke(131751);
                    PendingIntent intent3 = GoogleApiActivity.a(context2, errorResolutionPendingIntent, requestCode2);

                    invoke(182758, context2, errorCode3, null, intent3);
                    b1 = true;
                } else {
                    b1 = false;
                }

                result = b1;
                break;
            }
            // Cases 13 through 21 only forward to ApiAvailability under other codes, unboxing
            // arguments and results on the way.
            case 13: {
                Context context5 = (Context) args[0];
                int i2 = (Integer) args[1];
                String s3 = (String) args[2];

                result = (Intent) super.invoke(63763, context5, i2, s3);
                break;
            }
            case 14: {
                Context context3 = (Context) args[0];
                int i1 = (Integer) args[1];
                int i21 = (Integer) args[2];

                result = (PendingIntent) super.invoke(108389, context3, i1, i21);
                break;
            }
            case 16:
                result = (String) super.invoke(195516, ((Integer) args[0]).intValue());
                break;
            case 17:
                result = ((Integer) super.invoke(55267, (Context) args[0])).intValue();
                break;
            case 18:
                result = ((Integer) super.invoke(95643, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 21:
                result = ((Boolean) super.invoke(95646, ((Integer) args[0]).intValue())).booleanValue();
                break;
            default:
                // The reduced key, not the caller's original code, is what the superclass
                // receives.
                return super.invoke(key, args);
        }
        return result;
    }

    /**
     * Builds dialogs and places them in fragments using the same code reduction as dispatch; any
     * unmatched remainder returns null.
     */
    public static Object createErrorDialog(final int code, final Object... args) {
        switch (code % (0x711ae01c ^ DispatchKey.get())) {
            case 24:
                return INSTANCE;
            // A non-cancelable-looking progress dialog: an indeterminate large ProgressBar, the
            // message for code 18, and a positive button with no listener. It is placed in a
            // fragment under a tag built by the loop before being returned.
            case 25: {
                Activity activity = (Activity) args[0];
                DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) args[1];
                ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(progressBar);
                builder.setMessage((String) PlayServicesMessages.getLocalizedString(31880, activity, Integer.valueOf(18)));
                builder.setPositiveButton("", null);
                AlertDialog create = builder.create();
                short seed = (short) (DialogKey.get() ^ 0xfffff2a8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    codes[index] = charCodec.fromCode(charCodec.toCode(ch) - (seed + seed + seed + index));
                    index++;
                }
                createErrorDialog(148777, activity, create, new String(codes, 0, index), onCancelListener);
                return create;
            }
            case 26: {
                Context context = (Context) args[0];
                int i = (Integer) args[1];
                ErrorDialogListener errorDialogListener = (ErrorDialogListener) args[2];
                DialogInterface.OnCancelListener onCancelListener2 = (DialogInterface.OnCancelListener) args[3];

                AlertDialog.Builder builder3 = null;
                // Error code 0 yields no dialog, so callers must handle null.
                if (i == 0) {
                    return null;
                }
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
                final String resourceEntryName = context.getResources().getResourceEntryName(typedValue.resourceId);
                // The device-default builder with theme 5 is used only when the resolved
                // alertDialogTheme entry name matches the NameDecoder string; otherwise the plain
                // builder is used.
                if (NameDecoder.decode("", (short) (ThemeKey.get() ^ 0xffffbe4f)).equals(resourceEntryName)) {
                    builder3 = new AlertDialog.Builder(context, 5);
                }
                if (builder3 == null) {
                    builder3 = new AlertDialog.Builder(context);
                }

                builder3.setMessage((String) PlayServicesMessages.getLocalizedString(31880, context, Integer.valueOf(i)));
                if (onCancelListener2 != null) {
                    builder3.setOnCancelListener(onCancelListener2);
                }
                final String localizedString = (String) PlayServicesMessages.getLocalizedString(148754, context, i);
                // The button and the title are each added only when a localized string exists for
                // this code; the message is always set.
                if (localizedString != null) {
                    builder3.setPositiveButton(localizedString, errorDialogListener);
                }
                final String localizedString2 = (String) PlayServicesMessages.getLocalizedString(136008, context, i);
                if (localizedString2 != null) {
                    builder3.setTitle(localizedString2);
                }
                return builder3.create();
            }
            case 27: {
                Activity activity3 = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                String s = (String) args[2];
                DialogInterface.OnCancelListener onCancelListener3 = (DialogInterface.OnCancelListener) args[3];
                // A FragmentActivity gets a LoadingDialogFragment on its support FragmentManager;
                // any other Activity gets a CancelableDialogFragment on the framework
                // FragmentManager. Both receive the dialog, the cancel listener and the tag, and
                // the method returns null.
                if (activity3 instanceof FragmentActivity) {
                    androidx.fragment.app.FragmentManager s2 = ((FragmentActivity) activity3).getSupportFragmentManager();
                    LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) LoadingDialogFragment.newInstance(167886, dialog, onCancelListener3);
                    loadingDialogFragment.invokeAction(146634, s2, s);
                } else {
                    FragmentManager fragmentManager = activity3.getFragmentManager();
                    CancelableDialogFragment create2 = (CancelableDialogFragment) CancelableDialogFragment.create(114752, dialog, onCancelListener3);
                    create2.show(fragmentManager, s);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public final class ErrorHandler extends LooperHandler {
        public final Context appContext;

        public ErrorHandler(Context context) {
            // Uses the calling thread's Looper, or the main Looper when the thread has none, so
            // the handler can be created from a thread without a Looper.
            super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            // The application context is held so that a message pending for two minutes does not
            // retain an Activity.
            this.appContext = context.getApplicationContext();
        }

        private Object dispatch(int cl, Object... args) {
            int key = cl % (0x711ae01c ^ DispatchKey.get());
            switch (key) {
                case 2: {
                    int i = ((Message) args[0]).what;
                    // Any other what value is only logged, with a StringBuilder-built prefix
                    // followed by the number.
                    if (i != 1) {
                        String text = new StringBuilder(50)
                                .append(MessageDecoder.decode("", (short) (HandlerKey.get() ^ 0xffffd832)))
                                .append(i).toString();
                        Log.w(PairDecoder.decode("", (short) (LogKey.get() ^ 0xffff923a),
                                (short) (LogKey.get() ^ 0xffffb993)), text);
                    } else {
                        // The status for the application context is checked by 42521, and only
                        // when that returns true is it passed to 42505 together with the context.
                        int isGooglePlayServicesAvailable = (Integer) GoogleApiErrorHelper.this.invoke(40392, appContext);
                        if ((Boolean) GoogleApiErrorHelper.this.invoke(42521, isGooglePlayServicesAvailable)) {
                            GoogleApiErrorHelper.this.invoke(42505, appContext, isGooglePlayServicesAvailable);
                        }
                    }
                    return null;
                }
                default:
                    return super.invoke(key, args);
            }
        }

        @Override
        public Object invoke(int code, Object... args) {
            return dispatch(code, args);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Messages go through the same reduced dispatch as invoke; the code must reduce to 2
            // to reach the message case.
            dispatch(8502, msg);
        }
    }
}
