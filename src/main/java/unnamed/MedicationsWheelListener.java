/*
 * Relays a wheel item event, with the wheel and its current value, to a static method of the
 * reminder activity it holds.
 */
package unnamed;

import com.cynelix.healow.modules.medication.MedicationsReminderActivity;

import app.reflect.MersenneRandom;

import kankan.wheel.widget.WheelView;

public final class MedicationsWheelListener implements Operable {

    public final MedicationsReminderActivity activity;

    public MedicationsWheelListener(MedicationsReminderActivity activity) {
        this.activity = activity;
    }

    /**
     * Only remainder 327 forwards anything; other codes return null.
     */
    private Object onItemClicked(int operation, Object... args) {
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 327:
                WheelView wheel = (WheelView) args[0];
                int currentValue = ((Integer) args[1]).intValue();
                MedicationsReminderActivity.dispatchStatic(165771, activity, wheel, Integer.valueOf(currentValue));
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return onItemClicked(op, args);
    }
}
