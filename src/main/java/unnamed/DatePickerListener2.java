/*
 * Passes a date chosen in a DatePickerDialog on to PatientInformationFragment. onDateSet boxes the
 * picker, year, month and day into an opcode call. The matching case unboxes them and hands them,
 * with the owning fragment, to the fragment's static newInstance dispatcher.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.reflect.MersenneRandom;
import com.cynelix.healow.authentication.PatientInformationFragment;

public final class DatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    public final PatientInformationFragment owner;

    public DatePickerListener2(PatientInformationFragment owner) {
        this.owner = owner;
    }

    // The effective case is the opcode modulo a key computed at runtime.
    private Object handleDateSet(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415: {
                // Arguments are read in onDateSet's order: picker, year, month, day. Month is
                // zero-based, as DatePickerDialog reports it. The Integer casts throw
                // ClassCastException if dispatch is called with other types.
                DatePicker view = (DatePicker) params[0];
                int year = (Integer) params[1];
                int month = (Integer) params[2];
                int day = (Integer) params[3];
                PatientInformationFragment.newInstance(51003, owner, view, year, month, day);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        handleDateSet(54540, view, year, month, day);
    }

    /**
     * Accepts any opcode with the same argument layout; the result is always null.
     */
    public Object dispatch(int opcode, Object... params) {
        return handleDateSet(opcode, params);
    }
}
