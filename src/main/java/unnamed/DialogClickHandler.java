/*
 * Turns a dialog click into a coded call: onClick passes the dialog and button index to
 * clickDialog. Its matching case forwards them to BookAppointmentCallback.onDialogClick, and any
 * other code returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.openaccess.BookAppointmentCallback;

import app.reflect.MersenneRandom;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

	private Object clickDialog(int __ctr, Object... a) {

		switch (__ctr % (0x711ae01c ^ MersenneRandom.current())) {

			case 1397:
				BookAppointmentCallback.onDialogClick(8503, (DialogInterface) a[0], (int) a[1]);
				return null;

			default:
				break;

		}
		return null;

	}

	public Object invoke(int __ctr, Object... a) {
		return clickDialog(__ctr, a);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		clickDialog(84272, dialog, which);
	}

}
