/*
 * Stores downloaded image bytes for one document and then notifies a callback. The response case
 * treats data[0] as a byte array, saves it under docId through HealowDatabase, logs a decoded
 * message and calls callback.onAction(docId). The error case only logs a decoded tag and text. A
 * null result skips storage, logging and the callback.
 */
package com.cynelix.healow.utilities;

import app.reflect.BinaryUtil;
import app.reflect.CryptoUtils;
import reflect.KeyDecoder;
import reflect.KeyProvider;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import reflect.StringDecoder;

import unnamed.CrashHandler;
import unnamed.Dispatchable9;
import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

public class ImageBytesHandler implements Dispatcher19 {

    /**
     * Serves both as the storage key and as the callback argument.
     */
    public final int docId;
    /**
     * Optional; a null callback only skips the notification.
     */
    public final Dispatchable9 callback;

    public ImageBytesHandler(int docId, Dispatchable9 callback) {
        this.docId = docId;
        this.callback = callback;
    }

    @Override
    public void report(String error) {
        handleOperation(80963, error);
    }

    @Override
    public void handle(Object result) {
        handleOperation(91866, result);
    }

    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                String errorMessage = (String) data[0];
                // The logged tag and text are both decoded; the incoming error message is not
                // included.
                CrashHandler.logMessage(BinaryUtil.decodeOffset("",
                        (short) (RandomSource.getSeedInt() ^ 0xffffac0a),
                        (short) (RandomSource.getSeedInt() ^ 0xffffdb65)),
                    StringDecoder.decodeString("",
                        (short) (SeedTable.nextPosition() ^ 0xffffba0f),
                        (short) (SeedTable.nextPosition() ^ 0xffffa1bd)));
                break;
            }
            case 491: {
                Object resultObj = data[0];
                if (resultObj != null) {
                    // Anything other than a byte array here throws ClassCastException.
                    byte[] bytes = (byte[]) resultObj;
                    // The bytes are saved before the callback runs, so the callback sees them
                    // already stored.
                    HealowDatabase.getInstance().dispatch(85009, docId, bytes);
                    CrashHandler.logMessage(CryptoUtils.decodeShift("",
                            (short) (KeyProvider.currentKey() ^ 0xffffe0ae),
                            (short) (KeyProvider.currentKey() ^ 0xffffb393)),
                        KeyDecoder.decodeKey("",
                            (short) (Seeds.seedInt() ^ 0x668c)));
                    if (callback != null) {
                        callback.onAction(docId);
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
