/*
 * Forwards a dialog button click, together with the PatientActivity given at construction, to
 * PatientActivity.dispatchStatic. onClick passes a fixed key to dispatch, and the call happens
 * only if that key's remainder against the runtime modulus equals 1397; any other remainder
 * returns null and does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.PatientActivity;

public final class PatientDialogClickListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		this.dispatch(211772, dialog, which);
	}
	
	public final PatientActivity activity;
	
	public PatientDialogClickListener(final PatientActivity activity) {
		this.activity = activity;
	}
	
	// Routes a call key; the modulus is only known at runtime.
	private Object dispatch(final int id, final Object... args) {
		while (true) {
			switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
				case 1397:
					PatientActivity.dispatchStatic(123286, this.activity, (DialogInterface) args[0], ((Integer) args[1]).intValue());
					
					return null;
			}
			
			return null;
		}
		
	}
	
	public Object invoke(final int id, final Object... args) {
		return this.dispatch(id, args);
	}
}
