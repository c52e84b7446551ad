/*
 * Routes dialog button clicks to MedicationsEditActivity.dispatchDialogAction, handing over the
 * dialog and the pressed button index through an operation-code switch.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.medication.MedicationsEditActivity;

public final class MedicationDialogClickListener implements DialogInterface.OnClickListener {
   private Object dispatchOp(int op, Object ... vararg){
      switch(op % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1397: {
         MedicationsEditActivity.dispatchDialogAction(163637, (DialogInterface)vararg[0], ((Integer)vararg[1]).intValue());
         return null;
      }
      default:
         return null;
      }
   }

   public Object dispatch(int op, Object... vararg){
      return dispatchOp(op, vararg);
   }

   @Override
   public final void onClick(DialogInterface dialog, int which){
      // The button index is boxed for the varargs call; only a reduced code of 1397 forwards it,
      // other codes do nothing and return null.
      this.dispatchOp(101272, dialog, Integer.valueOf(which));
   }
}
