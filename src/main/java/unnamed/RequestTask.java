/*
 * Runs one web-service request as a background task and turns the outcome into callback calls or
 * dialogs. One case checks the network and shows the progress dialog. Another runs the request
 * through WebServiceCaller, noting any failure in responseOk and exception. The result case hides
 * the dialog and picks one path: certificate-pinning failure, no network, timeout, status 401,
 * status 200, or any other status. Fields set in earlier phases (networkAvailable, caller,
 * exception, responseOk) are read by later ones, and a clearing case sets every reference field to
 * null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.MaskKeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.OffsetKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.net.SocketTimeoutException;

public class RequestTask extends TaskBase {
    public String message;
    public Context context;
    public Dialog dialog;
    public WebServiceCaller caller;
    /**
     * Set by the network-check case. When false, the request case returns false without calling
     * the server, and the result case reports the network error message.
     */
    public boolean networkAvailable;
    public Dispatcher19 callback;
    /**
     * Filled by the static initializer from EnvironmentChecks and used as the tag for every
     * failure this task logs.
     */
    public static String logTag = "";
    public RequestParams request;
    /**
     * Set only when the caller hands back an Exception object as its result.
     */
    public Exception exception;
    /**
     * Starts true and is cleared only when the request yields null or an Exception. A 200 status
     * with this flag false is reported as an error instead of being handled.
     */
    public boolean responseOk = true;

    static {
        short s = (short) (SeedMixer.newSeed() ^ 0xffffc3f2);
        short s2 = (short) (SeedMixer.newSeed() ^ 0xffffe90b);
        String logTag2 = "";
        logTag = EnvironmentChecks.decodeString(logTag2, s, s2);
    }

    /**
     * With this constructor the dialog stays null, so the network-check case shows no dialog.
     */
    public RequestTask(Context context2, Dispatcher19 iRequestCallback, RequestParams requestParams) {
        context = context2;
        callback = iRequestCallback;
        request = requestParams;
    }

    public RequestTask(Context context2, Dispatcher19 iRequestCallback, Dialog dialog2, RequestParams requestParams) {
        this(context2, iRequestCallback, requestParams);
        dialog = dialog2;
    }

    @Override
    public void onPreExecute() {
        route(189135);
    }

    @Override
    public Object doInBackground(Object... objArr) {
        // Wraps the varargs array in another array so route receives it as one argument. The
        // request case unwraps it and takes the first element as the response class.
        return route(31882, new Object[]{objArr});
    }

    @Override
    public void onPostExecute(Object obj) {
        route(189134, obj);
    }

    @Override
    public void onCancelled(Object obj) {
        Object obj2 = obj;
        route(42508, obj2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    // Maps an operation code onto the task's lifecycle handlers.
    private Object route(int i, Object... objArr) {
        int i2 = i;
        Object[] objArr2 = objArr;
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 1:
                Object[] clsArr = (Object[]) objArr2[0];
                // Without a network, or once cancelled, the request is never sent and false is the
                // result.
                if (!networkAvailable) {
                    return Boolean.valueOf(false);
                }
                this.caller = new WebServiceCaller();
                if (isCancelled()) {
                    return Boolean.valueOf(false);
                }

                // A failure comes back as a returned Exception object rather than a thrown one, so
                // it is sorted here by its type.
                Object result = this.caller.executeRequest((Class) clsArr[0], request);
                if (result == null || (result instanceof Exception)) {
                    responseOk = false;
                    if (result instanceof Exception) {
                        exception = (Exception) result;
                    }

                }
                return result;

            case 2:
                // Sets every reference field to null, so the task no longer holds the context,
                // dialog, callback or caller.
                context = null;
                callback = null;
                dialog = null;
                request = null;
                message = null;
                caller = null;
                exception = null;
                return null;
            case 7:
                return dispatch(91376, objArr2[0]);
            case 8:
                Object obj = objArr2[0];
                // Ignores its argument and passes a separate code to dispatch with no arguments.
                dispatch(82877, new Object[0]);
                return null;
            case 9: {
                final Object obj2 = objArr2[0];
                // The dialog is passed to CommonUtilities before any outcome check, so it is
                // handled even if the task turns out to be cancelled.
                CommonUtilities.dispatch(38340, dialog);
                if (isCancelled()) {
                    return null;
                }
                // The status is -1 when no caller was created, for example when the network was
                // unavailable. Then neither the 401 branch nor the 200 branch matches.
                int intValue = caller != null ? caller.getResponseCode() : -1;


                // A pinning failure is checked first. It shows the untrusted-server dialog and
                // returns without calling the callback and without the closing dispatch.
                if (caller != null && caller.isCertificatePinningFailed()) {
                    if (context instanceof Activity) {
                        CommonUtilities.dispatch(51021, (Activity) context, (Dialog) DialogFactory.createDialog(172131, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_server_untrusted_text), context));
                    } else {
                        CommonUtilities.dispatch(125398, context, (Dialog) DialogFactory.createDialog(172131, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_server_untrusted_text), context));
                    }
                    return null;
                } else if (!networkAvailable) {
                    if (callback != null) {
                        // A BaseStringCallback receives the message together with the exception
                        // and the status code. Other callbacks receive only the message.
                        if (callback instanceof BaseStringCallback) {
                            ((BaseStringCallback) callback).dispatch(74376, Global.networkErrorMessage, exception, intValue);
                        } else {
                            callback.report(Global.networkErrorMessage);
                        }
                    }
                } else if (exception instanceof SocketTimeoutException) {
                    if (callback != null) {
                        if (callback instanceof BaseStringCallback) {
                            ((BaseStringCallback) callback).dispatch(65876, Global.fetchErrorMessage, exception, intValue);
                        } else {
                            callback.report(Global.fetchErrorMessage);
                        }
                    }
                } else if (intValue == 401) {
                    if (obj2 != null) {
                        if (context instanceof Activity) {
                            ((HealowApplication) HealowApplication.dispatchStatic(148799)).showLockScreen((Activity) context, true);
                        }
                    }
                    if (callback != null) {
                        if (callback instanceof BaseStringCallback) {
                            ((BaseStringCallback) callback).dispatch(8501, message, exception, intValue);
                        } else {
                            callback.report(message);
                        }
                    }
                } else if (intValue == 200) {
                    if (responseOk) {
                        try {
                            if (isCancelled()) {
                                return null;
                            }
                            if (callback != null) {
                                // Only this path hands the request's result to the callback as a
                                // success.
                                callback.handle(obj2);
                            }
                        } catch (RuntimeException runtimeException) {
                            RuntimeException e = runtimeException;
                            String TAG = logTag;
                            String logMessage = CryptoUtils.decodeShift("", (short) (SeedMixer.newSeed() ^ 0xffffb1d9), (short) (SeedMixer.newSeed() ^ 0xffffbfd2));
                            try {
                                CommonUtilities.dispatch(8566, e, Boolean.valueOf(true), TAG, logMessage);
                                String resourceString = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_webservice_error_msg);
                                if (e.getMessage() != null) {
                                    resourceString = resourceString + TextUtils2.systemPropertyValue + ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_error_message) + e.getMessage();
                                }
                                if (context instanceof Activity) {
                                    CommonUtilities.dispatch(8517, (Activity) context, (Dialog) DialogFactory.createDialog(172131, resourceString, context));
                                } else {
                                    CommonUtilities.dispatch(167894, (Dialog) DialogFactory.createDialog(172131, resourceString, context));
                                }
                            } catch (RuntimeException ignored) {
                                // failures while reporting the error are ignored
                            }
                        }
                    } else {
                        // A 200 status whose result was null or an Exception is reported as a
                        // failure message.
                        try {
                            if (callback != null) {
                                if (callback instanceof BaseStringCallback) {
                                    ((BaseStringCallback) callback).dispatch(95626, message, exception, intValue);
                                } else {
                                    callback.report(message);
                                }
                            }
                        } catch (RuntimeException runtimeException) {
                            RuntimeException e = runtimeException;
                            String TAG = logTag;
                            short s = (short) (OffsetKeyProvider.key() ^ 0xffffee4c);
                            int[] iArr = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int i4 = 0;
                            while (cursor.hasMore()) {
                                int vo = (int) cursor.nextChar();
                                Codec2 select = Codec2.select(vo);
                                // The log message is built one character at a time through Codec2,
                                // using a key from OffsetKeyProvider.
                                iArr[i4] = select.decode(select.offset(vo) - (s + s + s + i4));
                                i4++;
                            }
                            String logMessage = new String(iArr, 0, i4);
                            try {
                                CommonUtilities.dispatch(8566, e, Boolean.valueOf(true), TAG, logMessage);
                                String resourceString = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_webservice_error_msg);
                                if (e.getMessage() != null) {
                                    StringBuilder sb = new StringBuilder().append(resourceString).append(TextUtils2.systemPropertyValue).append(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_error_message));
                                    short s3 = (short) (MaskKeyProvider.key() ^ 0x74ba);
                                    int[] iArr2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int i5 = 0;
                                    while (cursor2.hasMore()) {
                                        int vo2 = (int) cursor2.nextChar();
                                        Codec2 select2 = Codec2.select(vo2);
                                        iArr2[i5] = select2.decode((s3 ^ i5) + select2.offset(vo2));
                                        i5++;
                                    }
                                    resourceString = sb.append(new String(iArr2, 0, i5)).append(e.getMessage()).toString();
                                }
                                if (context instanceof Activity) {
                                    CommonUtilities.dispatch(8517, (Activity) context, (Dialog) DialogFactory.createDialog(172131, resourceString, context));
                                } else {
                                    CommonUtilities.dispatch(167894, (Dialog) DialogFactory.createDialog(172131, resourceString, context));
                                }
                            } catch (RuntimeException ignored) {
                                // failures while reporting the error are ignored
                            }
                        }
                    }
                } else if (callback != null) {
                    if (callback instanceof BaseStringCallback) {
                        ((BaseStringCallback) callback).dispatch(97751, message, exception, intValue);
                    } else {
                        callback.report(message);
                    }
                }

                // Reached only by paths that did not return early. Cancellation and pinning
                // failure skip this closing dispatch.
                dispatch(161502, new Object[0]);
                return null;
            }
            case 10: {
                RuntimeException failure;
                try {
                    // The network check goes through CommonUtilities with the task's context. If
                    // it reports no network, nothing is shown.
                    networkAvailable = ((Boolean) CommonUtilities.dispatch(85077, context)).booleanValue();
                    if (!networkAvailable) {
                        return null;
                    }
                    RuntimeException dialogFailure;
                    try {

                        // Shows the dialog only if it is not already showing. A dialog whose
                        // context is an Activity uses a different helper code.
                        if (dialog != null && !dialog.isShowing()) {
                            Context context2 = dialog.getContext();
                            if (context2 instanceof Activity) {
                                CommonUtilities.dispatch(8517, (Activity) context2, dialog);
                            } else {
                                CommonUtilities.dispatch(167894, dialog);
                            }
                        }
                        return null;
                    } catch (WindowManager.BadTokenException badTokenException) {
                        return null;
                    } catch (RuntimeException runtimeException2) {
                        dialogFailure = runtimeException2;
                    }
                    short s7 = (short) (SeedMixer.newSeed() ^ 0xffffc232);
                    short s8 = (short) (SeedMixer.newSeed() ^ 0xfffffafd);
                    int[] iArr4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int i7 = 0;
                    while (cursor4.hasMore()) {
                        int vo4 = (int) cursor4.nextChar();
                        Codec2 select4 = Codec2.select(vo4);
                        int offset2 = select4.offset(vo4);
                        short[] sArr2 = ShortTable.table;
                        iArr4[i7] = select4.decode(offset2 - (sArr2[i7 % sArr2.length] ^ ((i7 * s8) + s7)));
                        i7++;
                    }
                    // a dialog failure carrying this message is not logged
                    if (new String(iArr4, 0, i7).equals(dialogFailure.getMessage())) {
                        return null;
                    }
                    failure = dialogFailure;
                } catch (RuntimeException runtimeException) {
                    failure = runtimeException;
                }
                String TAG2 = logTag;
                short s5 = (short) (MersenneRandom.randomInt() ^ 0xffff8c05);
                int[] iArr3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i6 = 0;
                while (cursor3.hasMore()) {
                    int vo3 = (int) cursor3.nextChar();
                    Codec2 select3 = Codec2.select(vo3);
                    iArr3[i6] = select3.decode(select3.offset(vo3) - (s5 + s5 + i6));
                    i6++;
                }
                // Logs the failure under logTag with a message built through Codec2.
                CommonUtilities.dispatch(8566, failure, Boolean.valueOf(true), TAG2, new String(iArr3, 0, i6));
                return null;
            }
            default:
                // Codes that match no case go to the superclass's dispatch.
                return super.dispatch(i3, objArr2);
        }
    }
}
