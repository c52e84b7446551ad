/*
 * Lets the appointment screen receive a Bitmap. After the code is reduced by the runtime key, one
 * case hands the stored activity and the Bitmap argument to the activity's static dispatcher.
 * Every other code returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healow.modules.appointments.AppointmentUpcomingActivity;

public final class AppointmentBitmapListener implements OpDispatcher {

    public final AppointmentUpcomingActivity activity;

    public AppointmentBitmapListener(AppointmentUpcomingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleBitmap(opCode, args);
    }

    // The operation code is reduced by the runtime key before dispatch
    private Object handleBitmap(int opCode, Object... args) {
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 301:
                // Casting args[0] to Bitmap throws ClassCastException for other types. A null
                // argument passes the cast.
                AppointmentUpcomingActivity.dispatchStatic(6386, activity, (Bitmap) args[0]);
                return null;
            default:
                return null;
        }
    }
}
