/*
 * Starts WebView Safe Browsing for a context. The platform WebView API is used when the framework
 * supports the named feature; otherwise the support-library boundary interface is used, reached
 * through BoundaryProviders. If neither supports the feature, an UnsupportedOperationException is
 * thrown. The class also holds two Uri constants that are parsed once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class SafeBrowsingUtil {
    /**
     * The text is decoded with two keys from KeyProvider during class initialization.
     */
    public static final Uri defaultUri = Uri.parse(DeviceProbe.decodeText("", (short)(KeyProvider.getKey() ^ 0x47d6), (short)(KeyProvider.getKey() ^ 0x36e1)));
    public static final Uri emptyUri = Uri.parse("");

    // Runs the operation selected by the code modulo a runtime key.
    public static Object safeBrowsingDispatch(int n2, Object ... objectArray) {
        switch (n2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                // Returns the provider object that case 3 uses to reach the boundary interface.
                return (BoundaryProvider)BoundaryProviders.staticDispatch(148754);
            }
            case 3: {
                Context context = (Context)objectArray[0];
                // The callback is handed unchanged to whichever Safe Browsing implementation is
                // chosen below.
                ValueCallback<Boolean> valueCallback = (ValueCallback<Boolean>)objectArray[1];
                // Decodes the feature name.
                short key = (short)(RandomSource.getSeedInt() ^ 0xffffd28e);
                short offset = (short)(RandomSource.getSeedInt() ^ 0xffffdc81);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    // Each character code is reduced by key plus its position, and then offset is
                    // added back.
                    codePoints[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) + offset);
                    length++;
                }
                WebViewFeatureInternal feature = WebViewFeatureInternal.getFeature(new String(codePoints, 0, length));
                // The framework implementation takes precedence; the WebView provider is consulted
                // only when it is absent.
                if (feature.isSupportedByFramework()) {
                    WebView.startSafeBrowsing((Context)context, valueCallback);
                    break;
                }
                if (!feature.isSupportedByWebView()) throw WebViewFeatureInternal.getUnsupportedOperationException();
                ((StaticsBoundaryInterface)((BoundaryProvider)SafeBrowsingUtil.safeBrowsingDispatch(55252, new Object[0])).dispatch(202873)).initSafeBrowsing((Context)context, valueCallback);
                break;
            }
        }
        // Case 3 always returns null; its result arrives through the callback instead.
        return null;
    }
}
