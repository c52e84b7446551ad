/*
 * Forwards a click in a dialog to the MedicationsReminderActivity it was created with. onClick
 * packs the dialog and the clicked button's index into an argument array, and the internal
 * dispatcher unpacks them and calls the activity's static dispatcher with the stored activity as
 * its first argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.medication.MedicationsReminderActivity;

import app.reflect.MersenneRandom;

public final class MedicationDialogClickListener2 implements DialogInterface.OnClickListener {
    public final MedicationsReminderActivity activity;

    public MedicationDialogClickListener2(MedicationsReminderActivity medicationsReminderActivity) {
        this.activity = medicationsReminderActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is boxed here and unboxed again before the forward, so the activity
        // receives the same int.
        dispatch(73647, new Object[]{dialogInterface, Integer.valueOf(i)});
    }

    private Object onClickInternal(int i, Object... objArr) {
        // Only remainder 1397 forwards the click; any other remainder ignores it and returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                MedicationsReminderActivity.dispatchStatic(65894, this.activity, (DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return onClickInternal(i, objArr);
    }
}
