/*
 * Shows JavaScript alerts from a WebView in the app's own dialog instead of the default one.
 * onJsAlert packs its arguments into showAlert, which builds a dialog with the page's message and
 * an OK button. The nested AlertOkListener holds the pending JsResult and confirms it when that
 * button is clicked, which lets the page continue.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

public class WebAlertHandler extends WebChromeClient {

    private Object showAlert(int flag, Object... args) {
        switch (flag % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                String message = (String) args[2];
                JsResult result = (JsResult) args[3];
                // The dialog has no title. Its text is the alert message, and the button label is
                // the app's OK string. The listener keeps the JsResult so the click can confirm
                // it.
                Dialog dialog = (Dialog) DialogFactory.createDialog(197630, view.getContext(),
                        null,
                        message,
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok),
                        new AlertOkListener(result));
                CommonUtilities.dispatch(167894, dialog);
                // Returning true tells the WebView the alert is handled here, so it shows no
                // dialog of its own.
                return true;
        }
        // Codes with no matching case give null. onJsAlert unboxes the value, so it relies on its
        // own fixed code reaching case 2.
        return null;
    }

    public Object dispatch(int flag, Object... args) {
        return showAlert(flag, args);
    }

    // ***************************************************************
    // Inherited method implementations.
    // ***************************************************************
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Object res = showAlert(42502, view, url, message, result);
        return (Boolean) res;
    }

    /**
     * Click listener that finishes a pending JavaScript alert once the user accepts it.
     */
    public static class AlertOkListener implements DialogInterface.OnClickListener {

        public final JsResult result;

        public AlertOkListener(JsResult result) {
            this.result = result;
        }

        private Object handleClick(int flag, Object... args) {
            switch (flag % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1397:
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (Integer) args[1];
                    CommonUtilities.dispatch(68092, dialog);
                    // Confirming releases the page's script, which stays blocked on the alert
                    // until its result is confirmed.
                    result.confirm();
                    break;
            }
            return null;
        }

        public Object dispatch(int flag, Object... args) {
            return handleClick(flag, args);
        }

        // ***************************************************************
        // Inherited method implementations.
        // ***************************************************************
        @Override
        public void onClick(DialogInterface dialog, int which) {
            handleClick(88522, dialog, which);
        }
    }
}
