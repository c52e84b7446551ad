/*
 * Loads a Bitmap from a file descriptor, scaled toward a requested size, and can reuse a cached
 * bitmap as the decode target, passing a trail of messages to CrashHandler.logMessage along the
 * way. Instance calls enter through invoke, which hands the code to invokeLoader; codes it does
 * not handle go on to BitmapWorker. The static invokeStatic holds the decoding work in three
 * branches. One prepares options for bitmap reuse, one computes inSampleSize from the image
 * bounds, and one runs a two-pass decode, calling back into invokeStatic between the passes. The
 * branch that runs is chosen by the code's remainder modulo a value mixed from
 * MersenneRandom.randomInt().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

import app.reflect.CharCursor;
import app.reflect.Codec;
import app.reflect.DualKeyDecoder;
import unnamed.KeyProvider;
import app.reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ShortTable;
import app.reflect.StringProcessor;

public abstract class BitmapLoader extends BitmapWorker {
    /**
     * The requested target width; the two-argument branch of invokeLoader sets it together with
     * reqHeight.
     */
    public int reqWidth;
    public int reqHeight;

    /**
     * The constructor forwards targetId through the overridable invoke. A subclass override
     * therefore runs here, before that subclass's own field initializers have run.
     */
    public BitmapLoader(Context context, int targetId) {
        super(context);
        invoke(106251, targetId);
    }

    /**
     * The code is reduced modulo a value recomputed from MersenneRandom.randomInt() on every call,
     * and the switch acts on the remainder. The one-argument branch re-enters invoke with the
     * value given as both dimensions. The two-argument branch stores them.
     */
    private Object invokeLoader(int i, Object... args) {
        int op = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1:
                {
                    int targetId = ((Integer) args[0]).intValue();
                    // The same value is used for both width and height
                    invoke(116877, targetId, targetId);
                    break;
                }
            case 2:
                {
                    int reqW = ((Integer) args[0]).intValue();
                    int reqH = ((Integer) args[1]).intValue();
                    this.reqWidth = reqW;
                    this.reqHeight = reqH;
                    break;
                }
            default:
                // BitmapWorker receives the reduced code, not the raw code passed to invoke.
                return super.invoke(op, args);
        }
        return null;
    }

    /**
     * This is the static dispatch. Unmatched remainders return null, so a caller that casts and
     * unboxes the result must reach a case that produces one.
     */
    public static Object invokeStatic(int i, Object... args) {
        Object result = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 22:
                {
                    BitmapFactory.Options options = (BitmapFactory.Options) args[0];
                    BitmapCache cache = (BitmapCache) args[1];
                    // This is set even when there is no cache, so the decoded bitmap is mutable.
                    // Android requires a bitmap to be mutable before it can be handed out later as
                    // an inBitmap target.
                    options.inMutable = true;
                    if (cache != null) {
                        // Reuse a cached bitmap for decoding when one is available
                        Bitmap bitmap = (Bitmap) cache.invoke(48882, options);
                        // The short cast cuts each seed to 16 bits. Each loop of this form walks
                        // its source string by code point and converts each one through the Codec
                        // chosen for it. It shifts the code by an offset built from seeds and the
                        // index, and then builds a String from the first j converted values.
                        short seed = (short) (MersenneRandom.randomInt() ^ 0xffff9695);
                        int[] decode = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int j = 0;
                        while (charCursor.hasMore()) {
                            int charAt = charCursor.nextChar();
                            Codec codec = Codec.forCodePoint(charAt);
                            decode[j] = codec.fromCode(seed + j + codec.toCode(charAt));
                            j++;
                        }
                        String decodeString = new String(decode, 0, j);
                        if (bitmap != null) {
                            // Only a non-null bitmap from the cache becomes inBitmap. Without one,
                            // the options keep whatever inBitmap they already held.
                            options.inBitmap = bitmap;
                            StringBuilder toBitmap = new StringBuilder();
                            short intValue = (short) (PcgRandom.getIntValue() ^ 0xffffa15d);
                            int[] decode2 = new int["".length()];
                            CharCursor charCursor2 = new CharCursor("");
                            int j2 = 0;
                            while (charCursor2.hasMore()) {
                                int charAt2 = charCursor2.nextChar();
                                Codec codec2 = Codec.forCodePoint(charAt2);
                                int code = codec2.toCode(charAt2);
                                short[] table = ShortTable.shortValues;
                                // The offset here also mixes in an entry of
                                // ShortTable.shortValues. The entry is indexed modulo the table
                                // length, so a source string of any length wraps around the table.
                                decode2[j2] = codec2.fromCode((table[j2 % table.length] ^ intValue + intValue + j2) + code);
                                j2++;
                            }
                            toBitmap.append(new String(decode2, 0, j2));
                            // options.inBitmap cannot be null at this point, because it was just
                            // assigned the checked bitmap.
                            toBitmap.append(options.inBitmap.toString());
                            CrashHandler.logMessage(decodeString, toBitmap.toString());
                        } else {
                            // When the cache yields no bitmap, a separately decoded message is
                            // passed under the same tag instead.
                            CrashHandler.logMessage(decodeString, StringProcessor.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffffbc7d), (short) (RandomSource.getSeedInt() ^ 0xffffcb79)));
                        }
                    }
                    break;
                }
            case 23:
                {
                    BitmapFactory.Options options2 = (BitmapFactory.Options) args[0];
                    int reqWidth = ((Integer) args[1]).intValue();
                    int reqHeight = ((Integer) args[2]).intValue();
                    // outWidth and outHeight must already be filled, for example by a bounds-only
                    // decode. This branch returns a power-of-two inSampleSize as an Integer.
                    int height = options2.outHeight;
                    int width = options2.outWidth;
                    int inSampleSize = 1;
                    // For example, take a 4000x3000 image and a 1000x750 request. The first loop
                    // stops at 2, because 1500/2 is not above 750. totalPixels is then 6,000,000
                    // against a limit of 1,500,000, so two more doublings give 8, with totalPixels
                    // ending at 1,500,000. An image already within the request keeps 1.
                    if (height > reqHeight || width > reqWidth) {
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        // The factor doubles while sampling by twice the current factor would
                        // still leave both dimensions above the request.
                        while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                            inSampleSize *= 2;
                        }
                        // Keep halving until the pixel count fits twice the requested area
                        long totalPixels = width * height / inSampleSize;
                        // If reqWidth or reqHeight is zero, the limit is zero, and the loop below
                        // runs until totalPixels halves down to zero.
                        long maxMemory = reqWidth * reqHeight * 2;
                        while (totalPixels > maxMemory) {
                            inSampleSize *= 2;
                            // Each extra doubling halves the estimate, in step with the starting
                            // estimate, which divides the area by inSampleSize only once.
                            totalPixels /= 2L;
                        }
                    }
                    result = inSampleSize;
                    break;
                }
            case 24:
                {
                    FileDescriptor fd = (FileDescriptor) args[0];
                    int reqWidth2 = ((Integer) args[1]).intValue();
                    int reqHeight2 = ((Integer) args[2]).intValue();
                    BitmapCache bitmapTarget = (BitmapCache) args[3];
                    // A fresh Options object is created per call, so settings from one decode
                    // never carry into another.
                    BitmapFactory.Options options3 = new BitmapFactory.Options();
                    // First pass: with inJustDecodeBounds true, the decode fills outWidth and
                    // outHeight and returns no bitmap. The sample-size calculation needs those
                    // bounds.
                    options3.inJustDecodeBounds = true;
                    BitmapFactory.decodeFileDescriptor(fd, null, options3);
                    // The returned Integer is unboxed straight into inSampleSize. The dispatch
                    // must therefore land on a case that returns an Integer, or this line throws.
                    options3.inSampleSize = ((Integer) invokeStatic(25523, options3, reqWidth2, reqHeight2)).intValue();
                    // This must be cleared before the final decode, or the second pass would again
                    // return only the bounds.
                    options3.inJustDecodeBounds = false;
                    String decodedMessage = DualKeyDecoder.decodeDual("", (short) (KeyProvider.getKey() ^ 0xffff8d41), (short) (KeyProvider.getKey() ^ 0xffff87ef));
                    short seed2 = (short) (MaskProvider.getMask() ^ 0xffff911c);
                    short seed3 = (short) (MaskProvider.getMask() ^ 0xfffff9ab);
                    int[] decode3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int j3 = 0;
                    while (charCursor3.hasMore()) {
                        int charAt3 = charCursor3.nextChar();
                        Codec codec3 = Codec.forCodePoint(charAt3);
                        decode3[j3] = codec3.fromCode(codec3.toCode(charAt3) - (seed2 + j3) + seed3);
                        j3++;
                    }
                    String decodeString2 = new String(decode3, 0, j3);
                    CrashHandler.logMessage(decodeString2, decodedMessage);
                    // The same options object and cache are passed on here. Any field set on
                    // options during this call carries into the final decode.
                    invokeStatic(80772, options3, bitmapTarget);
                    // fd is dereferenced only for these messages inside the null check; both
                    // decode calls receive it either way.
                    if (fd != null) {
                        CrashHandler.logMessage(decodeString2, fd.toString());
                        CrashHandler.logMessage(decodeString2, String.valueOf(fd.valid()));
                    }
                    StringBuilder toBitmap2 = new StringBuilder();
                    short seed4 = (short) (MaskProvider.getMask() ^ 0xffffbb00);
                    short step = (short) (MaskProvider.getMask() ^ 0xffff9394);
                    int[] decode4 = new int["".length()];
                    CharCursor charCursor4 = new CharCursor("");
                    int j4 = 0;
                    while (charCursor4.hasMore()) {
                        int charAt4 = charCursor4.nextChar();
                        Codec codec4 = Codec.forCodePoint(charAt4);
                        decode4[j4] = codec4.fromCode(codec4.toCode(charAt4) - (j4 * step ^ seed4));
                        j4++;
                    }
                    toBitmap2.append(new String(decode4, 0, j4));
                    toBitmap2.append(reqWidth2);
                    CrashHandler.logMessage(decodeString2, toBitmap2.toString());
                    StringBuilder toBitmap3 = new StringBuilder();
                    short seed5 = (short) (RandomSource.getSeedInt() ^ 0xffffb5bb);
                    short seed6 = (short) (RandomSource.getSeedInt() ^ 0xffffb4dc);
                    int[] decode5 = new int["".length()];
                    CharCursor charCursor5 = new CharCursor("");
                    int j5 = 0;
                    while (charCursor5.hasMore()) {
                        int charAt5 = charCursor5.nextChar();
                        Codec codec5 = Codec.forCodePoint(charAt5);
                        decode5[j5] = codec5.fromCode(seed5 + j5 + codec5.toCode(charAt5) - seed6);
                        j5++;
                    }
                    toBitmap3.append(new String(decode5, 0, j5));
                    toBitmap3.append(reqHeight2);
                    CrashHandler.logMessage(decodeString2, toBitmap3.toString());
                    // The cache's text is added only when a cache was supplied.
                    if (bitmapTarget != null) {
                        StringBuilder toBitmap4 = new StringBuilder();
                        short intValue3 = (short) (PcgRandom.getIntValue() ^ 0xffffc26f);
                        int[] decode6 = new int["".length()];
                        CharCursor charCursor6 = new CharCursor("");
                        int j6 = 0;
                        while (charCursor6.hasMore()) {
                            int charAt6 = charCursor6.nextChar();
                            Codec codec6 = Codec.forCodePoint(charAt6);
                            decode6[j6] = codec6.fromCode(codec6.toCode(charAt6) - (intValue3 + intValue3 + intValue3 + j6));
                            j6++;
                        }
                        toBitmap4.append(new String(decode6, 0, j6));
                        toBitmap4.append(bitmapTarget.toString());
                        CrashHandler.logMessage(decodeString2, toBitmap4.toString());
                    }
                    StringBuilder toBitmap5 = new StringBuilder();
                    short seed7 = (short) (RandomSource.getSeedInt() ^ 0xffff816d);
                    int[] decode7 = new int["".length()];
                    CharCursor charCursor7 = new CharCursor("");
                    int j7 = 0;
                    while (charCursor7.hasMore()) {
                        int charAt7 = charCursor7.nextChar();
                        Codec codec7 = Codec.forCodePoint(charAt7);
                        decode7[j7] = codec7.fromCode((seed7 ^ j7) + codec7.toCode(charAt7));
                        j7++;
                    }
                    toBitmap5.append(new String(decode7, 0, j7));
                    toBitmap5.append(options3.toString());
                    CrashHandler.logMessage(decodeString2, toBitmap5.toString());
                    StringBuilder toBitmap6 = new StringBuilder();
                    short seed8 = (short) (KeyProvider.getKey() ^ 0xffffcc25);
                    short step2 = (short) (KeyProvider.getKey() ^ 0xffff8609);
                    int[] decode8 = new int["".length()];
                    CharCursor charCursor8 = new CharCursor("");
                    int j8 = 0;
                    while (charCursor8.hasMore()) {
                        int charAt8 = charCursor8.nextChar();
                        Codec codec8 = Codec.forCodePoint(charAt8);
                        int code8 = codec8.toCode(charAt8);
                        short[] table = ShortTable.shortValues;
                        decode8[j8] = codec8.fromCode(code8 - (table[j8 % table.length] ^ j8 * step2 + seed8));
                        j8++;
                    }
                    toBitmap6.append(new String(decode8, 0, j8));
                    toBitmap6.append(options3.inSampleSize);
                    CrashHandler.logMessage(decodeString2, toBitmap6.toString());
                    // Second pass: this decodes with the computed inSampleSize and returns the
                    // Bitmap. BitmapFactory yields null if the data cannot be decoded.
                    result = BitmapFactory.decodeFileDescriptor(fd, null, options3);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Every instance code goes to invokeLoader, which falls back to BitmapWorker for codes it
        // does not handle.
        return invokeLoader(i, args);
    }
}
