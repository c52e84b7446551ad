package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.steps.AddStepActivity;

import app.reflect.MersenneRandom;

public final class DatePickerListener6
        implements
        DatePickerDialog.OnDateSetListener {

    public final AddStepActivity activity;

    public DatePickerListener6(AddStepActivity activity) {
        this.activity = activity;
    }

    private Object handleDateSet(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1415: {
            DatePicker view = (DatePicker) payload[0];
            int year = (Integer) payload[1];
            int monthOfYear = (Integer) payload[2];
            int dayOfMonth = (Integer) payload[3];
            AddStepActivity.staticDispatch(133887, activity, view,
                    year, monthOfYear, dayOfMonth);
            return null;
        }
        }
        return null;
    }

    public Object dispatch(int secretId, Object... payload) {
        return handleDateSet(secretId, payload);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        handleDateSet(156540, view, year, monthOfYear, dayOfMonth);
    }
}
