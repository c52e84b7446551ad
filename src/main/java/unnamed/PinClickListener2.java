/*
 * Forwards clicks to PINActivity. onClick passes a fixed code into handleClick, and the branch
 * chosen by its remainder against a MersenneRandom-derived divisor hands the stored activity and
 * the clicked view to PINActivity.dispatchStatic.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.PINActivity;

public final class PinClickListener2 implements View.OnClickListener {

     public final PINActivity pinActivity;

     public PinClickListener2(PINActivity pinActivity) {
          this.pinActivity = pinActivity;
     }

     private Object handleClick(int i, Object... args) {
          switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
               case 1398:
                    View view = (View) args[0];
                    PINActivity.dispatchStatic(91410, this.pinActivity, view);
                    return null;
               default:
                    return null;
          }
     }

     /**
      * Lets callers drive the same switch with any code and argument list. Only remainder 1398
      * acts, expecting a View in args[0]; everything else returns null.
      */
     public Object dispatch(int i, Object... args) {
          return handleClick(i, args);
     }

     @Override // android.view.View.OnClickListener
     public final void onClick(View view) {
          handleClick(148023, view);
     }
}
