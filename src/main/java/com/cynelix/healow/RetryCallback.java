/*
 * Callback that MainActivity hands to CommonUtilities when no check time is stored. report and
 * handle both route through handleAction, where the matching cases ignore the passed result and
 * call proceed on the activity. Codes that match no case do nothing.
 */
package com.cynelix.healow;

import guard.KeyMask;

import unnamed.Dispatcher19;

public class RetryCallback implements Dispatcher19 {
    public final MainActivity activity;

    public RetryCallback(MainActivity activity) {
        this.activity = activity;
    }

    private Object handleAction(int action, Object... data) {
        switch (action % (0x711ae01c ^ KeyMask.value())) {
            case 213: {
                String result = (String) data[0];
                activity.proceed();
                break;
            }
            case 491: {
                Object result = data[0];
                activity.proceed();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String result) {
        handleAction(125588, result);
    }

    @Override
    public Object dispatch(int action, Object... data) {
        return handleAction(action, data);
    }

    @Override
    public void handle(Object result) {
        handleAction(13241, result);
    }
}
