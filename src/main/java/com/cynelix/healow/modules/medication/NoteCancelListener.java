/*
 * Click listener for the note editor's cancel action: it asks the activity to close the note panel
 * with save set to false, so the typed text is dropped and any note saved earlier for that
 * prescriber stays.
 */
package com.cynelix.healow.modules.medication;

import android.view.View;

import app.reflect.MersenneRandom;

public class NoteCancelListener implements View.OnClickListener {
    public final MedicationsRequestRefillConfirmActivity activity;

    public NoteCancelListener(MedicationsRequestRefillConfirmActivity activity) {
        this.activity = activity;
    }

    private Object route(int action, Object... args) {
        switch (action % (0x711ae01c ^ MersenneRandom.key())) {
            case 1398: {
                View v = (View) args[0];
                // The clicked view goes along, but the saved note is not touched because the save
                // flag is false.
                activity.closeNotePanel(v, false);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return route(action, args);
    }

    @Override
    public void onClick(final View v) {
        route(22648, v);
    }
}
