/*
 * Turns a dialog button click into a call to PinResultCallback.dispatchStatic with the stored
 * callback, the dialog and the button index. onClick sends a fixed code through dispatch, and the
 * remainder modulo a key from MersenneRandom.randomInt() selects the forwarding case. Any other
 * remainder returns null and forwards nothing.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.PinResultCallback;

public final class CreatePinDialogClickListener implements DialogInterface.OnClickListener {

   public final PinResultCallback callback;

   public CreatePinDialogClickListener(PinResultCallback pinResultCallback) {
      this.callback = pinResultCallback;
   }

   // selects the action by its call code
   public Object dispatch(int i, Object... objectArr) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
	     switch(n) {
	        
	     case 1397:
	           DialogInterface dialog = (DialogInterface) objectArr[0];
	           int which = (Integer) objectArr[1];
		       PinResultCallback.dispatchStatic(36128, this.callback,dialog, which);

	           return null;
	        default:
	           return null;

		}
	} 
 
	@Override
	public final void onClick( DialogInterface dialog, int which ) {
		int methodId = 24772;
		 this.dispatch(methodId,dialog, which);
	}
   
}
