package unnamed;

import android.content.DialogInterface;

public final class DelegatingClickListener implements DialogInterface.OnClickListener {
	public final DialogInterface.OnClickListener listener;

	public DelegatingClickListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}

	private Object dispatchClick(int id, Object... args) {
		switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
		case 1397:
			DialogHelper.dispatch(63754, listener, (DialogInterface) args[0], ((Integer) args[1]).intValue());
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
		dispatchClick(150147, dialog, which);
	}
}
