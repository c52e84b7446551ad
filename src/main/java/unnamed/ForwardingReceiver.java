/*
 * Receives broadcasts on behalf of an InstanceIdClient2 and forwards each intent to it. onReceive
 * sends a fixed opcode plus the context and intent to handleReceive, which selects a case from the
 * opcode reduced modulo a value mixed from MersenneRandom.nextInt(). The handling case decodes a
 * log tag, writes a debug line only when that tag is loggable, and then passes the intent to the
 * owner through its dispatch method. Every other reduced value returns null without forwarding.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import reflect.SeedSource;
import app.reflect.SignatureUtils;

public final class ForwardingReceiver extends BroadcastReceiver {
    public final InstanceIdClient2 owner;

    public ForwardingReceiver(InstanceIdClient2 owner) {
        this.owner = owner;
    }

    private Object handleReceive(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // Decodes the log tag.
                    short mask = (short) (SeedSource.seed() ^ 0xffffeea4);
                    short step = (short) (SeedSource.seed() ^ 0xffff9957);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        codePoints[index] = codec.encode((index * step ^ mask) + codec.decode(ch));
                        index++;
                    }
                    String tag = new String(codePoints, 0, index);
                    // Level 3 is Log.DEBUG; the message is decoded only when debug logging is on
                    // for this tag.
                    if (Log.isLoggable(tag, 3)) {
                        Log.d(tag, SignatureUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffb651), (short) (PcgRandom.getIntValue() ^ 0xffff8378)));
                    }
        
                    // The intent is forwarded whether or not anything was logged.
                    owner.dispatch(102005, intent);
                    return null;
                }

            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleReceive(opcode, args);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handleReceive(76502, context, intent);
    }
}
