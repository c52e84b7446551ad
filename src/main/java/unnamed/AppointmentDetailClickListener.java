/*
 * Forwards a click on an appointment-detail view to MyAppointmentDetail.staticDispatch with the
 * held MyAppointmentDetail and the clicked view. onClick and invoke both go through handleEvent,
 * which acts only when its selector test picks the dispatch branch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.appointments.MyAppointmentDetail;

import app.reflect.MersenneRandom;

// forwards clicks to MyAppointmentDetail
public final class AppointmentDetailClickListener implements View.OnClickListener {

    public final MyAppointmentDetail appointmentDetail;

    public AppointmentDetailClickListener(MyAppointmentDetail appointmentDetail) {
        this.appointmentDetail = appointmentDetail;
    }
    @Override
    public final void onClick(View view) {
        handleEvent(133148, view);
    }

    /**
     * Only the branch matching case 1398 acts, casting args[0] to View; any other remainder
     * returns null. The modulus depends on MersenneRandom.randomInt at call time.
     */
    private Object handleEvent(int clickMarker, Object ... args) {
        switch(clickMarker % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1398:
            View view = (View) args[0];
            MyAppointmentDetail.staticDispatch(44641, appointmentDetail, view);
            break;
        }
        return null;
    }

    public Object invoke(int clickMarker, Object ... args) {
        return handleEvent(clickMarker, args);
    }

}
