/*
 * Turns a SingleChoiceDialog item choice into a call on the upcoming-appointments screen.
 * onItemChosen packs the position, chosen item and view into handle, whose matching case passes
 * them, with the held activity first, to AppointmentUpcomingActivity's static dispatcher.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.appointments.AppointmentUpcomingActivity;

import app.reflect.MersenneRandom;

public final class AppointmentActionListener implements SingleChoiceDialog.OnItemChosenListener {
    public final AppointmentUpcomingActivity activity;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 298:
                AppointmentUpcomingActivity.dispatchStatic(68010, this.activity, (Integer) args[0], args[1], (View) args[2]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onItemChosen(int position, Object item, View view) {
        // The position is boxed to an Integer here and unboxed by a cast in handle, so the
        // argument order of position, item and view must be kept.
        handle(78923, position, item, view);
    }

    public AppointmentActionListener(AppointmentUpcomingActivity appointmentUpcomingActivity) {
        this.activity = appointmentUpcomingActivity;
    }
}
