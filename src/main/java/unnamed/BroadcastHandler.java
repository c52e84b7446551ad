/*
 * Handles messages on the given looper for a PushRequestClient. If the Intent's action equals a
 * built string, the Intent is added to the owner's BlockingQueue. Otherwise, unless the owner's
 * check on it returns true, it is limited to the owner context's package and broadcast again. Any
 * other operation goes to DispatchHandler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.BlockingQueue;

import app.reflect.CharCursor;
import app.reflect.CharDecoder;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;

public final class BroadcastHandler extends DispatchHandler {
    /**
     * The owner supplies the queue, the check and the Context, all through its static dispatcher.
     */
    public final PushRequestClient owner;

    public BroadcastHandler(PushRequestClient owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchMessage2(token, args);
    }

    private Object dispatchMessage2(int token, Object... args) {
        int operation = token % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (operation) {
            case 2: {
                Message message = (Message) args[0];
                // Logs a warning when the message is null or does not carry an Intent.
                if (message == null || !(message.obj instanceof Intent)) {
                    short tagKey = (short) (SeedTable.nextPosition() ^ 0xFFFF8B5E);
                    short tagShift = (short) (SeedTable.nextPosition() ^ 0xFFFFB0CF);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int ch = tagCursor.nextChar();
                        CharDecoder decoder = CharDecoder.select(ch);
                        tagChars[tagLength] = decoder.decode(tagKey + tagLength + decoder.offset(ch) - tagShift);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short textKey = (short) (MersenneRandom.randomInt() ^ 0xFFFF8B93);
                    int[] textChars = new int["".length()];
                    CharCursor textCursor = new CharCursor("");
                    int textLength = 0;
                    while (textCursor.hasMore()) {
                        int ch = textCursor.nextChar();
                        CharDecoder decoder = CharDecoder.select(ch);
                        textChars[textLength] = decoder.decode(decoder.offset(ch) - (textKey + textKey + textKey + textLength));
                        textLength++;
                    }
                    Log.w(tag, new String(textChars, 0, textLength));
                }
                Intent intent = (Intent) message.obj;
                String action = intent.getAction();
                short actionKey = (short) (SeedMixer.nextValue() ^ 0xFFFFA7E4);
                int[] actionChars = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionLength = 0;
                while (actionCursor.hasMore()) {
                    int ch = actionCursor.nextChar();
                    CharDecoder decoder = CharDecoder.select(ch);
                    actionChars[actionLength] = decoder.decode((actionKey ^ actionLength) + decoder.offset(ch));
                    actionLength++;
                }
                if (new String(actionChars, 0, actionLength).equals(action)) {
                    ((BlockingQueue) PushRequestClient.dispatchStatic(14885, owner)).add(intent);
                } else if (!(Boolean)
                        PushRequestClient.dispatchStatic(
                                44636, owner, intent
                        )) {
                    // Setting the package limits delivery of the rebroadcast Intent to components
                    // of the owner's own package.
                    intent.setPackage(
                            ((Context) PushRequestClient.dispatchStatic(21262, owner)).getPackageName()
                    );
                    Context ctx = ((Context) PushRequestClient.dispatchStatic(21262, owner));
                    ctx.sendBroadcast(intent);
                }
                return null;
            }
            default:
                // Unmatched operations pass on the computed remainder, not the original token.
                return super.dispatch(operation, args);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        dispatchMessage2(12752, message);
    }
}
