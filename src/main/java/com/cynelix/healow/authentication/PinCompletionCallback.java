/*
 * Decides what happens after a PIN step reports a result. When the user's PIN is 6 characters and
 * the validator check returns false, it hands the PINActivity to a static handler. Otherwise it
 * builds a PinFlowController from the activity's user, mode and result callback and dispatches it.
 * report does nothing, and dispatch routes two reduced event codes to report and handle.
 */
package com.cynelix.healow.authentication;

import android.app.Activity;

import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Entropy;

import unnamed.PinFlowController;
import unnamed.Task2;
import unnamed.Dispatcher19;

/**
 * Callback that continues the PIN flow once a result is reported.
 *
 */

public class PinCompletionCallback implements Dispatcher19 {

    public final PINActivity pinActivity;

    public PinCompletionCallback(PINActivity pinActivity) {
        this.pinActivity = pinActivity;
    }

    @Override
    public void report(String parameter) {
    }

    @Override
    public void handle(Object result) {
        // The validator check runs only for a 6-character PIN, because && stops early.
        if (pinActivity.user.getPin().length() == 6
                && !(Boolean) CommonUtilities.dispatch(142456,
                pinActivity.pinValidator)) {
            PINActivity.dispatchStatic(199809, pinActivity);
        } else {
            Activity activity = pinActivity.activity;
            Task2 fragment = null;
            // A step is passed only when the host activity is one; otherwise it is null.
            if (activity instanceof Task2) {
                fragment = (Task2) activity;
            }
            PinFlowController pinFlowController = new PinFlowController(pinActivity,
                    pinActivity, pinActivity.user, pinActivity.pinMode, fragment, pinActivity.resultCallback);
            pinFlowController.dispatch(40377);
        }
    }

    @Override
    public Object dispatch(int task, Object... params) {
        // Codes other than 213 and 491 after reduction are ignored and return null.
        switch (task % (0x711ae01c ^ Entropy.seed())) {
            case 213:
                report((String) params[0]);
                break;
            case 491:
                handle(params[0]);
                break;
            default:
        }
        return null;
    }

}
