/*
 * Wraps a Safe Browsing response so backToSafety and showInterstitial work whether the platform
 * framework or the WebView support library provides the feature. It holds either a framework
 * SafeBrowsingResponse or a boundary-interface object and converts lazily to the other through the
 * CompatConverter that WebViewLoader.resolve returns. handleResponseCall, reached through
 * dispatch, picks a branch by the opcode's remainder against a constant mixed with
 * MersenneRandom.randomInt(). Each action branch looks up a feature by a name decoded at run time,
 * prefers the framework, then WebView, and otherwise throws.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import androidx.webkit.internal.WebViewFeatureInternal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public class SafeBrowsingResponseCompat extends Dispatcher14 {
    /**
     * Each constructor sets just one of these two fields; the other is filled on demand by
     * getFrameworkResponse or the boundary-building branch, and after that both stay set.
     */
    public SafeBrowsingResponse frameworkResponse;
    public SafeBrowsingResponseBoundaryInterface boundaryResponse;

    public SafeBrowsingResponseCompat(SafeBrowsingResponse response) {
        this.frameworkResponse = response;
    }

    public SafeBrowsingResponseCompat(InvocationHandler invocationHandler) {
        // The handler is adapted to the boundary interface through ReflectionUtils.dispatch, so
        // later calls on boundaryResponse go to that handler.
        this.boundaryResponse = (SafeBrowsingResponseBoundaryInterface) (Object) ReflectionUtils.dispatch(167877, SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }

    private Object handleResponseCall(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1:
                boolean booleanValue = (Boolean) args[0];
                WebViewFeatureInternal webViewFeatureInternal = WebViewFeatureInternal.getFeature(CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffd89b), (short) (SeedTable.nextPosition() ^ 0xffffc88e)));
                // Framework support is checked first, so when the platform supports the feature
                // the boundary object is never built for this call.
                if (webViewFeatureInternal.isSupportedByFramework()) {
                    getFrameworkResponse().backToSafety(booleanValue);
                    return null;
                } else if (webViewFeatureInternal.isSupportedByWebView()) {
                    ((SafeBrowsingResponseBoundaryInterface) dispatch(129628)).backToSafety(booleanValue);
                    return null;
                } else {
                    // If neither the framework nor WebView supports the feature, the exception
                    // from WebViewFeatureInternal is thrown and no action is taken.
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            case 2:
                boolean booleanValue2 = (Boolean) args[0];
                // decode the feature name
                short offset = (short) (SeedTable.nextPosition() ^ 0xffffcaef);
                short shift = (short) (SeedTable.nextPosition() ^ 0xffff8cec);
                // One slot per encoded character; each decoded value has offset plus its index and
                // then shift subtracted, so index 3 loses offset + 3 + shift.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codePoints[count] = codec.encode(codec.decode(ch) - (offset + count) - shift);
                    count++;
                }
                WebViewFeatureInternal webViewFeatureInternal2 = WebViewFeatureInternal.getFeature(new String(codePoints, 0, count));
                if (webViewFeatureInternal2.isSupportedByFramework()) {
                    getFrameworkResponse().showInterstitial(booleanValue2);
                    return null;
                } else if (webViewFeatureInternal2.isSupportedByWebView()) {
                    ((SafeBrowsingResponseBoundaryInterface) dispatch(116878)).showInterstitial(booleanValue2);
                    return null;
                } else {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            case 3:
                // Built at most once: the framework response is turned into an InvocationHandler
                // by the converter and then adapted to the boundary interface the same way as in
                // the constructor.
                if (this.boundaryResponse == null) {
                    this.boundaryResponse = (SafeBrowsingResponseBoundaryInterface) (Object) ReflectionUtils.dispatch(167877, SafeBrowsingResponseBoundaryInterface.class, ((CompatConverter) WebViewLoader.resolve(201878)).toInvocationHandler(this.frameworkResponse));
                }
                return this.boundaryResponse;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleResponseCall(opcode, args);
    }

    public final SafeBrowsingResponse getFrameworkResponse() {
        if (this.frameworkResponse == null) {
            // Proxy.getInvocationHandler throws IllegalArgumentException unless boundaryResponse
            // is a proxy instance, so this conversion relies on the handler-based constructor
            // having produced one.
            this.frameworkResponse = ((CompatConverter) WebViewLoader.resolve(201878)).toSafeBrowsingResponse(Proxy.getInvocationHandler(this.boundaryResponse));
        }
        return this.frameworkResponse;
    }
}
