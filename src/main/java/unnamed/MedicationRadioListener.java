/*
 * Passes radio group selection changes to a static handler of the owning activity.
 * onCheckedChanged boxes the group and the checked id into handle, and the matching case forwards
 * them together with the stored activity. Every path returns null.
 */
package unnamed;

import android.widget.RadioGroup;

import com.cynelix.healow.modules.medication.MedicationsReminderActivity;

import app.reflect.MersenneRandom;

public final class MedicationRadioListener implements
		RadioGroup.OnCheckedChangeListener {

	public final MedicationsReminderActivity activity;

	public MedicationRadioListener(MedicationsReminderActivity activity) {
		this.activity = activity;
	}

	private Object handle(int commandNo, Object... params) {
		
		switch (commandNo % (0x711ae01c ^ MersenneRandom.randomInt() )) {
		
		case 0x571: {// 0x00000571
			RadioGroup aGroup = (RadioGroup) params[0];
			// Android reports -1 here when the group's selection is cleared, and that value is
			// forwarded unchanged.
			int aCheckedId = (Integer) params[1];
			MedicationsReminderActivity.dispatchStatic(0x2c1a5, activity, aGroup, aCheckedId);
			break;
		}

		}
		return null;

	}

	public Object dispatch(int caseNum, Object... args) {
		return handle(caseNum, args);
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		handle(0x1f77d, group, checkedId);
	}

}
