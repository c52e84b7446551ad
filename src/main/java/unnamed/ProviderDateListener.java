/*
 * Carries a chosen date from a DatePickerDialog to ProviderProfileActivity's static dispatcher.
 * Along with the date it passes the facility, layout and date text captured when the listener was
 * built.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

import app.reflect.MersenneRandom;

public final class ProviderDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Captured once at construction and passed on unchanged with every date set.
     */
    public final String date;
    public final FacilityDetails facility;
    public final ProviderProfileActivity activity;
    public final RelativeLayout container;

    public ProviderDateListener(ProviderProfileActivity providerProfileActivity, FacilityDetails facilityDetails, RelativeLayout relativeLayout, String dateText) {
        this.activity = providerProfileActivity;
        this.facility = facilityDetails;
        this.container = relativeLayout;
        this.date = dateText;
    }

    private Object dateSetDispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                DatePicker datePicker = (DatePicker) objArr[0];
                int year = ((Integer) objArr[1]).intValue();
                int month = ((Integer) objArr[2]).intValue();
                int dayOfMonth = ((Integer) objArr[3]).intValue();
                // Argument order is activity, facility, container and date text, then the picker
                // with year, zero-based month and day.
                ProviderProfileActivity.dispatchStatic(104153, this.activity, this.facility, this.container, this.date, datePicker, year, month, dayOfMonth);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dateSetDispatch(i, objArr);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The three date ints are boxed in year, month, day order to match the unboxing positions.
        dateSetDispatch(128915, datePicker, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }
}
