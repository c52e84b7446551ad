/*
 * ClientCallback subclass with one routed operation: it reads a Location from an API client and
 * passes it to a LogReporter. Every other operation goes to ClientCallback.invoke with the reduced
 * code.
 */
package unnamed;

import android.location.Location;

import app.reflect.MersenneRandom;

public final class LocationDelivery extends ClientCallback {

  /**
   * The client argument is not stored, and only the superclass no-argument constructor runs.
   */
  public LocationDelivery(FusedLocationClient client) {
    super();
  }

  private Object route(int code, Object... args) {
    // The code is reduced modulo a divisor built from MersenneRandom.randomInt(). That remainder
    // picks the branch and is also what the superclass receives.
    int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (reduced) {
      case 1:
        {
          // args[0] must be the API client, which is cast to LocationClient2 to fetch the
          // Location. args[1] must be the LogReporter that receives it.
          com.google.android.gms.common.api.a.b apiClient =
              (com.google.android.gms.common.api.a.b) args[0];
          ((LogReporter) args[1])
              .dispatch(116878, (Location) ((LocationClient2) apiClient).dispatch(146628));
          return null;
        }
      default:
        return super.invoke(reduced, args);
    }
  }

  @Override
  public Object invoke(int code, Object... args) {
    return route(code, args);
  }
}
