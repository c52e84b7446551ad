/*
 * Keeps one shared LocationProvider that reads last known locations from the platform
 * LocationManager and uses them to decide whether it is night. Callers get the shared object
 * through getInstance, which creates it lazily on the application context, and then use the
 * integer-coded dispatch that routes to resolve. To answer whether it is night, it returns the
 * stored flag if a first check passes. Otherwise it takes the newer of two providers' last fixes,
 * recomputes sun times for yesterday, today and tomorrow with SunriseCalculator, and stores them
 * with an expiry in CachedLocationState. Without any fix, it falls back to the hour of the day.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.util.Calendar;

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.XorKeySource;
import app.reflect.XorSeedSource;

public class LocationProvider {
    /**
     * Lazily created shared instance with no locking, so concurrent first calls can each build
     * one.
     */
    public static LocationProvider instance;

    public final Context context;
    /**
     * Holds the sun times and the night flag from the last calculation; it is only rewritten by
     * the location-update case.
     */
    public final CachedLocationState state = new CachedLocationState();
    public final LocationManager locationManager;

    public LocationProvider(Context context, LocationManager locationManager2) {
        this.context = context;
        this.locationManager = locationManager2;
    }

    /**
     * Static dispatcher whose only case creates or returns the shared instance.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default:
                return null;

            case 7: {
                Context context = (Context) objArr[0];
                // The application context is stored instead of the caller's, so the singleton does
                // not hold on to a short-lived context.
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    // decode the system service name
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffb2ec);
                    short step = (short) (MersenneRandom.randomInt() ^ 0xffff8467);
                    // The system service name is decoded by subtracting (position times step) xor
                    // key from each code point.
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        chars[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                        length++;
                    }
                    instance = new LocationProvider(applicationContext, (LocationManager) applicationContext.getSystemService(new String(chars, 0, length)));
                }
                return instance;
            }
        }
    }

    /**
     * Instance dispatcher: finds the newest location, reads one provider, answers the night
     * question, checks freshness, and recomputes sun times.
     */
    private Object resolve(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default:
                return null;

            case 1: {
                short key = (short) (PcgRandom.getIntValue() ^ 0xffffd161);
                short offset = (short) (PcgRandom.getIntValue() ^ 0xffff9652);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    // The permission name is decoded by adding key plus position to each code
                    // point and subtracting the offset.
                    chars[length] = codec.encode(key + length + codec.decode(codePoint) - offset);
                    length++;
                }
                Location location = null;
                Location firstLocation = null;
                // A result of 0 is PackageManager.PERMISSION_GRANTED; only then is the first
                // provider asked for its last fix.
                if (((Integer) PermissionChecker2.dispatchPermission(174252, this.context, new String(chars, 0, length))).intValue() == 0) {
                    firstLocation = (Location) dispatch(146627, ReflectionHelper2.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffff95a3)));
                    obj = firstLocation;
                }
                // A second permission check guards the second provider; either check can fail on
                // its own, which leaves that location null.
                if (((Integer) PermissionChecker2.dispatchPermission(174252, this.context, ReflectionHelper2.decodeName("", (short) (XorKeySource.keyValue() ^ 0x1f07)))).intValue() == 0) {
                    short providerKey = (short) (RandomSource.getSeedInt() ^ 0xffff9ba9);
                    short providerStep = (short) (RandomSource.getSeedInt() ^ 0xffffceea);
                    int[] providerChars = new int["".length()];
                    CharCursor providerCursor = new CharCursor("");
                    int providerLength = 0;
                    while (providerCursor.hasNext()) {
                        int codePoint = providerCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        short[] table = ShortTable.values;
                        providerChars[providerLength] = codec.encode(code - (table[providerLength % table.length] ^ providerLength * providerStep + providerKey));
                        providerLength++;
                    }
                    location = (Location) dispatch(80752, new String(providerChars, 0, providerLength));
                }
                // prefer the newer of the two known locations
                return (location == null || obj == null) ? location != null ? location : obj : location.getTime() > firstLocation.getTime() ? location : obj;
            }

            case 2: {
                String str = (String) objArr[0];
                try {
                    // A disabled provider gives null instead of a stale last fix.
                    if (!this.locationManager.isProviderEnabled(str)) {
                        return null;
                    }
                    return this.locationManager.getLastKnownLocation(str);
                } catch (Exception e2) {
                    String tag = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffe30e));
                    short key = (short) (XorKeySource.keyValue() ^ 0x81e);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        short[] table = ShortTable.values;
                        chars[length] = codec.encode(code - (table[length % table.length] ^ key + length));
                        length++;
                    }
                    Log.d(tag, new String(chars, 0, length), e2);
                    return null;
                }
            }

            case 3: {
                // If this first check reports true, the stored flag is returned without touching
                // location services.
                if (((Boolean) dispatch(2129)).booleanValue()) {
                    return Boolean.valueOf(this.state.isNight);
                }
                Location location2 = (Location) dispatch(165751);
                if (location2 != null) {
                    // A found fix refreshes the stored state before the flag is read.
                    dispatch(178505, location2);
                    return Boolean.valueOf(this.state.isNight);
                }
                Log.i(LibraryGuard.decodeString("", (short) (XorSeedSource.seedValue() ^ 0xffff8930)), BinaryUtil.decodeString("", (short) (XorKeySource.keyValue() ^ 0x3062), (short) (XorKeySource.keyValue() ^ 0x14fa)));
                // without a location, guess from the hour of the day
                int i2 = Calendar.getInstance().get(11);
                return Boolean.valueOf(i2 < 6 || i2 >= 22);
            }

            case 4:
                // The stored state counts as current while its expiry time is still in the future.
                return Boolean.valueOf(this.state.expiry > System.currentTimeMillis());

            case 5: {
                Location location3 = (Location) objArr[0];
                CachedLocationState cachedLocationState = this.state;
                long currentTimeMillis = System.currentTimeMillis();
                SunriseCalculator sunriseCalculator = (SunriseCalculator) SunriseCalculator.getInstance(59503);
                // The calculator runs for the same location at now minus a day, at now and at now
                // plus a day, and its fields are read after each run.
                sunriseCalculator.dispatch(70126, Long.valueOf(currentTimeMillis - 86400000), Double.valueOf(location3.getLatitude()), Double.valueOf(location3.getLongitude()));
                long j = sunriseCalculator.sunriseMillis;
                sunriseCalculator.dispatch(174251, Long.valueOf(currentTimeMillis), Double.valueOf(location3.getLatitude()), Double.valueOf(location3.getLongitude()));
                // The night flag comes from the polar state of today's run being 1.
                boolean z = sunriseCalculator.polarState == 1;
                long j2 = sunriseCalculator.sunsetMillis;
                long j3 = sunriseCalculator.sunriseMillis;
                sunriseCalculator.dispatch(27626, Long.valueOf(86400000 + currentTimeMillis), Double.valueOf(location3.getLatitude()), Double.valueOf(location3.getLongitude()));
                long j4 = sunriseCalculator.sunriseMillis;
                // next update: a minute after the next event, or in twelve hours when unknown
                if (j2 == -1 || j3 == -1) {
                    currentTimeMillis += 43200000;
                } else {
                    // Otherwise the next update follows the next event: after today's sunset it is
                    // tomorrow's sunrise, after today's sunrise it is today's sunset, and before
                    // that it is today's sunrise; with sunrise at 06:00, sunset at 20:00 and now
                    // at 12:00, the expiry is 20:01.
                    if (currentTimeMillis > j2) {
                        currentTimeMillis = 0 + j4;
                    } else if (currentTimeMillis > j3) {
                        currentTimeMillis = 0 + j2;
                    } else {
                        currentTimeMillis = 0 + j3;
                    }
                    currentTimeMillis += 60000;
                }
                // Today's sunrise and sunset go into the next fields, and the neighbouring days'
                // sunrises go into previousSunrise and nextSunset as assigned here.
                cachedLocationState.isNight = z;
                cachedLocationState.previousSunrise = j;
                cachedLocationState.previousSunset = j2;
                cachedLocationState.nextSunrise = j3;
                cachedLocationState.nextSunset = j4;
                cachedLocationState.expiry = currentTimeMillis;
                return null;
            }
        }
    }

    /**
     * Entry point for callers; it routes to the static case that builds the singleton.
     */
    public static LocationProvider getInstance(Context context) {
        return (LocationProvider) dispatchStatic(178507, context);
    }

    public Object dispatch(int i, Object... objArr) {
        return resolve(i, objArr);
    }

    /**
     * Plain holder of times in epoch milliseconds and the night flag, written only by the update
     * case.
     */
    public static class CachedLocationState {
        public boolean isNight;
        public long previousSunrise;
        public long previousSunset;
        public long nextSunrise;
        public long nextSunset;
        public long expiry;
    }
}
