package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.marketplace.MarketPlaceSimpleWebView;
import java.util.HashMap;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;
import unnamed.CrashHandler;
import unnamed.WebAlertHandler;
import unnamed.CipherHelper;
import unnamed.SafeBrowsingUtil;
import unnamed.UrlFilter;
import unnamed.JsResultCallback;

public abstract class CommonUtilities {

    public static Spanned toSpanned(String string) {

        return (Spanned) dispatch(123354, string);
    }

    public static Object invoke(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x711ae01c ^ MersenneRandom.nextSeed())) {
            case 15: {
                // sets up the web view settings and the web view client
                WebView webVieww = (WebView) args[0];
                WebViewClient webViewee = (WebViewClient) args[1];
                boolean isZoomEnabled = (Boolean) args[2];
                boolean isJavascriptEnabled = (Boolean) args[3];

                webVieww.clearCache(true);
                // delete the cookies of WebView
                try {
                    //Clear all the cookies
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookies(null);
                    // delete only the session cookies of WebView
                    cookieManager.removeSessionCookies(null);
                    cookieManager.flush();
                } catch (RuntimeException e) {
                    String simpleName = MarketPlaceSimpleWebView.class.getSimpleName();
                    String format = BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffffb7f0), (short) (RandomSource.getSeedInt() ^ 0xffffe261));
                    dispatch(8566, e, true, simpleName, format);
                }
                webVieww.setWebViewClient(webViewee);
                webVieww.setWebChromeClient(new WebAlertHandler());
                WebSettings webSettings = webVieww.getSettings();
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowContentAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setJavaScriptEnabled(isJavascriptEnabled);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                if (isZoomEnabled) {
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(false);
                }

                short swKey = (short) (SeedMixer.newSeed() ^ 0xffffffca);
                short shKey2 = (short) (SeedMixer.newSeed() ^ 0xffff83f1);
                int[] decodedValues = new int["".length()];
                CharCursor cursorChar = new CharCursor("");
                int stKey = 0;
                while (cursorChar.hasMore()) {
                    int value = cursorChar.nextChar();
                    Codec2 codec = Codec2.select(value);
                    int valueOfOffset = codec.offset(value);
                    decodedValues[stKey] = codec.decode(valueOfOffset - (stKey * shKey2 ^ swKey));
                    stKey++;
                }
                if ((Boolean) UrlFilter.dispatch(46751, new String(decodedValues, 0, stKey))) {
                    SafeBrowsingUtil.dispatch(19128, webVieww.getContext(), new JsResultCallback());
                }
                break;
            }
            case 16: {
                // converts a dip value to pixels, or returns it as is without display metrics
                Context mContext = (Context) args[0];
                float dimens = (Float) args[1];
                Resources currentResources = mContext != null ? mContext.getResources() : null;
                DisplayMetrics metrics = currentResources != null ? currentResources.getDisplayMetrics() : null;
                result = metrics != null ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimens, metrics) : (int) dimens;
                break;
            }
            case 17: {
                // shows the progress bar dialog
                Activity mContext = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                if ((mContext != null) && (dialog != null)) {
                    try {
                        if (((HealowApplication) HealowApplication.dispatch(148799)).getPinLockEnabled()) {
                            boolean isPinLockFeatureInvoked = dialog.findViewById(R.id.imgLoadingAnim) != null;
                            if (isPinLockFeatureInvoked) {
                                if (!dialog.isShowing() && !mContext.isFinishing()) {
                                    dialog.show();
                                }
                            }
                        } else {
                            if (!dialog.isShowing() && !mContext.isFinishing()) {
                                dialog.show();
                            }
                        }
                    } catch (RuntimeException e) {
                        CrashHandler.report(8504, e, CommonUtilities.class.getName());
                    }
                }
                break;
            }
            case 18:
                // the brand
                result = Build.BRAND;
                break;
            case 19: {
                // shows the progress bar dialog without an activity
                Dialog dialog = (Dialog) args[0];
                if (dialog != null) {
                    try {
                        if (((HealowApplication) HealowApplication.dispatch(148799)).getPinLockEnabled()) {
                            boolean isPinLockFeatureInvoked = dialog.findViewById(R.id.imgLoadingAnim) != null;
                            if (isPinLockFeatureInvoked) {
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        } else {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        }
                    } catch (RuntimeException ignored) {
                        // failures to show the dialog are ignored
                    }
                }
                break;
            }
            case 20:
                // the model name
                result = Build.MODEL;
                break;
            case 21: {
                // shows the dialog while the activity is not finishing
                Activity mContext = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                if (dialog != null && mContext != null) {
                    try {
                        if (!dialog.isShowing() && !mContext.isFinishing()) {
                            dialog.show();
                        }
                    } catch (RuntimeException ignored) {
                        // failures to show the dialog are ignored
                    }
                }
                break;
            }
            case 22:
                // the device name
                result = (String) dispatch(161518) + " " + (String) dispatch(70145);
                break;
            case 23: {
                // shows the dialog if it is not showing yet
                Context mContext = (Context) args[0];
                Dialog dialog = (Dialog) args[1];
                if (mContext != null && dialog != null) {
                    try {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } catch (RuntimeException ignored) {
                        // failures to show the dialog are ignored
                    }
                }
                break;
            }
            case 24: {
                // maps the given text to one of two values, or to an empty string if it matches none
                String sourceText = (String) args[0];
                result = "";
                if (sourceText == null) {
                    break;
                }
                short swKey = (short) (SeedTable.nextPosition() ^ 0xffffecd4);
                short shKey2 = (short) (SeedTable.nextPosition() ^ 0xfffff2ec);
                int[] decodedValues = new int["".length()];
                CharCursor cursorChar = new CharCursor("");
                int stKey = 0;
                while (cursorChar.hasMore()) {
                    int value = cursorChar.nextChar();
                    Codec2 codec = Codec2.select(value);
                    int valueOfOffset = codec.offset(value);
                    int decodedVal = codec.decode((valueOfOffset + stKey + swKey) - shKey2);
                    decodedValues[stKey] = decodedVal;
                    stKey++;
                }
                if (!new String(decodedValues, 0, stKey).equalsIgnoreCase(sourceText)) {
                    short thirdKey = (short) (RandomSource.getSeedInt() ^ 0xffff96fd);
                    int[] secondValues = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int index = 0;
                    while (secondCursor.hasMore()) {
                        int value = secondCursor.nextChar();
                        Codec2 codec = Codec2.select(value);
                        int valueOfOffset = codec.offset(value);
                        int decodedVal = codec.decode((valueOfOffset -
                                ((thirdKey + thirdKey + thirdKey) + index)));
                        secondValues[index] = decodedVal;
                        index++;
                    }
                    if (!new String(secondValues, 0, index).equalsIgnoreCase(sourceText)) {
                        short fourthKey = (short) (KeySource.getKey() ^ 0x5153);
                        int[] thirdValues = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasMore()) {
                            int value = cursor.nextChar();
                            Codec2 codec = Codec2.select(value);
                            int valueOfOffset = codec.offset(value);
                            int decodedVal = codec.decode(((fourthKey ^ i) + valueOfOffset));
                            thirdValues[i] = decodedVal;
                            i++;
                        }
                        if (!new String(thirdValues, 0, i).equalsIgnoreCase(sourceText)
                                && !IntegrityScanner.decodeString("", (short) (Seeds.seedInt() ^ 0x284), (short) (Seeds.seedInt() ^ 0x6639)).equalsIgnoreCase(sourceText)) {
                            break;
                        }
                        result = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffea3a));
                        break;
                    }
                }
                short swKey2 = (short) (Seeds.seedInt() ^ 0x259d);
                int[] encodedValues = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int a = 0;
                while (cursor2.hasMore()) {
                    int value = cursor2.nextChar();
                    Codec2 codec = Codec2.select(value);
                    int valueOfOffset = codec.offset(value);
                    short[] shortValues = ShortTable.shortValues;
                    int encodedVal = codec.decode(valueOfOffset - (shortValues[a % shortValues.length] ^ (swKey2 + a)));
                    encodedValues[a] = encodedVal;
                    a++;
                }
                result = new String(encodedValues, 0, a);
                break;
            }
            case 25: {
                // shows a toast with the string of the given resource id
                Activity parentContext = (Activity) args[0];
                int resourceId = (Integer) args[1];
                if (parentContext != null) {
                    try {
                        dispatch(95652, parentContext, ((HealowApplication) HealowApplication.dispatch(148799)).getResourceString(resourceId));
                    } catch (RuntimeException t) {
                        short msgKey = (short) (RandomSource.getSeedInt() ^ 0xffff97b6);
                        int[] msgValues = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int i = 0;
                        while (msgCursor.hasMore()) {
                            int value = msgCursor.nextChar();
                            Codec2 codec = Codec2.select(value);
                            msgValues[i] = codec.decode(msgKey + msgKey + i + codec.offset(value));
                            i++;
                        }
                        String exceptionMsg = new String(msgValues, 0, i) + t.getMessage();
                        short tagKey = (short) (SeedMixer.newSeed() ^ 0xffff9c72);
                        short tagKey2 = (short) (SeedMixer.newSeed() ^ 0xffff86b3);
                        int[] tagValues = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int j = 0;
                        while (tagCursor.hasMore()) {
                            int value = tagCursor.nextChar();
                            Codec2 codec = Codec2.select(value);
                            tagValues[j] = codec.decode((j * tagKey2 ^ tagKey) + codec.offset(value));
                            j++;
                        }
                        String tag = new String(tagValues, 0, j);
                        dispatch(8566, t, true, tag, exceptionMsg);
                    }
                }
                break;
            }
            case 26: {
                // builds the map of the keys with their values
                HealowApplication healowApplication = (HealowApplication) HealowApplication.dispatch(148799);
                HashMap<String, String> sendHealthHashMap = new HashMap<>();
                result = sendHealthHashMap;
                short firstKey = (short) (SeedTable.nextPosition() ^ 0xffff9448);
                short firstKey2 = (short) (SeedTable.nextPosition() ^ 0xfffffd98);
                int[] firstValues = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int i = 0;
                while (firstCursor.hasMore()) {
                    int value = firstCursor.nextChar();
                    Codec2 codec = Codec2.select(value);
                    firstValues[i] = codec.decode(firstKey + i + codec.offset(value) + firstKey2);
                    i++;
                }
                sendHealthHashMap.put(new String(firstValues, 0, i), (String) CipherHelper.getInstance(170008));
                sendHealthHashMap.put(ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffed8c)), Global.sharedValue);
                sendHealthHashMap.put(BinaryUtils.decodeString("", (short) (KeyProvider.getKey() ^ 0xffff8301)), (String) CipherHelper.getInstance(195507));
                sendHealthHashMap.put(SignatureUtils2.decodeString("", (short) (KeyProvider.getKey() ^ 0xffffb208)), (String) dispatch(197653, healowApplication));
                short secondKey = (short) (SeedTable.nextPosition() ^ 0xffffd015);
                int[] secondValues = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int j = 0;
                while (secondCursor.hasMore()) {
                    int value = secondCursor.nextChar();
                    Codec2 codec = Codec2.select(value);
                    secondValues[j] = codec.decode(secondKey + j + codec.offset(value));
                    j++;
                }
                sendHealthHashMap.put(new String(secondValues, 0, j), (String) dispatch(121189, healowApplication));

                String packageName = healowApplication.getPackageName();
                sendHealthHashMap.put(PayloadUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffab70)), packageName);

                String sessionToken = healowApplication.getSessionToken();
                if (sessionToken != null) {
                    short tokenKey = (short) (KeyProvider.getKey() ^ 0xffffebcf);
                    short tokenKey2 = (short) (KeyProvider.getKey() ^ 0xffffa25e);
                    int[] tokenValues = new int["".length()];
                    CharCursor tokenCursor = new CharCursor("");
                    int k = 0;
                    while (tokenCursor.hasMore()) {
                        int value = tokenCursor.nextChar();
                        Codec2 codec = Codec2.select(value);
                        int valueOfOffset = codec.offset(value);
                        short[] shortValues = ShortTable.shortValues;
                        tokenValues[k] = codec.decode((shortValues[k % shortValues.length] ^ (tokenKey + tokenKey + k * tokenKey2)) + valueOfOffset);
                        k++;
                    }
                    sendHealthHashMap.put(new String(tokenValues, 0, k), sessionToken);
                }
                break;
            }
            case 27: {
                // shows the toast message
                Activity parentContext = (Activity) args[0];
                String toastText = (String) args[1];
                if (parentContext != null) {
                    try {
                        LayoutInflater inflaterForToast = parentContext.getLayoutInflater();
                        View layout = inflaterForToast.inflate(R.layout.custom_toast,
                                null);
                        TextView text2 = (TextView) layout
                                .findViewById(R.id.toastMsgText);
                        text2.setText(toastText);
                        Toast toast = new Toast(parentContext);
                        toast.setView(layout);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    } catch (RuntimeException t) {
                        String exceptionMsg = DeviceProbe.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffd161), (short) (SeedMixer.newSeed() ^ 0xffff9277)) + t.getMessage();
                        String tag = BinaryUtil.decodeOffset("", (short) (SeedMixer.newSeed() ^ 0xffffc5df), (short) (SeedMixer.newSeed() ^ 0xffffcb3e));
                        dispatch(8566, t, true, tag, exceptionMsg);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
