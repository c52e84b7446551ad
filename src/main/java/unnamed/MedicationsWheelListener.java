package unnamed;

import com.cynelix.healow.modules.medication.MedicationsReminderActivity;

import app.reflect.MersenneRandom;

import kankan.wheel.widget.WheelView;

public final class MedicationsWheelListener implements WheelChangeCallback {

    public final MedicationsReminderActivity activity;

    public MedicationsWheelListener(MedicationsReminderActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int operation, Object... args) {
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 327:
                WheelView wheel = (WheelView) args[0];
                int currentValue = ((Integer) args[1]).intValue();
                MedicationsReminderActivity.dispatchCallback(165771, activity, wheel, Integer.valueOf(currentValue));
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
