/*
 * A Runnable that logs a warning naming an Intent's action, then notifies its PendingResultGuard
 * owner. run passes a fixed code to the dispatcher. Case 1776 builds the message from a decoded
 * prefix, the action and a decoded suffix, and writes it with Log.w under a decoded tag. Only
 * after that does it call owner.invoke(153001).
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils2;

public final class IntentWarningTask implements Runnable {
    public final PendingResultGuard owner;
    public final Intent intent;

    public IntentWarningTask(PendingResultGuard owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        dispatch(114401);
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776: {
                String action = intent.getAction();
                // String.valueOf counts a null action as the four characters of "null", matching
                // what append(action) writes; the 61 only presizes the builder.
                StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 61);
                short key = (short) (RandomSource.getSeedInt() ^ 0xffffa31d);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Decodes the embedded text one code point at a time.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    // Each point is the input's index value minus (key XOR index); for key 4 and
                    // index 1, 5 is subtracted.
                    codePoints[index] = codec.toChar(codec.toIndex(codePoint) - (key ^ index));
                    index++;
                }
                sb.append(new String(codePoints, 0, index)).append(action).append(SignatureUtils2.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffef70)));
                Log.w(PayloadUtil.decodeTextAlt("", (short) (SeedTable.nextPosition() ^ 0xfffffb4e)), sb.toString());
                // The owner call follows the log write, so the warning is recorded before the
                // guard is notified.
                owner.invoke(153001);
                break;
            }
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
