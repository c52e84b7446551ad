/*
 * Forwards a dialog button press, with the dialog and button index, to DialogHelper; onClick and
 * dispatch both go through dispatchClick, which returns null and does nothing for unmatched codes.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {

	private Object dispatchClick(int id, Object... args) {
		int i = id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (i) {
		case 1397:
			DialogHelper.dispatch(78628, (DialogInterface) args[0], ((Integer) args[1]).intValue());
			break;
		default:
			return null;
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return dispatchClick(id, args);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dispatchClick(37522, dialog, which);
	}
}
