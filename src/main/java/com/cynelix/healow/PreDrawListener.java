/*
 * Holds back drawing of the activity's content until MainActivity reports, through its static
 * dispatch, that startup has moved on. It then removes itself so later frames draw normally.
 * onPreDraw reaches that check through handleAction, whose code is reduced modulo a runtime value.
 */
package com.cynelix.healow;

import android.view.View;
import android.view.ViewTreeObserver;

import guard.KeyMask;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;
    public final View content;

    public PreDrawListener(MainActivity activity, View content) {
        this.activity = activity;
        this.content = content;
    }

    private Object handleAction(int action, Object... data) {
        switch (action % (0x711ae01c ^ KeyMask.value())) {
            case 1507: {
                // Drawing is held back until the next screen has been started
                boolean ready;
                // Returning false cancels this frame's draw, and the listener stays registered to
                // be asked again on the next pass.
                if ((Boolean) MainActivity.dispatchStatic(53140, activity)) {
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    ready = true;
                } else {
                    ready = false;
                }
                return ready;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... data) {
        return handleAction(action, data);
    }

    @Override
    public boolean onPreDraw() {
        return (Boolean) handleAction(184257);
    }
}
