/*
 * Keeps one image as encoded bytes plus two cached bitmaps: one decoded from the bytes on first
 * read, and one produced from that by CommonUtilities.dispatch. Writing a new bitmap turns it into
 * bytes and drops both caches, writing new bytes first calls releaseMemory, and releaseMemory's
 * path nulls all three fields. Every public method and invoke goes through one selector switch.
 */
package com.cynelix.healow.pojo.authentication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

public class ProfileImage {

    /**
     * Encoded image data from which bitmap is decoded; null or empty means there is nothing to
     * decode.
     */
    public byte[] bytes;
    /**
     * Decoded cache, null until first read or after a write case resets it.
     */
    public Bitmap bitmap;
    /**
     * Cached result of the 76 by 76 dispatch call, or whatever setRoundedBitmap stored.
     */
    public Bitmap roundedBitmap;

    // Reads and writes the image fields, chosen by the selector; the bitmap is decoded lazily from the bytes.
    private Object accessProfileImageFields(final int selector, final Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Decodes only once, and only from non-empty bytes. BitmapFactory returns null for
                // data it cannot decode, so bad bytes leave bitmap null and are decoded again on
                // the next read.
                if (bitmap == null && bytes != null && bytes.length > 0) {
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                return bitmap;
            case 2:
                return bytes;
            case 3:
                final Context context = (Context) args[0];
                // getBitmap() is called for its effect of filling the bitmap field, which is then
                // passed on. The result is cached, so later calls reuse it even with a different
                // context.
                if (roundedBitmap == null && getBitmap() != null) {
                    roundedBitmap = (Bitmap) CommonUtilities.dispatch(108435, context, bitmap, 76, 76);
                }
                return roundedBitmap;
            case 4:
                final Context targetContext = (Context) args[0];
                final int width = (int) args[1];
                final int height = (int) args[2];
                if (getBitmap() != null) {
                    // Same call with the caller's size but not cached, so each call builds a new
                    // bitmap.
                    return CommonUtilities.dispatch(108435, targetContext, bitmap, width, height);
                }
                return null;
            case 5:
                roundedBitmap = null;
                bitmap = null;
                bytes = null;
                return null;
            case 6:
                final Bitmap bitmap = (Bitmap) args[0];
                // A non-null bitmap is kept only as the bytes CommonUtilities.dispatch returns; a
                // null bitmap clears the bytes.
                if (bitmap != null) {
                    bytes = (byte[]) CommonUtilities.dispatch(204004, bitmap);
                } else {
                    bytes = null;
                }
                // Both caches are dropped so the next reads rebuild from the new bytes instead of
                // returning the old image; the passed bitmap itself is not kept.
                this.bitmap = null;
                roundedBitmap = null;
                return null;
            case 7:
                final byte[] bytes = (byte[]) args[0];
                // releaseMemory runs before the array is stored, so whatever it clears cannot
                // include the new bytes.
                releaseMemory();
                this.bytes = bytes;
                return null;
            case 8:
                // Stored as given, with no check that it matches the current bytes; a later bitmap
                // write through case 6 discards it.
                roundedBitmap = (Bitmap) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(final int selector, final Object... args) {
        return accessProfileImageFields(selector, args);
    }

    public Bitmap getBitmap() {
        return (Bitmap) accessProfileImageFields(210376);
    }

    public byte[] getBytes() {
        return (byte[]) accessProfileImageFields(170002);
    }

    public Bitmap getRoundedBitmap(final Context context) {
        return (Bitmap) accessProfileImageFields(95628, (Object) context);
    }

    public Bitmap getRoundedBitmap(final Context context, final int width, final int height) {
        return (Bitmap) accessProfileImageFields(42504, context, width, height);
    }

    public void releaseMemory() {
        accessProfileImageFields(57380);
    }

    public void setBitmap(final Bitmap bitmap) {
        accessProfileImageFields(70131, bitmap);
    }

    public void setBytes(final byte[] array) {
        accessProfileImageFields(2132, (Object) array);
    }

    public void setRoundedBitmap(final Bitmap bitmap) {
        accessProfileImageFields(95633, bitmap);
    }
}
