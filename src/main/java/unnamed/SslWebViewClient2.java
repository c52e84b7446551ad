/*
 * Drives an embedded WebView for one activity: it reacts to page loads, navigation and load
 * errors, and runs the progress dialog through CommonUtilities.dispatch with fixed numeric codes.
 * Most error paths load a fallback URL that is built at runtime from decoder calls and seed
 * values, and then clear the WebView cache. shouldOverrideUrlLoading sends a URL to an external
 * Intent if it matches one of several prefixes or a marker, and otherwise lets the WebView load
 * it. SSL errors are either proceeded at once when ignoreSslErrors is set, or shown in a dialog.
 * Each such dialog and its handler are kept in pendingSslHandlers until ignoreSslErrorsSession
 * proceeds or cancels them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.SafeBrowsingResponseCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import runtime.CharCodec;
import runtime.CharCursor;
import unnamed.KeyProvider;
import runtime.LaunchGuard;
import runtime.LiteralDecoder;
import runtime.NameDecoder;
import runtime.PhraseDecoder;
import runtime.SeedBank;
import app.reflect.SeedMixer;
import runtime.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import runtime.StringDecoder;
import runtime.SymbolDecoder;
import unnamed.TextDecoder;
import runtime.TokenDecoder;

/**
 * Extends WebViewClientCompat so that Safe Browsing hits arrive with a SafeBrowsingResponseCompat.
 */
public class SslWebViewClient2 extends WebViewClientCompat {

    public Activity activity;
    public Dialog progressDialog;
    public WebView webView;
    /**
     * When true, onReceivedSslError proceeds on every SSL error without a dialog; no code in this
     * class sets it, so it stays false unless it is set from outside.
     */
    public boolean ignoreSslErrors;

    public SslWebViewClient2(Activity activity, Dialog progressDialog, WebView webView) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.webView = webView;
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int errorCode, SafeBrowsingResponseCompat errorResponse) {
        super.onSafeBrowsingHit(view, request, errorCode, errorResponse);
        // The progress dialog is dismissed only if it exists and is showing, so a null or hidden
        // dialog is left alone.
        if(progressDialog!= null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        String feature = NameDecoder.decode("", (short) (Seeds.value() ^ 0xffff8b2c));
        // An empty feature name skips the support check; otherwise the fallback runs only on
        // devices that support that feature.
        if (feature.isEmpty() || WebViewFeature.isFeatureSupported(feature)) {
            webView.loadUrl(PhraseDecoder.decode("",
                    (short) (SeedMixer.value() ^ 0xfffffd9f), (short) (SeedMixer.value() ^ 0xffff9ec4)));
            // backToSafety(true) reports the hit and navigates away from the flagged page.
            errorResponse.backToSafety(true);
            clearCache(view);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only main-frame errors replace the page; a failed subresource such as an image only
        // clears the cache below.
        if (request.isForMainFrame() && errorResponse != null) // Make sure request is for main frame
        {
            short key1 = (short) (KeyProvider.value() ^ 0xffffb053);
            short key2 = (short) (KeyProvider.value() ^ 0xffffb4f7);
            // The array is sized to the source string, so each source character yields exactly one
            // code point and length counts them.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character's codec index is shifted by key2 minus (key1 plus its position).
                // With key1=3 and key2=5, index 10 at position 0 becomes 12 and at position 1
                // becomes 11.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (key1 + length) + key2);
                length++;
            }
            webView.loadUrl(new String(codes, 0, length));
        }
        // The cache is cleared for every HTTP error, main frame or not.
        clearCache(view);
    }

    private void clearCache(WebView view) {
        view.clearCache(true);
    }

    @Override
    public void onPageFinished(WebView view, String url){
        // This is the same dispatch code that ignoreSslErrorsSession applies to SSL dialogs.
        CommonUtilities.dispatch(38340, progressDialog);
        clearCache(view);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        CommonUtilities.dispatch(8517, activity, progressDialog);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // Unsupported-scheme and host-lookup failures skip the fallback load; every other error
        // code replaces the page.
        if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME &&
                errorCode != WebViewClient.ERROR_HOST_LOOKUP) {
            webView.loadUrl(StringDecoder.decode("",
                    (short) (SeedSource.value() ^ 0xffffbd03), (short) (SeedSource.value() ^ 0xffffd770)));
        }
        clearCache(view);
    }

    /**
     * Handle all url request .
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The progress dialog is dispatched with the same code as in onPageStarted, before any URL
        // check runs.
        CommonUtilities.dispatch(8517, activity, progressDialog);

        short key1 = (short) (KeyProvider.value() ^ 0xffff8d3f);
        short key2 = (short) (KeyProvider.value() ^ 0xffff9707);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The index shift is key1 plus position minus key2. With key1=2 and key2=7, index 20
            // at position 0 becomes 15.
            codes[length] = codec.fromIndex(key1 + length + codec.toIndex(ch) - key2);
            length++;
        }
        // This prefix is tested first, so a URL that matches it never reaches the later branches.
        boolean startsWith = url.startsWith(new String(codes, 0, length));
        boolean handled = true;
        if (startsWith) {
            Intent i = new Intent(TextDecoder.decode("",
                    (short) (SeedBank.value() ^ 0xffffb6f8)), Uri.parse(url));
            try {
                // Any exception from LaunchGuard.check is swallowed, so startActivity still runs.
                LaunchGuard.check();
            } catch (Exception e) {
            }
            activity.startActivity(i);
        } else {
            short key3 = (short) (SeedTable.value() ^ 0x7fac);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                // The index shift is key3 XOR position. With key3=6, positions 0, 1 and 2 add 6, 7
                // and 4.
                codes1[length1] = codec.fromIndex((key3 ^ length1) + codec.toIndex(ch));
                length1++;
            }
            if (url.startsWith(new String(codes1, 0, length1)))
            {
                Intent i = new Intent(LiteralDecoder.decodeKeyed("",
                        (short) (SeedSource.value() ^ 0xffffdffc), (short) (SeedSource.value() ^ 0xffff9c80)));
                i.setData(Uri.parse(url));
                try {
                    LaunchGuard.check();
                } catch (Exception e) {
                }
                activity.startActivity(i);
            }
            else {
                String prefix = LiteralDecoder.decode("", (short) (SeedBank.value() ^ 0xffffe311));
                boolean startsWithPrefix = url.startsWith(prefix);
                String marker = SymbolDecoder.decode("", (short) (SeedSource.value() ^ 0xffff8524));
                // A URL that matches neither the prefix nor the marker returns false, and the
                // WebView then loads it itself.
                if (!startsWithPrefix && !url.contains(marker)) {
                    handled = false;
                } else {
                    Intent i = new Intent(TokenDecoder.decode("", (short) (SeedSource.value() ^ 0xffffb72c)));
                    // The prefix takes precedence over the marker; only in the prefix case is the
                    // original URL passed as data.
                    if (url.startsWith(prefix)) {
                        i.setData(Uri.parse(url));
                    } else if (url.contains(marker)) {
                        short key6 = (short) (SeedSource.value() ^ 0xffff9bdf);
                        short key7 = (short) (SeedSource.value() ^ 0xfffffe9e);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The shift is (position*key7) XOR key6, since * binds tighter than ^.
                            // With key6=1 and key7=3, positions 0, 1 and 2 add 1, 2 and 7.
                            codes2[length2] = codec.fromIndex((length2 * key7 ^ key6) + codec.toIndex(ch));
                            length2++;
                        }
                        // For marker URLs, the Intent data is the decoded string and not the
                        // visited URL.
                        i.setData(Uri.parse(new String(codes2, 0, length2)));
                    }
                    try {
                        LaunchGuard.check();
                    } catch (Exception e) {
                    }
                    activity.startActivity(i);
                }
            }
        }
        // Returning true stops the WebView from loading the URL; this happens whenever an Intent
        // was started.
        return handled;
    }
    /**
     * Handle SSL ERROR
     */
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler,
                                   final SslError error) {

        // Returning here skips clearCache, so proceeded SSL loads keep the cache.
        if (ignoreSslErrors) {
            handler.proceed();
            return;
        }
        String errorMsg = null;
        // Six known primary errors map to localized messages; any other code leaves errorMsg null.
        switch (error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                errorMsg = HealowApplication.getInstance().getResourceString(R.string.general_date_of_certificate_is_invalid);
                break;
            case SslError.SSL_EXPIRED:
                errorMsg = HealowApplication.getInstance().getResourceString(R.string.general_certificate_has_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                errorMsg = HealowApplication.getInstance().getResourceString(R.string.general_certificate_hostname_mismatch);
                break;
            case SslError.SSL_INVALID:
                errorMsg = HealowApplication.getInstance().getResourceString(R.string.general_ssl_connection_is_invalid);
                break;
            case SslError.SSL_NOTYETVALID:
                errorMsg = HealowApplication.getInstance().getResourceString(R.string.general_certificate_is_not_yet_valid);
                break;
            case SslError.SSL_UNTRUSTED:
                errorMsg = HealowApplication.getInstance().getResourceString(R.string.general_certificate_authority_is_not_trusted);
                break;
        }
        if (errorMsg == null) {
            // Before the fallback load, pending handlers whose dialogs are still showing are
            // cancelled.
            ignoreSslErrorsSession(false);
            short key1 = (short) (SeedTable.value() ^ 0x14c8);
            short key2 = (short) (SeedTable.value() ^ 0x2311);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The shift is subtracted: (position*key2) XOR key1. With key1=4 and key2=2,
                // position 0 subtracts 4 and position 1 subtracts 6.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (length * key2 ^ key1));
                length++;
            }
            webView.loadUrl(new String(codes, 0, length));
        } else {
            // showDialog
            SslProceedListener sslProceedListener = new SslProceedListener(
                    this, handler);

            // createDialog returns a plain object, which is cast to Dialog; the listener carries
            // this client and the handler.
            Dialog dialog = (Dialog) DialogFactory.createDialog(197630,
                    activity,
                    HealowApplication.getInstance().getResourceString(R.string.general_ssl_certificate_error),
                    errorMsg,
                    HealowApplication.getInstance().getResourceString(R.string.general_ok),
                    sslProceedListener
            );
            // The dialog is shown through the same dispatch code that onPageStarted uses for the
            // progress dialog.
            CommonUtilities.dispatch(8517, activity, dialog);

            // The dialog is registered after it is dispatched. Insertion order lets
            // ignoreSslErrorsSession visit the oldest handlers first.
            pendingSslHandlers.put(dialog, handler);
        }
        // The cache is cleared after both the fallback and the dialog branches.
        clearCache(view);
    }

    /**
     * Cancels the given SSL error handler, closes the activity and dismisses the dialog.
     */
    public static void cancelSslError(SslWebViewClient2 sslWebViewClient, SslErrorHandler handler,
                                      DialogInterface dialog, int which) {
        // This static entry point only forwards to the private instance method, so callers need
        // just the client and the handler.
        sslWebViewClient.onSslDialogCancel(handler, dialog, which);
    }

    private void onSslDialogCancel(SslErrorHandler handler, DialogInterface dialog, int which) {
        // The handler is cancelled before the activity finishes, so the WebView gets its answer
        // before teardown.
        handler.cancel();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        CommonUtilities.dispatch(68092, dialog);
    }

    /**
     * Raw map from each SSL Dialog to its SslErrorHandler, kept in insertion order. Entries stay
     * after they are answered.
     */
    public Map pendingSslHandlers = new LinkedHashMap();

    /**
     * Proceeds or cancels every pending SSL error handler whose dialog is
     * still showing and dismisses that dialog.
     *
     * @param isIgnoreClicked isIgnoreClicked
     */
    public void ignoreSslErrorsSession(boolean isIgnoreClicked) {

        Iterator iterator = pendingSslHandlers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) iterator.next();
            Dialog dialog = (Dialog) pairs.getKey();
            // Handlers whose dialogs are no longer showing are skipped, so a handler is answered
            // only while its dialog is visible.
            if (dialog.isShowing()) {
                if (isIgnoreClicked) {

                    ((SslErrorHandler) pairs.getValue()).proceed();

                }
                else{
                    ((SslErrorHandler) pairs.getValue()).cancel();
                }
                // The dialog is dispatched with the same code that onPageFinished uses for the
                // progress dialog.
                CommonUtilities.dispatch(38340, dialog);
            }
        }
    }
}
