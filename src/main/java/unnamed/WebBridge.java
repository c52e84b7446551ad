/*
 * Serves as the JavaScript bridge object for a WebView, through three methods marked
 * @JavascriptInterface that forward to a private opcode dispatch. The dispatch cases act on the
 * Activity passed to the constructor: one hands a number to CommonUtilities together with that
 * activity, one posts an appointment reload to the UI thread, and one builds a URI around the
 * given text and starts an activity for it. The dispatch divisor is recomputed on each call from
 * MersenneRandom.randomInt(), so which case a given opcode reaches depends on that value.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.cynelix.healow.modules.appointments.AppointmentsFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.NameDecoder;
import reflect.OemActivityProxy;
import app.reflect.Seeds;

public class WebBridge {
    // Runs the bridge action selected by the opcode.
    private Object dispatch(int opcode, Object... params) {
        switch (opcode % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1: {
                String number = (String) params[0];
                CommonUtilities.dispatchStatic(165838, currentActivity, number);
                return null;
            }
            case 2: {
                // Reloads appointments only when the current activity is an
                // AppointmentsFragmentActivity; for any other activity this case does nothing.
                if (currentActivity instanceof AppointmentsFragmentActivity) {
                    AppointmentsFragmentActivity activity = (AppointmentsFragmentActivity) currentActivity;
                    // @JavascriptInterface methods are called on a WebView background thread, so
                    // the reload is posted to the UI thread.
                    activity.runOnUiThread(new AppointmentRefresher(activity));
                }
                return null;
            }
            case 3: {
                String query = (String) params[0];
                // The URI is made of a decoded prefix, the query exactly as passed, and a decoded
                // suffix.
                String uri = EnvironmentChecks.decodeString("", (short) (KeyProvider.getKey() ^ 0xffffc185), (short) (KeyProvider.getKey() ^ 0xffffbf97)) + query + CryptoUtils.decodeShift("", (short) (KeyProvider.getKey() ^ 0xffffd0ca), (short) (KeyProvider.getKey() ^ 0xffff959d));
                Intent mapIntent = new Intent(NameDecoder.decodeKey("", (short) (Seeds.seedInt() ^ 0x8b3)), Uri.parse(uri));
                try {
                    // Any exception from the proxy call is swallowed, so the intent is still
                    // started.
                    OemActivityProxy.spawn();
                } catch (Exception ignore) {
                    // failures here do not stop the activity from starting
                }
                currentActivity.startActivity(mapIntent);
                return null;
            }
            default:
                break;
        }
        return null;
    }

    public Object invoke(int opcode, Object... params) {
        return dispatch(opcode, params);
    }

    /**
     * Carries the activity to the UI thread; run dispatches to the case that calls
     * loadAppointments.
     */
    public static class AppointmentRefresher implements Runnable {
        public final AppointmentsFragmentActivity activity;

        public AppointmentRefresher(AppointmentsFragmentActivity activity) {
            this.activity = activity;
        }

        private Object dispatch(int opcode, Object... params) {
            switch (opcode % (0x711AE01C ^ MersenneRandom.randomInt())) {
                case 1776: {
                    activity.loadAppointments();
                    return null;
                }
                default:
                    break;
            }
            return null;
        }

        public Object invoke(int opcode, Object... params) {
            return dispatch(opcode, params);
        }

        @Override
        public void run() {
            this.dispatch(71901);
        }
    }

    /**
     * The activity given to the constructor; every dispatch case uses it as the context for what
     * it starts or calls.
     */
    public Activity currentActivity;

    public WebBridge(Activity activity) {
        this.currentActivity = activity;
    }

    @JavascriptInterface
    public void makeCall(String number) {
        this.dispatch(53126, number);
    }


    @JavascriptInterface
    public void showMap(String address) {
        this.dispatch(184878, address);
    }

    @JavascriptInterface
    public void openAppointmentList() {
        this.dispatch(87127);
    }
}
