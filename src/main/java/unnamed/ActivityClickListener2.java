package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityClickListener2 implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final DialogInterface.OnClickListener listener;

	public ActivityClickListener2(Activity activity, DialogInterface.OnClickListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	private Object dispatchClick(int id, Object... args) {
		switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
		case 1397:
			DialogHelper.dispatch(110502, activity, listener, (DialogInterface) args[0], ((Integer) args[1]).intValue());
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
		dispatchClick(86397, dialog, which);
	}
}
