/*
 * Handles the result of fetching a practice logo. On success it logs the logo path and saves it in
 * the given database under practiceName. When a callback exists, it also builds a Bitmap from the
 * path through CommonUtilities and passes it on. On error the callback, if present, is still
 * called, with another operation code, so the caller gets an answer either way.
 */
package com.cynelix.healow.utilities;

import android.graphics.Bitmap;
import android.util.Log;

import com.cynelix.healow.pojo.authentication.PracticeImageData;

import app.reflect.BinaryUtil;
import app.reflect.RandomSource;
import app.reflect.SeedTable;

import unnamed.HealowDatabase;
import unnamed.OpDispatcher;
import unnamed.Dispatcher19;

public class PracticeLogoLoader implements Dispatcher19 {

    /**
     * Database given at construction rather than taken from the singleton; the logo path is saved
     * into it.
     */
    public final HealowDatabase db;
    public final String practiceName;
    /**
     * Optional; when null, no bitmap is built in either case.
     */
    public final OpDispatcher bitmapCallback;

    public PracticeLogoLoader(HealowDatabase db, String practiceName, OpDispatcher bitmapCallback) {
        this.db = db;
        this.practiceName = practiceName;
        this.bitmapCallback = bitmapCallback;
    }

    @Override
    public void report(String responseRaw) {
        handleOperation(206338, responseRaw);
    }

    @Override
    public void handle(Object responseObj) {
        handleOperation(51491, responseObj);
    }

    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                String message = (String) data[0];
                if (bitmapCallback != null) {
                    Bitmap bitmap = (Bitmap) CommonUtilities.dispatch(57381, "");
                    // The error result goes out under a different operation code from the success
                    // result, which lets the callback tell the two apart.
                    bitmapCallback.dispatch(55551, bitmap);
                }
                break;
            }
            case 491: {
                PracticeImageData imageData = (PracticeImageData) data[0];
                // imageData and its nested response are dereferenced without checks, so a success
                // result must carry both.
                String logoPath = imageData.getResponse().getPracticeLogo();
                Log.i(BinaryUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xfffff586), (short) (SeedTable.nextPosition() ^ 0xfffffd4a)), logoPath);
                // The path is stored before the bitmap is built, so it is saved even when no
                // callback exists.
                db.dispatch(157308, this.practiceName, imageData.getResponse().getPracticeLogo());
                if (bitmapCallback != null) {
                    Bitmap bitmap = (Bitmap) CommonUtilities.dispatch(57381, imageData.getResponse().getPracticeLogo());
                    bitmapCallback.dispatch(61926, bitmap);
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
