/*
 * Routes WebView navigation and reacts to load, HTTP, safe-browsing and certificate errors.
 * shouldOverrideUrlLoading hands URLs matching decoded prefixes or a fragment to other apps
 * through intents. It opens untrusted URLs externally and lets the rest load in place. Error
 * callbacks load decoded fallback pages into the webView field. Each recognised certificate error
 * gets a dialog, and its handler waits in pendingDialogs until the dialog button or cancelDialogs
 * resolves it. Construction runs a tamper action and fills any empty trusted-URL fields on Global,
 * which isTrustedUrl later reads.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.SafeBrowsingResponseCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.HealowTamperAction;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CursorDecoder;
import app.reflect.EnvironmentChecks;
import app.reflect.IndexDecoder;
import app.reflect.KeySeed;
import app.reflect.MaskDecoder;
import app.reflect.MaskSeed;
import app.reflect.ModulusSeed;
import app.reflect.OffsetDecoder;
import app.reflect.OffsetSeed;
import app.reflect.PairDecoder;
import app.reflect.RotateDecoder;
import app.reflect.SeedProvider;
import app.reflect.SeedSource;
import app.reflect.ShiftDecoder;
import app.reflect.ShortSeed;
import app.reflect.ShortTable;
import app.reflect.TableDecoder;
import app.reflect.XorDecoder;

public class SslWebViewClient extends WebViewClientCompat {

    /**
     * When true, onReceivedSslError proceeds at once with no dialog, message or cache clearing;
     * this class never sets it, so it stays false unless set from outside.
     */
    public boolean ignoreSslErrors;
    /**
     * Maps each certificate-error dialog to the SslErrorHandler waiting on it. Insertion order is
     * kept, so cancelDialogs walks them oldest first; this class never removes entries.
     */
    public Map pendingDialogs = new LinkedHashMap<>();
    /**
     * Gates shouldOpenExternally. When false, onPageStarted never stops a load, and
     * shouldOverrideUrlLoading returns false for URLs matching none of its patterns.
     */
    public boolean urlHandlingEnabled;
    public Activity activity;
    /**
     * Passed to dispatch 8517 when a load starts and to dispatch 38340 when it ends; dismissed
     * directly on a safe-browsing hit.
     */
    public Dialog loadingDialog;
    /**
     * Fallback pages always load into this field, while the cache is cleared on the view parameter
     * each callback receives.
     */
    public WebView webView;

    /**
     * URL handling is on by default with this constructor.
     */
    public SslWebViewClient(Activity a, Dialog ld, WebView wv) {
        this.urlHandlingEnabled = true;
        this.activity = a;
        this.loadingDialog = ld;
        this.webView = wv;
        initTrustedUrls();
    }

    /**
     * Same as the three-argument constructor, but the caller chooses urlHandlingEnabled through m.
     */
    public SslWebViewClient(Activity a, Dialog ld, WebView wv, boolean m) {
        this.activity = a;
        this.loadingDialog = ld;
        this.webView = wv;
        this.urlHandlingEnabled = m;
        initTrustedUrls();
    }

    /**
     * Static accessor that SslDialogClickListener uses to reach the activity it finishes.
     */
    public static Object getActivity(SslWebViewClient client) {
        return client.activity;
    }

    // Runs the tamper check and resolves any trusted URL parts that are still empty.
    private void initTrustedUrls() {
        HealowTamperAction.sslConnectionDetectionTamperAction();
        // Each of the six fields is filled only when dispatch 136003 reports it empty, so values
        // already on Global survive repeated construction. Each field uses its own operation code
        // on the same CipherHelper instance, paired with its matching encoded field.
        if ((Boolean) TextUtils2.dispatch(136003, Global.firstTrustedUrl)) {
            Global.firstTrustedUrl = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(55254, new Object[]{Global.firstEncodedUrl});
        }
        if ((Boolean) TextUtils2.dispatch(136003, Global.secondTrustedUrl)) {
            Global.secondTrustedUrl = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(51004, new Object[]{Global.secondEncodedUrl});
        }
        if ((Boolean) TextUtils2.dispatch(136003, Global.thirdTrustedUrl)) {
            Global.thirdTrustedUrl = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(8504, new Object[]{Global.thirdEncodedUrl});
        }
        if ((Boolean) TextUtils2.dispatch(136003, Global.fourthTrustedUrl)) {
            Global.fourthTrustedUrl = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(159379, new Object[]{Global.fourthEncodedUrl});
        }
        if ((Boolean) TextUtils2.dispatch(136003, Global.fifthTrustedUrl)) {
            Global.fifthTrustedUrl = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(4, new Object[]{Global.fifthEncodedUrl});
        }
        if ((Boolean) TextUtils2.dispatch(136003, Global.sixthTrustedUrl)) {
            Global.sixthTrustedUrl = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(114754, new Object[]{Global.sixthEncodedUrl});
        }
    }

    /**
     * Resolves each dialog still showing, proceeding or cancelling its handler as proceed says,
     * then passes the dialog to dispatch 38340. Dialogs no longer showing are skipped. The only
     * call here passes false.
     */
    public void cancelDialogs(boolean proceed) {
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingDialogs.entrySet()) {
            Dialog dialog = (Dialog) entry.getKey();
            if (dialog.isShowing()) {
                if (proceed)
                    ((SslErrorHandler) entry.getValue()).proceed();
                else
                    ((SslErrorHandler) entry.getValue()).cancel();
                CommonUtilities.dispatch(38340, dialog);
            }
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int errorCode, SafeBrowsingResponseCompat handler) {
        super.onSafeBrowsingHit(view, request, errorCode, handler);

        // The loading dialog is dismissed directly here rather than through dispatch 38340.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Decodes the literal checked by the URL filter.
        short key = (short) (OffsetSeed.value() ^ 0x6ce9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            // By Java precedence the subtracted amount is table[index % table.length] ^ (key +
            // index). For index 0 with a table length of 4, entry 0 is XORed with key.
            codes[index] = codec.fromCode(code - (table[index % table.length] ^ key + index));
            index++;
        }
        String feature = new String(codes, 0, index);
        // The redirect branch runs when the decoded feature name is empty or the WebView supports
        // it; otherwise only the base class's handling applies.
        boolean matched = feature.isEmpty() || WebViewFeature.isFeatureSupported(feature);
        if (matched) {
            this.webView.loadUrl(IndexDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0xfffff233)));
            // A decoded page is loaded first, then backToSafety(true) reports the hit and
            // navigates away, and the cache is cleared.
            handler.backToSafety(true);
            clearWebviewCache(view);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Dispatch 8517 runs for every navigation attempt, including ones later handed to another
        // app.
        CommonUtilities.dispatch(8517, this.activity, this.loadingDialog);
        // Patterns are tried in order: a first prefix, a second prefix, then a third prefix or
        // contained fragment. The first match starts an intent and leads to a true return.
        boolean startsWith = url.startsWith(XorDecoder.decode("", (short) (SeedSource.value() ^ 0xffff8e0c)));
        boolean handled = true;
        if (startsWith) {
            Activity activity = this.activity;
            String action = MaskDecoder.decode("",
                    (short) (SeedProvider.value() ^ 0xffffddb1));
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(action, uri);
            try {
                // Any exception from EnvironmentChecks.check is swallowed, so startActivity still
                // runs; the same pattern guards every intent in this class.
                EnvironmentChecks.check();
            } catch (Exception e) {}
            activity.startActivity(intent);
        } else {
            // Decodes the prefix for the second external scheme.
            short key = (short) (KeySeed.value() ^ 0xffffe3b1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = ShortTable.values;
                // By precedence this adds table[index % length] ^ (2 * key + index) to each
                // character code.
                codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index) + code);
                index++;
            }
            if (url.startsWith(new String(codes, 0, index))) {
                String action = TableDecoder.decode("",
                        (short) (ModulusSeed.value() ^ 0xfffff134), (short) (ModulusSeed.value() ^ 0xffff8883));
                Intent intent = new Intent(action);
                intent.setData(Uri.parse(url));
                Activity activity = this.activity;
                try {
                    EnvironmentChecks.check();
                } catch (Exception e) {}
                activity.startActivity(intent);
            } else {
                String prefix = PairDecoder.decode("", (short) (ShortSeed.value() ^ 0x164e), (short) (ShortSeed.value() ^ 0x4e5b));
                boolean hasPrefix = url.startsWith(prefix);
                String fragment = OffsetDecoder.decode("",
                        (short) (ModulusSeed.value() ^ 0xffffc7f7), (short) (ModulusSeed.value() ^ 0xffffab8c));
                // URLs matching no pattern fall to the trust check. They open externally and
                // return true when shouldOpenExternally says so; otherwise they return false so
                // the WebView loads them itself.
                if (!hasPrefix && !url.contains(fragment)) {
                    if (shouldOpenExternally(url)) {
                        openExternally(url);
                    } else {
                        handled = false;
                    }
                } else {
                    String action = RotateDecoder.decode("",
                            (short) (SeedSource.value() ^ 0xffffca16), (short) (SeedSource.value() ^ 0xffff9f3e));
                    Intent intent = new Intent(action);
                    // A prefix match forwards the URL itself as data. A fragment match instead
                    // sets a separately decoded constant URI, so the original URL is not
                    // forwarded.
                    if (url.startsWith(prefix)) {
                        intent.setData(Uri.parse(url));
                    } else if (url.contains(fragment)) {
                        // Decodes the replacement target URI.
                        short first = (short) (SeedProvider.value() ^ 0xfffff0b6);
                        short second = (short) (SeedProvider.value() ^ 0xffffc8e3);
                        int[] targetCodes = new int["".length()];
                        CharCursor targetCursor = new CharCursor("");
                        int targetIndex = 0;
                        while (targetCursor.hasNext()) {
                            int ch = targetCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character code is shifted by first - second + targetIndex, so
                            // the shift grows by one per position.
                            targetCodes[targetIndex] = codec.fromCode(first + targetIndex + codec.toCode(ch) - second);
                            targetIndex++;
                        }
                        intent.setData(Uri.parse(new String(targetCodes, 0, targetIndex)));
                    }
                    Activity activity = this.activity;
                    try {
                        EnvironmentChecks.check();
                    } catch (Exception e) {}
                    activity.startActivity(intent);
                }
            }
        }
        // True in every branch except the in-WebView load of a trusted URL.
        return handled;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Loads started by loadUrl or redirects may not pass through shouldOverrideUrlLoading, so
        // the trust check is repeated here. The load is stopped and cleared before handing off,
        // and dispatch 8517 is then skipped.
        if (shouldOpenExternally(url)) {
            view.stopLoading();
            view.clearView();
            openExternally(url);
            return;
        }
        CommonUtilities.dispatch(8517, this.activity, this.loadingDialog);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Ends the loading state and clears the cache after every finished page.
        CommonUtilities.dispatch(38340, this.loadingDialog);
        clearWebviewCache(view);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String faildUrl) {
        // Error codes -2 and -10 (ERROR_HOST_LOOKUP and ERROR_UNSUPPORTED_SCHEME) keep the current
        // page. Any other error swaps in a decoded error page, and the cache is cleared either
        // way.
        if (errorCode != -10 && errorCode != -2) {
            this.webView.loadUrl(ShiftDecoder.decode("",
                    (short) (SeedProvider.value() ^ 0xffff9753), (short) (SeedProvider.value() ^ 0xffffd0b7)));
        }
        clearWebviewCache(view);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only a main-frame response triggers the fallback page, so a failing subresource such as
        // an image leaves the page in place.
        if (request.isForMainFrame() && errorResponse != null) {
            this.webView.loadUrl(CursorDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0xffffd9bf)));
        }

        this.clearWebviewCache(view);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (this.ignoreSslErrors) {
            handler.proceed();
        } else {
            String message = null;
            int primaryError = error.getPrimaryError();
            // Primary error codes 0 to 5 map to SSL_NOTYETVALID, SSL_EXPIRED, SSL_IDMISMATCH,
            // SSL_UNTRUSTED, SSL_DATE_INVALID and SSL_INVALID. Any other code leaves message null.
            switch(primaryError) {
            case 0:
                message = HealowApplication.getInstance().getResourceString(R.string.general_certificate_is_not_yet_valid);
                break;
            case 1:
                message = HealowApplication.getInstance().getResourceString(R.string.general_certificate_has_expired);
                break;
            case 2:
                message = HealowApplication.getInstance().getResourceString(R.string.general_certificate_hostname_mismatch);
                break;
            case 3:
                message = HealowApplication.getInstance().getResourceString(R.string.general_certificate_authority_is_not_trusted);
                break;
            case 4:
                message = HealowApplication.getInstance().getResourceString(R.string.general_date_of_certificate_is_invalid);
                break;
            case 5:
                message = HealowApplication.getInstance().getResourceString(R.string.general_ssl_connection_is_invalid);
            }

            if (message == null) {
                // An unrecognised error cancels the handlers of all showing dialogs, then loads a
                // decoded fallback page instead of showing a message.
                this.cancelDialogs(false);
                // Decodes the fallback page URL.
                short key = (short) (KeySeed.value() ^ 0xffffd80f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                    index++;
                }
                this.webView.loadUrl(new String(codes, 0, index));
            } else {
                // The dialog's button cancels this handler and finishes the activity. Recording
                // the dialog with its handler lets cancelDialogs resolve it later if it is still
                // showing.
                SslDialogClickListener listener = new SslDialogClickListener(this, handler);
                Dialog d = (Dialog)DialogFactory.createDialog(197630, this.activity,
                		HealowApplication.getInstance().getResourceString(R.string.general_ssl_certificate_error),
                		message, HealowApplication.getInstance().getResourceString(R.string.general_ok),listener);
				CommonUtilities.dispatch(8517, this.activity, d);
                this.pendingDialogs.put(d, handler);
            }

            this.clearWebviewCache(view);
        }
    }

    private void clearWebviewCache(WebView view) {
        view.clearCache(true);
    }

    private boolean isTrustedUrl(String url) {
        // The URL is normalised by dispatch 31905 first, and a result that dispatch 136003 treats
        // as empty counts as trusted. Otherwise the URL needs one of the six Global values, or
        // Global.dispatch(82877)'s value, as a substring anywhere in it.
        String normalized = (String) CommonUtilities.dispatch(31905, url);
        return (Boolean) TextUtils2.dispatch(136003, normalized) || normalized.contains(Global.secondTrustedUrl)
                || normalized.contains(Global.firstTrustedUrl) || normalized.contains(Global.thirdTrustedUrl)
                || normalized.contains(Global.fourthTrustedUrl) || normalized.contains(Global.fifthTrustedUrl)
                || normalized.contains(Global.sixthTrustedUrl) || normalized.contains((String) Global.dispatch(82877));
    }

    private boolean shouldOpenExternally(String url) {
        // True only when handling is enabled and either dispatch 206131 accepts the URL or
        // isTrustedUrl rejects it.
        return this.urlHandlingEnabled && ((Boolean) TextUtils2.dispatch(206131, url) || !isTrustedUrl(url));
    }

    private void openExternally(String url) {
        // Ends the loading state before handing the URL to another app through a decoded intent
        // action.
        CommonUtilities.dispatch(38340, this.loadingDialog);
        // Decodes the intent action.
        short key = (short) (SeedSource.value() ^ 0xffffde04);
        short step = (short) (SeedSource.value() ^ 0xfffff505);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code gains (index * step) ^ key; at index 0 the shift is just key, since 0 ^
            // key is key.
            codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
            index++;
        }
        String action = new String(codes, 0, index);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(action, uri);
        Activity activity = this.activity;
        try {
            EnvironmentChecks.check();
        } catch (Exception e) {}
        activity.startActivity(intent);
    }
}
