/*
 * A clickable text span that, on click, puts extraValue into a Bundle under a key built by a
 * Codec2 loop, then calls performAction on the handler with actionId and that bundle. onClick goes
 * through the private handle, which picks its case from the code's remainder modulo a value based
 * on MersenneRandom.randomInt().
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import app.reflect.Codec2;
import reflect.CharCursor;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;

public final class LinkSpan
        extends ClickableSpan {
    /**
     * All three values are fixed at construction, so every click sends the same action and the
     * same extra.
     */
    public final int extraValue;
    public final ActionHandler2 handler;
    public final int actionId;

    public LinkSpan(int arg, ActionHandler2 arg2, int arg3) {
        this.extraValue = arg;
        this.handler = arg2;
        this.actionId = arg3;
    }

    private Object handle(int arc, Object... kY) {
        switch (arc % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                return null;

            case 2: {
                Bundle localBundle = new Bundle();
                short s = (short) (KeyProvider.getKey() ^ 0x1CB6);
                short s2 = (short) (KeyProvider.getKey() ^ 0x5C5);
                // decode the bundle key
                int[] arrayOfInt = new int[0];
                CharCursor cursor = new CharCursor("");
                int k = 0;
                while (cursor.hasMore()) {
                    int m = cursor.nextChar();
                    Codec2 codec = Codec2.select(m);
                    // Java precedence makes this (k * s2) ^ s, with the codec offset added
                    // afterwards; for k = 0 the mixed term is just s.
                    arrayOfInt[k] = codec.decode((k * s2 ^ s) + codec.offset(m));
                    k++;
                }
                localBundle.putInt(new String(arrayOfInt, 0, k), extraValue);
                // The bundle is fully built before the handler gets it, and nothing else is added
                // to it.
                handler.performAction(actionId, localBundle);

                return null;
            }
        }
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return handle(paramInt, paramVarArgs);
    }

    @Override
    public void onClick(View widget) {
        handle(87127, widget);
    }
}
