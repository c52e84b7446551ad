package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.medication.MedicationsReminderActivity;

import app.reflect.MersenneRandom;

public final class MedicationsClickListener2
implements DialogInterface.OnClickListener {
    public MedicationsClickListener2(MedicationsReminderActivity medicationsReminderActivity) {
        this.activity = medicationsReminderActivity;
    }

    public final MedicationsReminderActivity activity;

    private Object handleClick(int n, Object... objectArray) {
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1397: {
                DialogInterface dialogInterface = (DialogInterface)objectArray[0];
                int n2 = (Integer)objectArray[1];
                MedicationsReminderActivity.dispatchStatic(70143, new Object[]{this.activity, dialogInterface, n2});
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.handleClick(n, objectArray);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        this.handleClick(133147, new Object[]{dialogInterface, n2});
    }
}
