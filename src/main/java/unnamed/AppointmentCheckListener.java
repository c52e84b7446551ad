/*
 * Relays check-state changes from a CompoundButton to OaAppointmentBookRequestActivity, along with
 * the activity and the list this listener holds. onCheckedChanged boxes the new state and routes
 * it through dispatchChecked. The case that dispatchChecked runs is chosen by the id modulo a
 * divisor computed at call time from MersenneRandom.randomInt(). Its working case unpacks the
 * button and flag and passes them, with both fields, to the activity's static dispatcher.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import java.util.List;

import app.reflect.MersenneRandom;

public final class AppointmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final List checkedItems;

    public final OaAppointmentBookRequestActivity activity;

    public AppointmentCheckListener(OaAppointmentBookRequestActivity activity, List checkedItems) {
        super();
        this.activity = activity;
        this.checkedItems = checkedItems;
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchChecked(id, args);
    }

    private Object dispatchChecked(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1392: {
                CompoundButton button = (CompoundButton)args[0];
                boolean checked = (Boolean)args[1];
                OaAppointmentBookRequestActivity.dispatchStatic(97817, this.activity, this.checkedItems, button, checked);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.dispatchChecked(75767, button, Boolean.valueOf(checked));
    }
}
