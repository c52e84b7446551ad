/*
 * Forwards a dialog button click to BookAppointmentCallback.onDialogClick. onClick passes a fixed
 * key to dispatch, which forwards the dialog and button index only when the key's remainder
 * against the runtime modulus is 1397.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.openaccess.BookAppointmentCallback;

public final class BookRequestClickListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		this.dispatch(169272, dialog, which);
	}
	
	// Routes a call key; the modulus is only known at runtime.
	private Object dispatch(final int id, final Object... args) {
		while (true) {
			switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
				case 1397:
					BookAppointmentCallback.onDialogClick(36127, (DialogInterface) args[0], ((Integer) args[1]).intValue());
					
					return null;
			}
			
			// Keys that match no case do nothing and return null.
			return null;
		}
		
	}
	
	public Object invoke(final int arg, final Object... args) {
		return this.dispatch(arg, args);
	}
}
