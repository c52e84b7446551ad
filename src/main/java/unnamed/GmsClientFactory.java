/*
 * Builds a LocationClient2 from the six arguments given to the overridden c. c packs them into an
 * array and routes them through dispatch2. The matching case unpacks them by position, builds a
 * string one code point at a time and constructs the client. Any other computed case returns null.
 * The callbacks argument is unpacked but never handed to the client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

public final class GmsClientFactory extends com.google.android.gms.common.api.a.a_2 {
    private Object dispatch2(int eventId, Object... args) {
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 3:
                Context context = (Context) args[0];
                Looper looper = (Looper) args[1];
                SyncAccountRequest syncAccountRequest = (SyncAccountRequest) args[2];
                Object callbacks = args[3];
                com.google.android.gms.common.api.c.b connectionCallbacks = (com.google.android.gms.common.api.c.b) args[4];
                com.google.android.gms.common.api.c.c_2 connectionFailedListener = (com.google.android.gms.common.api.c.c_2) args[5];

                // Both keys come from Seeds.seedInt. Each code point is shifted down by xorKey
                // plus its index, so the shift grows by one per position, and then up by
                // offsetKey.
                short xorKey = (short) (Seeds.seedInt() ^ 0x7aa5);
                short offsetKey = (short) (Seeds.seedInt() ^ 0x2ce8);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    int offset = codec.offset(codePoint);
                    int mixedKey = xorKey + idx;
                    codePoints[idx] = codec.decode((offset - mixedKey) + offsetKey);
                    idx++;
                }
                // The array is sized to the source length and idx counts the filled slots, so only
                // that prefix becomes the string given to the client.
                return new LocationClient2(context, looper, connectionCallbacks, connectionFailedListener, new String(codePoints, 0, idx), syncAccountRequest);
        }
        return null;
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatch2(eventId, args);
    }

    @Override
    public final com.google.android.gms.common.api.a.f c(Context context, Looper looper, SyncAccountRequest syncAccountRequest, Object callbacks,
            com.google.android.gms.common.api.c.b connectionCallbacks, com.google.android.gms.common.api.c.c_2 connectionFailedListener) {
        // When the computed case does not match, dispatch2 returns null, and the cast passes that
        // null to the caller.
        return (com.google.android.gms.common.api.a.f) dispatch2(0x2DA7B, context, looper, syncAccountRequest, callbacks, connectionCallbacks, connectionFailedListener);
    }
}
