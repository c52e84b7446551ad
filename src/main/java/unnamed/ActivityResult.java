/*
 * Holds the request code, result code and Bundle of one activity result, and routes its behavior
 * through one dispatcher that picks a case from an operation code. One case logs a zzaa response
 * under a decoded tag when debug logging is on, then forwards the response to the LogReporter
 * helper. Another case builds text from the request and result codes. toString returns whatever
 * the dispatcher yields for its code. Subclasses supply onResult, and invoke is the public path
 * into the same dispatcher.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.iid.zzaa;

import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.BinaryUtil;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public abstract class ActivityResult {
    /**
     * Each instance owns its own LogReporter; case 1 hands every response to it with code 93502,
     * whether or not logging is enabled.
     */
    public final LogReporter helper = new LogReporter();
    public final int resultCode;
    public final int requestCode;
    public final Bundle data;

    public ActivityResult(final int resultCode, final int requestCode, final Bundle data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    public abstract void onResult(Bundle result);

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatchEvent(int i, Object... args) {
        // A code whose remainder matches no case falls through to return null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                final zzaa response = (zzaa) args[0];
                String tag = PayloadUtil.decodeTextAlt("", (short) (Seeds.seedInt() ^ 0x7353));
                // Log.isLoggable with level 3 (Log.DEBUG) gates only the message building and the
                // Log.d call, so all string work is skipped when debug logging is off for the tag.
                if (Log.isLoggable(tag, 3)) {
                    String dispatcherStr = String.valueOf(this);
                    String responseStr = String.valueOf(response);
                    // The capacity, the two string lengths plus 14, only presizes the builder; a
                    // longer message still fits.
                    StringBuilder sb = new StringBuilder(dispatcherStr.length() + 14 + responseStr.length());
                    short key = (short) (SeedTable.nextPosition() ^ 0xffffe083);
                    // codePoints has one slot per char of the source text, and index counts the
                    // filled slots, so new String(codePoints, 0, index) uses only the filled part.
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Decodes the embedded text one code point at a time.
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = ShortTable.values;
                        // The output is Codec2.toChar of the table entry at index modulo table
                        // length, XORed with key + key + index (addition binds before XOR), plus
                        // the input's index value; with a 4-entry table, index 5 uses entry 1, so
                        // the text may run longer than the table.
                        codePoints[index] = codec.toChar((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    // The append order fixes the message layout: decoded prefix, this dispatcher's
                    // text, the separator, then the response text.
                    StringBuilder prefixed = sb.append(new String(codePoints, 0, index)).append(dispatcherStr);
                    short separatorKey = (short) (MersenneRandom.randomInt() ^ 0xffffedff);
                    short separatorStep = (short) (MersenneRandom.randomInt() ^ 0xffffc7dc);
                    int[] separatorCodePoints = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorIndex = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        Codec2 codec = Codec2.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = ShortTable.values;
                        // Same scheme as the first loop, except the index is scaled by
                        // separatorStep before it is added to twice separatorKey.
                        separatorCodePoints[separatorIndex] = codec.toChar((table[separatorIndex % table.length] ^ separatorKey + separatorKey + separatorIndex * separatorStep) + value);
                        separatorIndex++;
                    }
                    Log.d(tag, prefixed.append(new String(separatorCodePoints, 0, separatorIndex)).append(responseStr).toString());
                }
                helper.invoke(93502, response);
                break;
            }
            case 2011: {
                // The fields are copied into locals first, and the text puts the request code
                // before the result code.
                int requestCode = this.requestCode;
                int resultCode = this.resultCode;
                ((Boolean) invoke(93503)).booleanValue();
                // The 55 only presizes the builder.
                StringBuilder sb = new StringBuilder(55)
                        .append(DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff961f), (short) (RandomSource.getSeedInt() ^ 0xffffc028))).append(requestCode)
                        .append(BinaryUtil.decodeOffset("", (short) (MersenneRandom.randomInt() ^ 0xffffab70), (short) (MersenneRandom.randomInt() ^ 0xffffe8b5))).append(resultCode);
                short key = (short) (SeedMixer.newSeed() ^ 0xffffb870);
                short step = (short) (SeedMixer.newSeed() ^ 0xffffd4d3);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Decodes the embedded text one code point at a time.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    // Each point subtracts (index * step) XOR key from the input's index value,
                    // with multiplication before XOR; for step 3 and key 1, index 2 subtracts 6 ^
                    // 1 = 7.
                    codePoints[index] = codec.toChar(codec.toIndex(codePoint) - (index * step ^ key));
                    index++;
                }
                // The decoded suffix goes after the result code, and the finished text is this
                // case's return value.
                return sb.append(new String(codePoints, 0, index)).toString();
            }
        }
        return null;
    }

    /**
     * Public entry for other classes; passes the code and arguments straight to the dispatcher.
     */
    public Object invoke(int i, Object... args) {
        return dispatchEvent(i, args);
    }

    @Override
    public String toString() {
        // Calls the dispatcher with no arguments and casts the result to String, so a case that
        // reads args or returns a non-String fails here.
        return (String) dispatchEvent(40261);
    }
}
