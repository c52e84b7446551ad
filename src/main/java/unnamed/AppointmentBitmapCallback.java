/*
 * Holds one MyAppointmentDetail. In its bitmap case it passes the Bitmap from args[0] and that
 * detail to MyAppointmentDetail.staticDispatch. That case and every other remainder return null.
 */
package unnamed;

import android.graphics.Bitmap;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.appointments.MyAppointmentDetail;

public final class AppointmentBitmapCallback implements OpDispatcher {
    public final MyAppointmentDetail detail;

    public AppointmentBitmapCallback(MyAppointmentDetail param) {
        detail = param;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 301: {
                Bitmap bitmap = (Bitmap) args[0];
                MyAppointmentDetail.staticDispatch(82889, detail, bitmap);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }
}
