/*
 * Runnable that hands an intent to a zze service. It first logs a debug message when that log
 * level is enabled, then calls handleIntent on the service from ServiceBinder, then signals the
 * PendingResultGuard.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.iid.zze;

import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

public final class ServiceIntentTask implements Runnable {
    public final ServiceBinder service;
    public final PendingResultGuard intent;

    public ServiceIntentTask(ServiceBinder serviceBinder, PendingResultGuard pendingResultGuard) {
        this.service = serviceBinder;
        this.intent = pendingResultGuard;
    }

    private Object runIntent(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // The log tag is built by BinaryUtils.decodeString from a seed-derived short.
                String tag = BinaryUtils.decodeString("", (short) (KeyProvider.seedValue() ^ 0xffffa984));
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for
                // this tag.
                if (Log.isLoggable(tag, 3)) {
                    // decodes the debug message character by character
                    short seedInt = (short) (Seeds.seedInt() ^ 0x4ca1);
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasMore()) {
                        int ch = charCursor.nextChar();
                        CharCodec codec = CharCodec.select(ch);
                        // Each code point is the codec offset plus three times the seed plus the
                        // character's index.
                        codes[i2] = codec.decode(seedInt + seedInt + seedInt + i2 + codec.offset(ch));
                        i2++;
                    }
                    Log.d(tag, new String(codes, 0, i2));
                }
                ((zze) ServiceBinder.getService(189128, this.service)).handleIntent(this.intent.intent);
                // Runs only after handleIntent returns, so an exception during handling skips this
                // call.
                this.intent.dispatch(195501);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runIntent(i, objArr);
    }

    @Override // java.lang.Runnable
    public final void run() {
        runIntent(57026);
    }
}
