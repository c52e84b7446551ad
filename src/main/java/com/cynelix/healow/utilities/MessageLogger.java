/*
 * Acts as a response sink whose only effect is logging through CrashHandler. Neither case uses its
 * incoming argument: the error case logs a tag and text from two decoders, and the response case
 * logs a decoded tag with text built by a per-character shift. It holds no fields, so one instance
 * can serve any number of calls.
 */
package com.cynelix.healow.utilities;

import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import reflect.KeyDecoder;
import reflect.KeyProvider;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import reflect.StringDecoder;

import unnamed.CrashHandler;
import unnamed.Dispatcher19;

public class MessageLogger implements Dispatcher19 {

    @Override
    public void report(String message) {
        handleOperation(172338, message);
    }

    @Override
    public void handle(Object responseRaw) {
        handleOperation(59991, responseRaw);
    }

    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                String message = (String) data[0];
                // The incoming message is read but not logged; both tag and text are decoded.
                CrashHandler.logMessage(StringDecoder.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffd32c), (short) (RandomSource.getSeedInt() ^ 0xfffff15d)),
                    CryptoUtils.decodeShift("", (short) (SeedMixer.newSeed() ^ 0xffffcb33), (short) (SeedMixer.newSeed() ^ 0xffff8fd1)));
                break;
            }
            case 491: {
                Object result = data[0];
                // The tag is decoded with a key derived from KeyProvider.
                String tag = KeyDecoder.decodeKey("", (short) (KeyProvider.currentKey() ^ 0xffffad1a));
                // Decode the obfuscated text
                short key = (short) (Seeds.seedInt() ^ 0x1b0f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point gains (key XOR index); with key 5, index 1 adds 4 and index
                    // 2 adds 7.
                    codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                    index++;
                }
                CrashHandler.logMessage(tag, new String(codePoints, 0, index));
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int operation, Object... data) {
        return handleOperation(operation, data);
    }
}
