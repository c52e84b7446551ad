/*
 * Forwards each view click to PINActivity's static dispatcher, together with the activity captured
 * at construction.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.PINActivity;

import app.reflect.MersenneRandom;

public final class PinClickListener4 implements View.OnClickListener {
    public final PINActivity activity;

    public PinClickListener4(PINActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
      dispatch(179898, v);
    }

    public Object dispatch(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        // Only a remainder of 1398 forwards; any other remainder makes the click a no-op.
        case 1398: {
          View arg0 = (View) args[0];
          PINActivity.dispatchStatic(199782, this.activity, arg0);
          return null;
        }
      }
      return null;
    }
  }
