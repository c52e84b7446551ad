/*
 * Adapts DatePickerDialog's date callback for the floors edit screen. onDateSet packs the picker
 * and the date into dispatch, which unpacks them and relays them, together with the stored
 * EditFloorActivity, to EditFloorActivity.relay.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.floors.EditFloorActivity;

import app.reflect.MersenneRandom;

public final class EditFloorDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditFloorActivity floorActivity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        dispatch(209665, datePicker, year, month, day);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415: {
                DatePicker datePicker = (DatePicker)args[0];

                int year = (Integer)args[1];

                // The month is zero-based, as DatePickerDialog delivers it, and is passed on
                // unchanged.
                int month = (Integer)args[2];

                int day = (Integer)args[3];

                EditFloorActivity.relay(76506, floorActivity, datePicker, year, month, day);
                return null;
            }
            default:
                return null;
        }
    }

    public EditFloorDateListener(EditFloorActivity floorActivity) {
        this.floorActivity = floorActivity;
    }
}
