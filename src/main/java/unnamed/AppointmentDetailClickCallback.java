/*
 * Connects a single-choice dialog to an appointment-detail screen. onItemChosen packs the chosen
 * position, item and view into an argument array and sends them through dispatchClick, which
 * passes them, with the held MyAppointmentDetail, to a static handler on that class.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.appointments.MyAppointmentDetail;

import app.reflect.MersenneRandom;

public final class AppointmentDetailClickCallback implements SingleChoiceDialog.OnItemChosenListener {
  public final MyAppointmentDetail appointmentDetail;

  public AppointmentDetailClickCallback(MyAppointmentDetail appointmentDetail) {
    this.appointmentDetail = appointmentDetail;
  }

  private Object dispatchClick(int selector, Object... callArgs) {
    // The selector is reduced modulo a value mixed from MersenneRandom.randomInt(). Only a
    // remainder of 298 does any work; every other remainder returns null and does nothing.
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      case 298:
        // Arguments are unpacked in the order onItemChosen supplies them. Reordering either side
        // would throw ClassCastException.
        int position = (Integer) callArgs[0];
        Object item = (Object) callArgs[1];
        View view = (View) callArgs[2];
        MyAppointmentDetail.staticDispatch(114765, this.appointmentDetail, position, item, view);
        return null;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int selector, Object... callArgs) {
    return dispatchClick(selector, callArgs);
  }

  @Override
  public final void onItemChosen(int position, Object item, View view) {
    this.dispatchClick(17298, position, item, view);
  }
}
