/*
 * A Binder that takes requests for a zze service: a request is checked against the caller's uid,
 * logged at debug level when the tag allows it, and then queued as a ServiceIntentTask through
 * service.b.execute. A request from any other uid raises a SecurityException. staticDispatch lets
 * other code read back the wrapped service.
 */
package unnamed;

import android.os.Binder;
import android.util.Log;

import com.google.android.gms.iid.zze;

import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;

public final class ServiceBinder extends Binder {
    public final zze service;

    public ServiceBinder(zze service) {
        this.service = service;
    }

    private Object handle(int code, Object... args) {
        // The branch is chosen by code modulo a value mixed with MersenneRandom.randomInt(); codes
        // that match no case return null without any uid check.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    ServiceRequest request = (ServiceRequest) args[0];
                    // Only requests from this app's own uid are served.
                    if (Binder.getCallingUid() == android.os.Process.myUid()) {
                        String tag = EnvironmentChecks.decodeString("", (short) (Seeds.seedInt() ^ 0x3c12),
                                (short) (Seeds.seedInt() ^ 0x395b));
                        // Level 3 is Log.DEBUG; each debug message is built only when debug
                        // logging is enabled for the tag.
                        if (Log.isLoggable(tag, 3)) {
                            short key = (short) (Seeds.seedInt() ^ 0x244f);
                            short offset = (short) (Seeds.seedInt() ^ 0x64a);
                            int[] chars = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[length] = codec.encode(key + length + codec.decode(codePoint) - offset);
                                length++;
                            }
                            Log.d(tag, new String(chars, 0, length));
                        }
                        if (Log.isLoggable(tag, 3)) {
                            Log.d(tag, ReflectionHelper2.decodeKey("",
                                    (short) (PcgRandom.getIntValue() ^ 0xffffca49)));
                        }
                        // The request does not run on the binder thread; it is wrapped with this
                        // binder in a ServiceIntentTask, handed to service.b.execute, and the call
                        // returns null at once.
                        service.b.execute(new ServiceIntentTask(this, request));
                        return null;
                    }
                    // Reached only when the uid check fails; the message adds key XOR index to
                    // each code point, and throwing it ends the call before anything is queued.
                    short key = (short) (SeedMixer.newSeed() ^ 0xffffb9df);
                    int[] chars = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.encode((key ^ length) + codec.decode(codePoint));
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    throw new SecurityException(message);
                }
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                // Returns the wrapped service of the ServiceBinder in args[0]; an argument of any
                // other type throws ClassCastException.
                return ((ServiceBinder) args[0]).service;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // the same entry point under the name its callers use
    public static Object get(int op, Object... args) {
        return staticDispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object getService(int op, Object... args) {
        return staticDispatch(op, args);
    }
}
