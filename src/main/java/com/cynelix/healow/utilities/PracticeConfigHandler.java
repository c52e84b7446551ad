/*
 * Applies a practice-configuration response to local settings. The response case decodes an
 * expected status. Only when it matches the response status, ignoring case, does it hand each
 * PracticeConfig to SettingsStore. If tracker configs are present, it then runs a PreferenceStore
 * operation under a decoded key before handing each TrackersConfig to SettingsStore. The error
 * case reports a decoded tag and text through CrashHandler and ignores the incoming message.
 */
package com.cynelix.healow.utilities;

import com.cynelix.healow.pojo.authentication.PracticeConfig;
import com.cynelix.healow.pojo.authentication.PracticeConfigResponse;
import com.cynelix.healow.pojo.authentication.PracticeConfigWebResponse;
import com.cynelix.healow.pojo.authentication.TrackersConfig;

import java.util.List;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.KeyDecoder;
import reflect.KeyProvider;
import reflect.KeySchedule;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import unnamed.CrashHandler;
import unnamed.PreferenceStore;
import unnamed.Dispatcher19;
import unnamed.SettingsStore;

public class PracticeConfigHandler implements Dispatcher19 {

    @Override
    public void report(String error) {
        handleOperation(6588, error);
    }

    @Override
    public void handle(Object result) {
        handleOperation(6866, result);
    }

    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                // Read but unused; the report below is built only from decoded text.
                String errorMessage = (String) data[0];
                // Decode the obfuscated text
                short base = (short) (KeyProvider.currentKey() ^ 0xffff8ff1);
                short offset = (short) (KeyProvider.currentKey() ^ 0xffff9f4b);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by base + index - offset; base 10, offset 3 at
                    // index 2 adds 9.
                    codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset);
                    index++;
                }
                CrashHandler.report(187010,
                    new String(codePoints, 0, index),
                    KeyDecoder.decodeKey("", (short) (SeedTable.nextPosition() ^ 0xffffbbeb)));
                break;
            }
            case 491: {
                PracticeConfigWebResponse practiceConfigResponse = (PracticeConfigWebResponse) data[0];
                if (practiceConfigResponse != null) {
                    // Decode the expected status text
                    short statusKey = (short) (SeedTable.nextPosition() ^ 0xffffe85e);
                    int[] statusCodePoints = new int["".length()];
                    CharCursor statusCursor = new CharCursor("");
                    int statusIndex = 0;
                    while (statusCursor.hasNext()) {
                        int codePoint = statusCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point gains (statusKey XOR index).
                        statusCodePoints[statusIndex] = codec.fromValue((statusKey ^ statusIndex) + codec.toValue(codePoint));
                        statusIndex++;
                    }
                    // The decoded value is the receiver, so a null status compares as false rather
                    // than throwing.
                    if (new String(statusCodePoints, 0, statusIndex).equalsIgnoreCase(practiceConfigResponse.getStatus())) {
                        PracticeConfigResponse response = practiceConfigResponse.getResponse();
                        // A null response or null list is skipped on its own, so practice configs
                        // are applied even when tracker configs are absent.
                        if (response != null) {
                            List<PracticeConfig> practiceConfigList = response.getPracticesConfig();
                            if (practiceConfigList != null) {
                                for (PracticeConfig practiceConfig : practiceConfigList) {
                                    // Entries go to SettingsStore in list order, and a duplicate
                                    // entry is passed again.
                                    SettingsStore.dispatch(182759, practiceConfig);
                                }
                            }
                            List<TrackersConfig> trackersConfig = response.getTrackersConfig();
                            if (trackersConfig != null) {
                                // Decode the store key
                                short base = (short) (KeySchedule.currentKey() ^ 0x7a41);
                                short step = (short) (KeySchedule.currentKey() ^ 0x4da5);
                                int[] keyCodePoints = new int["".length()];
                                CharCursor keyCursor = new CharCursor("");
                                int keyIndex = 0;
                                while (keyCursor.hasNext()) {
                                    int codePoint = keyCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short[] table = ShortTable.values;
                                    // Since + binds tighter than ^, the code subtracts table[i %
                                    // length] XOR (i * step + base); the modulo reuses entries, so
                                    // with a table of 4, index 5 uses table[1].
                                    keyCodePoints[keyIndex] = codec.fromValue(value - (table[keyIndex % table.length] ^ keyIndex * step + base));
                                    keyIndex++;
                                }
                                ((PreferenceStore) PreferenceStore.dispatchStatic(131765, new String(keyCodePoints, 0, keyIndex))).invoke(167882);
                                for (TrackersConfig config : trackersConfig) {
                                    SettingsStore.dispatch(55260, config);
                                }
                            }
                        }
                    }
                }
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
