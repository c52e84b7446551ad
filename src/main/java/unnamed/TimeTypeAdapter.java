/*
 * Converts java.sql.Time values to and from JSON strings through one DateFormat per adapter, used
 * only inside blocks synchronized on the adapter. The anonymous factory returns a new adapter only
 * when the requested type is Time. Reading turns a NULL token into a null Time; otherwise it
 * parses the string and wraps any parse failure in JsonSyntaxException. Writing emits either a
 * null marker or the formatted time.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.reflect.BinaryUtil;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;

public final class TimeTypeAdapter extends JsonWrapper {
    /**
     * Case 292 of the shared factory compares the requested TypeDescriptor's type with Time.class.
     * It returns a fresh adapter on a match and null for any other type.
     */
    public static final AdapterFactory timeAdapterFactory = new AdapterFactory() {
        private Object invokeFactory(int opcode, Object... args) {
            int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (code) {
                case 292:
                    JsonConverter converter = (JsonConverter) args[0];
                    if (((TypeDescriptor) args[1]).dispatch(55251) == Time.class) {
                        return new TimeTypeAdapter(null);
                    }
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public Object invoke(int opcode, Object... args) {
            return invokeFactory(opcode, args);
        }
    };
    /**
     * The pattern string is decoded at construction with two keys drawn from RandomSource, so each
     * adapter instance owns its own format.
     */
    public final DateFormat dateFormat = new SimpleDateFormat(BinaryUtil.decodeOffset("",
            (short) (RandomSource.getSeedInt() ^ 0xffffb01b), (short) (RandomSource.getSeedInt() ^ 0xffff8670)));

    /**
     * Delegates to the no-argument constructor; the factory calls this overload with null.
     */
    public TimeTypeAdapter(TypeAdapterMarker marker) {
        this();
    }

    public TimeTypeAdapter() {}

    private Object handleTime(int opcode, Object... params) {
        Time result = null;
        // Reduced codes 1 and 2 do the reading and writing, while 6 and 8 re-enter call with a
        // typed input or output. Any other reduced code goes to JsonWrapper.call.
        int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 1:
                JsonInput input = (JsonInput) params[0];
                // On a JSON NULL token the adapter makes one more call on the input and returns a
                // null Time without parsing.
                if (((JsonToken) input.dispatch(208252)) == JsonToken.NULL) {
                    input.dispatch(17037);
                    break;
                } else {
                    String s = (String) input.dispatch(116914);
                    // Locking on the adapter serializes use of the shared SimpleDateFormat, which
                    // is not thread-safe.
                    synchronized (this) {
                        TimeZone oldTimeZone = this.dateFormat.getTimeZone();
                        try {
                            // parse returns a java.util.Date, and its millisecond value becomes
                            // the Time.
                            result = new Time(this.dateFormat.parse(s).getTime());
                        } catch (ParseException e) {
                            String prefix = EnvironmentChecks.decodeString("",
                                    (short) (KeyProvider.getKey() ^ 0xffffb80c), (short) (KeyProvider.getKey() ^ 0xffffe821));
                            String suffix = CryptoUtils.decodeShift("",
                                    (short) (SeedMixer.newSeed() ^ 0xffff9765), (short) (SeedMixer.newSeed() ^ 0xffffb1fb));
                            String location = (String) input.dispatch(127525);
                            // The message joins a decoded prefix, the text that failed to parse, a
                            // decoded suffix and the input's location string. The ParseException
                            // is kept as the cause.
                            throw new JsonSyntaxException(prefix + s + suffix + location, e);
                        } finally {
                            // Parsing may change the format's time zone; restore it.
                            this.dateFormat.setTimeZone(oldTimeZone);
                        }
                        // Breaking inside the synchronized block releases the lock and leaves the
                        // switch, returning the parsed Time.
                        break;
                    }
                }
            case 2:
                JsonOutput out = (JsonOutput) params[0];
                Time value = (Time) params[1];
                // A null Time makes a single call on the output, and nothing is formatted.
                if (value == null) {
                    JsonOutput nullOut = (JsonOutput) out.dispatch(22);
                    break;

                } else {
                    String json;
                    // Only the formatting is done under the lock; the string is written to the
                    // output after the lock is released.
                    synchronized (this) {
                        json = this.dateFormat.format(value);
                    }
                    JsonOutput written = (JsonOutput) out.dispatch(53131, json);
                    break;
                }
            case 6:
                result = (Time) call(195501, (JsonInput) params[0]);
                break;
            case 8:
                call(119002, (JsonOutput) params[0], (Time) params[1]);
                break;
            default:
                // super.call receives the reduced code, not the original opcode.
                return super.call(code, params);
        }

        return result;
    }

    @Override
    public Object call(int opcode, Object... args) {
        return handleTime(opcode, args);
    }
}
