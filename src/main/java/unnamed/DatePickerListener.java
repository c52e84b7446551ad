/*
 * Relays a date picked in a DatePickerDialog to an InsuranceInformationFragment. onDateSet packs
 * the picker and its year, month and day into dispatch. For the matching request code, dispatch
 * unboxes them and calls the fragment's static handler.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.InsuranceInformationFragment;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final InsuranceInformationFragment fragment;

    public DatePickerListener(InsuranceInformationFragment insuranceInformationFragment) {
        this.fragment = insuranceInformationFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        dispatch(128915, datePicker, i, i2, i3);
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.seed())) {
            case 1415:
                // The month is passed on exactly as the picker reports it, which counts from zero.
                InsuranceInformationFragment.handleFactory(138127, this.fragment, (DatePicker) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), ((Integer) objArr[3]).intValue());
                return null;
            default:
                return null;
        }
    }
}
