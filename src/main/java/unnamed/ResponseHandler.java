package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healow.modules.appointments.AppointmentPastActivity;

/**
 * Forwards a received practice logo to its activity through AppointmentPastActivity.invokeSetPracticeLogo.
 */
public final class ResponseHandler implements OpDispatcher {

    public final AppointmentPastActivity activity;

    public ResponseHandler(AppointmentPastActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 301:
                AppointmentPastActivity.invokeSetPracticeLogo(4254, activity, (Bitmap) args[0]);
                return null;
            default:
                return null;
        }
    }
}
