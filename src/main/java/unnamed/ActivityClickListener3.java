/*
 * Forwards a view click to OaAppointmentBookRequestActivity's static dispatcher, together with the
 * activity captured at construction, by routing through a selector-based dispatch method.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class ActivityClickListener3 implements View.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public ActivityClickListener3(OaAppointmentBookRequestActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
      dispatch(203273, v);
    }

    /**
     * The selector is reduced modulo a value computed from MersenneRandom.randomInt(). Only a
     * remainder of 1398 runs the forwarding branch; any other remainder returns null and does
     * nothing.
     */
    public Object dispatch(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1398: {
          View arg0 = (View) args[0];
          OaAppointmentBookRequestActivity.dispatchStatic(46801 /*0xb6d1*/, this.activity, arg0);
          return null;
        }
      }
      return null;
    }
  }
