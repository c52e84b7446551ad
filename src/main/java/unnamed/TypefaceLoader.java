/*
 * Creates Typefaces from font-family descriptions, fetched font results or resource paths, and
 * caches some of them in a 16-entry BoundedCache. The family and path cases store each non-null
 * result under a key built from package name, resource id and style. The lookup case builds the
 * same key, so reads and writes agree. When the family case is given a callback for a file-backed
 * family, it reports success or failure on the supplied handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.Handler;

import guard.CharCursor;
import app.reflect.Codec2;
import guard.KeyProvider;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;

public abstract class TypefaceLoader {
    /**
     * One provider instance, shared by every case, builds typefaces from file-backed families,
     * fetched font results and resource paths.
     */
    public static final TypefaceProvider FONT_PROVIDER = new DefaultTypefaceProvider();
    /**
     * Holds at most 16 entries. Keys include the style, so a typeface cached for one style is not
     * returned for another.
     */
    public static final BoundedCache sTypefaceCache = new BoundedCache(16);

    public static Object typefaceCache(int m, Object... args) {
        switch (m % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 4:
                Context context = (Context) args[0];
                FontFamilies.FamilyEntry request = (FontFamilies.FamilyEntry) args[1];
                Resources resources = (Resources) args[2];
                int id = (int) args[3];
                int style = (int) args[4];
                ResourceFonts.LoadCallback callback = (ResourceFonts.LoadCallback) args[5];
                Handler handler = (Handler) args[6];
                boolean isBlocking = (boolean) args[7];

                Typeface typeface;
                // Provider-backed requests go through FontFetcher; file-backed ones are built
                // directly by FONT_PROVIDER.
                if (request instanceof FontFamilies.ProviderEntry) {
                    FontFamilies.ProviderEntry providerRequest = (FontFamilies.ProviderEntry) request;
                    // In blocking mode, loading is lazy exactly when the request reports 0, and
                    // the request's own timeout applies. Otherwise loading is lazy only when there
                    // is no callback, and the timeout is -1.
                    boolean isLazyLoading = isBlocking ? (int) providerRequest.dispatch(46751) == 0 : callback == null;
                    int timeout = isBlocking ? ((int) providerRequest.dispatch(97753)) : -1;
                    typeface = (Typeface) FontFetcher.dispatch(108383, context, (FontQuery) providerRequest.dispatch(116877), callback, handler, isLazyLoading, timeout, style);
                } else {
                    typeface = (Typeface) FONT_PROVIDER.dispatch(170001, context, (FontFamilies.FilesEntry) request, resources, style);
                    // The callback hears back on the given handler: it gets the typeface on
                    // success, or code -3 when creation returned null.
                    if (callback != null) {
                        if (typeface != null) {
                            callback.dispatch(102002, typeface, handler);
                        } else {
                            callback.dispatch(8501, -3, handler);
                        }
                    }
                }

                // Only non-null results are cached, so a failed load is tried again next time
                // instead of being remembered.
                if (typeface != null) {
                    String cookie = (String) typefaceCache(21256, resources, id, style);
                    Object value = (Object) sTypefaceCache.dispatch(6382, cookie, typeface);
                }
                return typeface;
            case 3:
                Context context1 = (Context) args[0];
                CancellationSignal signal = (CancellationSignal) args[1];
                FontFetcher.FontResult[] fonts = (FontFetcher.FontResult[]) args[2];
                int id1 = (int) args[3];

                // Fetched font results become a Typeface without reading or writing the cache.
                Object out = FONT_PROVIDER.dispatch(110502, context1, signal, fonts, id1);
                return (Typeface) out;
            case 5:
                Context context2 = (Context) args[0];
                Resources resources1 = (Resources) args[1];
                int id2 = (int) args[2];
                String path = (String) args[3];
                int style1 = (int) args[4];

                // Creates a typeface from a resource path and caches it under the same key form as
                // the family case, so the lookup case finds results from either.
                Typeface typeface1 = (Typeface) FONT_PROVIDER.dispatch(8503, context2, resources1, id2, path, style1);
                if (typeface1 != null) {
                    String cookie = (String) typefaceCache(21256, resources1, id2, style1);
                    Object value = (Object) sTypefaceCache.dispatch(78632, cookie, typeface1);
                }
                return typeface1;
            // creates a typeface from a family and style
            case 2:
                Context context3 = (Context) args[0];
                Typeface family = (Typeface) args[1];
                int style2 = (int) args[2];

                // Only the context is checked. The family goes straight to Typeface.create, which
                // accepts a null family and then uses the default one.
                if (context3 == null) {
                    throw new IllegalArgumentException(ReflectionHelper.decryptText("", (short) (KeyProvider.key() ^ 0x19f0)));
                }

                return Typeface.create(family, style2);
            // looks up a cached typeface
            case 7:
                Resources resources3 = (Resources) args[0];
                int id3 = (int) args[1];
                int style3 = (int) args[2];

                // The lookup builds its key exactly as the storing cases do, then casts whatever
                // the cache returns to Typeface.
                String cookie = (String) typefaceCache(21256, resources3, id3, style3);
                return (Typeface) (Object) sTypefaceCache.dispatch(87131, cookie);
            // builds the cache key from package name, resource id and style
            case 6:
                Resources resources4 = (Resources) args[0];
                int id4 = (int) args[1];
                int style4 = (int) args[2];

                // getResourcePackageName throws Resources.NotFoundException for an unknown id, so
                // a bad id fails here before any key is used.
                StringBuilder builder = new StringBuilder().append(resources4.getResourcePackageName(id4));
                short separatorKey = (short) (Seeds.seed() ^ 0x7afe);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // The separator is built from a key XORed with each position and used twice,
                    // so id and style stay apart. For example, id 42 and style 1 give package,
                    // separator, "42", separator, "1".
                    separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorKey ^ separatorLength));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);
                return builder
                        .append(separator)
                        .append(id4)
                        .append(separator)
                        .append(style4)
                        .toString();
            default:
                return null;
        }
    }
}
