/*
 * Wraps a DialogInterface.OnClickListener so that clicks go through DialogHelper. onClick passes
 * the dialog and button index into dispatch, whose one case hands listener, dialog and which to
 * DialogHelper.dispatch. Any other remainder of the ModKey-based modulus returns null with no
 * effect.
 */
package unnamed;

import android.content.DialogInterface;

import codec.ModKey;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

	/**
	 * The wrapped listener, passed unchanged to DialogHelper on each click.
	 */
	public final DialogInterface.OnClickListener listener;

	public ConfirmClickListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}

	private Object dispatch(int what, Object... h) {
		final int yly = what % (0x711ae01c ^ ModKey.value());
		switch (yly) {
			case 1397: {
				DialogInterface dialog = (DialogInterface) h[0];
				int which = (Integer) h[1];
				DialogHelper.dispatch(36130, listener, dialog, which);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public Object invoke(int what, Object... h) {
		return dispatch(what, h);
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int) */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dispatch(167147, dialog, which);
	}
}
