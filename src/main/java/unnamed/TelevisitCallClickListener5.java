/*
 * Passes a clicked view to TelevisitCallActivity.accessActivityField together with the stored
 * activity. onClick sends a fixed code through dispatch, and the remainder modulo a key from
 * MersenneRandom.randomInt() decides the outcome. A remainder of 1398 forwards the view, and any
 * other returns null with no effect.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener5 implements View.OnClickListener {

   public final TelevisitCallActivity activity;

   public TelevisitCallClickListener5(TelevisitCallActivity televisitCallActivity) {
      this.activity = televisitCallActivity;
   }

   // selects the action by its call code
   public Object dispatch(int i, Object... objectArr) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
	     switch(n) {
	        
	     	case 1398:
	     		View view = (View) objectArr[0];
	     		TelevisitCallActivity.accessActivityField(17057, this.activity,view);
	     		
	           return null;
	        default:
	           return null;

		}
	} 
 
	@Override
	public final void onClick(View view) {
		int methodId = 169273;
		 this.dispatch(methodId,view);
		
	}
	
   
}
