/*
 * Forwards a time picker's chosen time to EditActivityActivity.dispatchStatic, together with the
 * stored activity and the picker. onTimeSet sends a fixed code through dispatch, and the remainder
 * modulo a key from MersenneRandom.randomInt() picks the forwarding case. Any other remainder
 * returns null without forwarding.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.activity.EditActivityActivity;

public final  class  EditActivityTimeSetListener  implements TimePickerDialog.OnTimeSetListener {

   public final EditActivityActivity activity;

   public EditActivityTimeSetListener(EditActivityActivity editActivityActivity) {
      this.activity = editActivityActivity;
   }

   // selects the action by its call code
   public Object dispatch(int i, Object... objectArr) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
	     switch(n) {
	        
	     	case 1573:
	     		TimePicker view = (TimePicker) objectArr[0];
	     		// Hour and minute arrive boxed in the argument array, in the order onTimeSet
	     		// passed them.
	     		int hourOfDay = (Integer) objectArr[1];
	     		int minute = (Integer) objectArr[2];
	     		EditActivityActivity.dispatchStatic(53131, this.activity,view,hourOfDay,minute);
	     		
	           return null;
	        default:
	           return null;

		}
	} 
 
	@Override
	public final void onTimeSet( TimePicker view, int hour, int minute ) {
		int methodId = 148198;
		 this.dispatch(methodId,view, hour, minute);
	}
   
}
