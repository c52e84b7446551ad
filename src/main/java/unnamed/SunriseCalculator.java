/*
 * Computes sunrise and sunset for a moment and position using a simplified solar-position model.
 * One dispatch case takes epoch milliseconds, latitude and longitude. From days past a fixed epoch
 * offset it derives the sun's anomaly, longitude, transit and declination. The results are written
 * into sunriseMillis, sunsetMillis and state rather than returned. A lazily created static
 * instance is shared, so read the fields right after a computation and before the next one.
 */
package unnamed;

import app.reflect.MersenneRandom;

// Calculates sunrise and sunset times for a given moment and location.
public class SunriseCalculator {
    public long sunsetMillis;
    public long sunriseMillis;

    // 0 - the sun is up or never sets, 1 - the sun is down or never rises.
    public int state;

    public static SunriseCalculator instance;

    /**
     * Returns the shared instance, creating it on the first call; other reduced codes return null.
     */
    public static Object getInstance(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 3:
                if (instance == null)
                    instance = new SunriseCalculator();
                return instance;
            default:
                return null;
        }
    }

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 1: {
                // latitude and longitude must be in decimal degrees.
                long timeMillis = (Long) params[0];
                double latitude = (Double) params[1];
                double longitude = (Double) params[2];
                // 8.64E07 is milliseconds per day, so this gives fractional days as a float. For
                // example, exactly one day past the offset yields 1.0.
                float daysSince2000 = (timeMillis - 946728000000L) / 8.64E07F;

                // mean solar anomaly
                float sunAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
                double anomaly = sunAnomaly;

                // true longitude
                double sunLong = Math.sin(anomaly) * 0.03341960161924362 + anomaly + Math.sin(2.0F * sunAnomaly) * 0.00034906598739326
                        + Math.sin(sunAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;

                // longitude as a fraction of a day
                double longitudeFraction = -longitude / 360.0;

                // solar transit
                double transit = Math.round(daysSince2000 - 0.0009F - longitudeFraction) + 0.0009F + longitudeFraction
                        + Math.sin(anomaly) * 0.0053 + Math.sin(2.0 * sunLong) * -0.0069;

                // (sun's declination)
                double declination = Math.asin(Math.sin(sunLong) * Math.sin(0.4092797040939331));
                // Converts latitude from degrees to radians.
                double latitudeRad = 0.01745329238474369 * latitude;

                // The cosine of the hour angle at which the sun reaches the fixed target altitude
                // whose sine appears first.
                double cosHora = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(declination))
                        / (Math.cos(latitudeRad) * Math.cos(declination));

                // A value of 1 or more means the sun never reaches that altitude, so state is 1
                // and both times are -1. A value of -1 or less means it stays above, so state is
                // 0.
                if (cosHora >= 1.0) {
                    state = 1;
                    sunsetMillis = -1L;
                    sunriseMillis = -1L;
                } else if (cosHora <= -1.0) {
                    state = 0;
                    sunsetMillis = -1L;
                    sunriseMillis = -1L;
                } else {
                    // acos gives the hour angle in radians, and dividing by 2π turns it into a
                    // fraction of a day. For example, cosHora 0 gives 0.25, placing sunrise and
                    // sunset six hours either side of transit.
                    double halfDay = (float) (Math.acos(cosHora) / 6.283185307179586);

                    sunsetMillis = Math.round((transit + halfDay) * 8.64E07) + 946728000000L;
                    sunriseMillis = Math.round((transit - halfDay) * 8.64E07) + 946728000000L;

                    // state is 0 only when the moment lies strictly between sunrise and sunset; a
                    // moment equal to either time counts as 1.
                    if (sunriseMillis < timeMillis && sunsetMillis > timeMillis)
                        state = 0;
                    else
                        state = 1;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

}
