/*
 * Reports errors through CrashHandler and keeps no state. Neither case uses its incoming argument:
 * the error case reports text from two decoders, and the response case reports text built by a
 * per-character shift together with a decoded second string. Both cases pass the same first
 * argument to CrashHandler.report.
 */
package com.cynelix.healow.utilities;

import reflect.ByteDecoder;
import reflect.CharCodec;
import reflect.CharCursor;
import reflect.KeyProvider;
import reflect.KeySchedule;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import reflect.TextDecrypter;

import unnamed.CrashHandler;
import unnamed.Dispatcher19;

public class WarningLogger implements Dispatcher19 {

    @Override
    public void report(String error) {
        handleOperation(102213, error);
    }

    @Override
    public void handle(Object errorObj) {
        handleOperation(64241, errorObj);
    }

    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                // Read but unused; only decoded text is reported.
                String errorMessage = (String) data[0];
                CrashHandler.report(187010,
                    TextDecrypter.decryptText("", (short) (KeySchedule.currentKey() ^ 0x74c5)),
                    ByteDecoder.decodeString("", (short) (KeyProvider.currentKey() ^ 0xffffcf15)));
                break;
            }
            case 491: {
                Object errorObj = data[0];
                // Decode the obfuscated text
                short key = (short) (SeedMixer.newSeed() ^ 0xffffe591);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point gains three times the key plus its index; key 2 at index 4
                    // adds 10.
                    codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                    index++;
                }
                CrashHandler.report(187010,
                    new String(codePoints, 0, index),
                    PayloadUtil.decodeTextAlt("", (short) (KeySchedule.currentKey() ^ 0x152e)));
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
