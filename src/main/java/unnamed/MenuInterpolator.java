/*
 * Implements an Android Interpolator whose curve comes from CustomViewAbove.bTO: getInterpolation
 * boxes its input into an argument array, and the private handle switch unboxes it, passes it on
 * with a fixed id and unboxes the Float result.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.jeremyfeinstein.slidingmenu.lib.CustomViewAbove;

public final class MenuInterpolator implements Interpolator {
   private java.lang.Object handle(int qId, java.lang.Object... cbs) {
      // The case is picked by the remainder of qId over a value mixed with
      // MersenneRandom.randomInt(), and ids that land on no case yield null.
      switch (qId % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
         case 913:
            return ((Float) CustomViewAbove.bTO(206169, ((Float) cbs[0]).floatValue())).floatValue();
         default:
            return null;
      }
   }

   public java.lang.Object dispatch(int mt, java.lang.Object... params) {
      return handle(mt, params);
   }

   @Override
   public final float getInterpolation(float input) {
      return (Float) handle(117788, new Object[]{input});
   }
}
