/*
 * Looper-bound handler that sends every incoming Message through one dispatch switch.
 * handleMessage wraps the message with a fixed code, and the matching case reads its what field.
 * It then calls a static dispatch on the shared MessageController or writes a warning that ends
 * with that number. A code whose remainder matches no case goes to the superclass dispatch with
 * the reduced ID.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

/**
 * Handler that forwards messages 1 and 2 to its controller and logs any other message id.
 */
public final class DispatchHandler2 extends LooperHandler
{
    public final MessageController controller;

    public DispatchHandler2(MessageController messageController, Looper looper)
    {
        super(looper);
        controller = messageController;
    }

    @Override
    public Object dispatch(int i, Object... params)
    {
        return dispatchMessage4(i, params);
    }

    @Override
	public final void handleMessage(Message message)
    {
        // The message becomes params[0]; if the code's remainder does not reach the message case,
        // the superclass dispatch receives it instead.
        dispatchMessage4(74377, message);
    }

    private Object dispatchMessage4(final int messageId, final Object... params)
    {
        // The remainder is computed once and reused, so the default branch hands the reduced ID,
        // not the raw messageId, to super.dispatch.
        int ID = messageId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch(ID)
        {
            case 2:
                int i = ((Message)params[0]).what;
                   if(1 == i)
                   {
                       MessageController.dispatchStatic(53146, controller);
                   }
                   else if(2 == i)
                   {
                       MessageController.dispatchStatic(99895, controller);
                   }
                    else
                   {
                       // 31 is only the initial capacity; the builder grows when the text plus the
                       // appended number is longer.
                       final StringBuilder sb = new StringBuilder(31);
                       short key = (short) (KeyProvider.key() ^ 0x1749);
                       short key2 = (short) (KeyProvider.key() ^ 0x4c93);
                       int[] codes = new int["".length()];
                       CharCursor cursor = new CharCursor("");
                       int n = 0;
                       // Each code point is shifted down by key + n and then by key2, so the shift
                       // grows by one per position; n ends as the count of codes, which new String
                       // uses as its length.
                       while (cursor.hasNext())
                       {
                           int ch = cursor.next();
                           Codec2 codec = Codec2.forChar(ch);
                           codes[n] = codec.encode(codec.decode(ch) - (key + n) - key2);
                           n++;
                       }
                       final String text = sb.append(new String(codes, 0, n)).append(i).toString();
                       final String tag = BinaryUtil.unmask("", (short) (PcgRandom.randomInt() ^ 0xffffd15e),
                               (short) (PcgRandom.randomInt() ^ 0xffffcf3e));

                        Log.w(tag, text);
                   }
            // The break keeps the message case from reaching default, so this path returns null.
            break;

            default:
             return super.dispatch(ID, params);
        }
        return null;
    }
}
