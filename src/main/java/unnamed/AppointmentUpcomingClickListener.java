/*
 * Forwards clicks to AppointmentUpcomingActivity's static dispatcher along with the activity this
 * listener holds. Both onClick and the public dispatch entry go through handleEvent. handleEvent
 * reduces the code by a key computed on each call and acts on only one reduced value.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.appointments.AppointmentUpcomingActivity;

import app.reflect.MersenneRandom;

public final class AppointmentUpcomingClickListener implements View.OnClickListener {
   public final AppointmentUpcomingActivity activity;

   public AppointmentUpcomingClickListener(AppointmentUpcomingActivity activity) {
      this.activity = activity;
   }

   private Object handleEvent(int event, Object... args) {
      // Event codes are reduced modulo a runtime key before dispatch
      switch (event % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 1398:
            // The first argument must be a View; any other type throws ClassCastException, and an
            // empty argument array throws ArrayIndexOutOfBoundsException.
            View v = (View)args[0];
            AppointmentUpcomingActivity.dispatchStatic(34012, this.activity, v);
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.handleEvent(56648, view);
   }

   public Object dispatch(int code, Object... args) {
      return this.handleEvent(code, args);
   }
}
