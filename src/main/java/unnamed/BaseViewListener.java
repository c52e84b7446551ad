/*
 * Gives subclasses default handlers for the second and third ViewListener2 view callbacks, each
 * passing its View with a fixed id into one private switch that dispatch also reaches; every
 * branch returns null.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewListener implements ViewListener2 {

  @Override
  public void onSecondView(View view) {
    dispatchView(172567, view);
  }

  @Override
  public void onThirdView(View view) {
    dispatchView(76985, view);
  }

  // Routes calls by id; the divisor is computed at runtime.
  private Object dispatchView(int eventId, Object... args) {
    // The branch is eventId modulo a divisor read from BuildSeed at runtime; any remainder with no
    // case returns null.
    switch (eventId % (0x711ae01c ^ BuildSeed.Constants.seedValue())) {
      case 442: {
        View view = (View) args[0];
        return null;
      }
      case 485: {
        View view = (View) args[0];
        return null;
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int eventId, Object... args) {
    return dispatchView(eventId, args);
  }
}
