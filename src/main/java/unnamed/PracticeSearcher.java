/*
 * Runs practice searches. The instance dispatcher either starts a search directly or first obtains
 * a location through LocationHelper and a PracticeLocationListener that calls back into this
 * searcher. The static builder assembles the request URL from the API base URL, runtime-built path
 * and separator fragments, URL-encoded query and locality, and the radius. Another instance case
 * sends that URL through a RequestTask with a loading dialog, and outcomes return through
 * resultCallback. The clean-up case nulls activity, listener and resultCallback, after which the
 * fields a search relies on are gone.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.practices.PracticeSearchResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import decoder.CharCodec;
import decoder.CodePointReader;
import decoder.KeyTable;
import decoder.MaskKey;
import decoder.MixDecoder;
import decoder.OffsetDecoder;
import decoder.PairDecoder;
import decoder.SaltKey;
import decoder.ShiftDecoder;
import decoder.ShiftKey;
import decoder.StepDecoder;
import decoder.StepKey;
import decoder.SumDecoder;
import decoder.SwitchKey;
import decoder.TableDecoder;
import decoder.XorDecoder;

/**
 * Handles searching for practices by query and location
 */
public class PracticeSearcher {
    /**
     * Set from the run case's second argument and handed to the listener together with the
     * results.
     */
    public boolean showResultCallback;
    /**
     * Whether the latest search asked for the current location, as reported to the listener with
     * the results.
     */
    public boolean needsLocation;
    /**
     * When true, the next location search creates the LocationHelper directly and skips the static
     * LocationHelper check. The flag is then cleared, so it applies to one search only.
     */
    public boolean permissionRequested;
    /**
     * Receives request outcomes. One case shows an error message and reports it through
     * CrashHandler, and the other hands a PracticeSearchResponse to the listener.
     */
    public Dispatcher19 resultCallback = new Dispatcher19() {
        private Object dispatchInternal(int id, Object... args) {
            switch (id % (0x711ae01c ^ SwitchKey.value())) {
                case 213:
                    {
                        String error = (String) args[0];
                        if (error == null) {
                            // A null error falls back to the generic practice-search failure
                            // string from the application's resources.
                            error = ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.login_search_practice_failure_alert);
                        }
                        CommonUtilities.dispatch(95652, PracticeSearcher.this.activity, error);
                        CrashHandler.report(187010, XorDecoder.decode("", (short) (SaltKey.value() ^ 0xffffd439)), error);
                        break;
                    }
                case 491:
                    {
                        Object result = args[0];
                        PracticeSearcher searcher = PracticeSearcher.this;
                        PracticeSearchCallback callback = searcher.listener;
                        // needsLocation and showResultCallback are read when the response arrives,
                        // so if another search started meanwhile they hold that search's values. A
                        // null listener, as left by the clean-up case, drops the response.
                        if (callback != null) {
                            callback.onPracticesFound((PracticeSearchResponse) result, searcher.needsLocation,
                                    searcher.showResultCallback);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void report(String error) {
            dispatchInternal(66088, error);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return dispatchInternal(id, args);
        }

        @Override
        public void handle(Object result) {
            dispatchInternal(187491, result);
        }
    };
    public Activity activity;
    public PracticeSearchCallback listener;

    /**
     * The activity hosts dialogs, location requests and messages. The listener may be null, which
     * the result callback checks.
     */
    public PracticeSearcher(Activity activity, PracticeSearchCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 1:
                {
                    // Search for practices, asking for the current location first when it is needed
                    String query = (String) args[0];
                    String locality = (String) args[1];
                    String state = (String) args[2];
                    String zipCode = (String) args[3];
                    boolean showHippa = (Boolean) args[4];
                    boolean remListener = (Boolean) args[5];
                    int radius = (Integer) args[6];
                    boolean showResults = (Boolean) args[7];
                    // Stored before branching so the result callback can tell the listener whether
                    // this search used a location.
                    needsLocation = showHippa;
                    if (showHippa) {
                        // locality, remListener, radius and showResults are captured for the
                        // deferred search. state and zipCode are not, because the fix's
                        // coordinates take their place.
                        PracticeLocationListener locationListener = new PracticeLocationListener(
                                this, query, locality, remListener, radius, showResults);
                        if (this.permissionRequested) {
                            new LocationHelper(activity, locationListener, false);
                            this.permissionRequested = false;
                            break;
                        }
                        // The static check receives the location-permission alert text. Only a
                        // false result creates the helper here, and otherwise this call does
                        // nothing further.
                        if (!(Boolean) LocationHelper.dispatchStatic(74397, activity,
                                HealowApplication.getInstance().getResourceString(R.string.login_location_permission_alert))) {
                            new LocationHelper(activity, locationListener, false);
                        }
                        break;
                    }
                    try {
                        // Without a location, hasLocality becomes the builder's last flag, so the
                        // radius branch needs locality text and a non-zero radius.
                        boolean hasLocality = TextUtils2.hasText(locality);
                        dispatch(193377, (String) dispatchStatic(89256, query, locality, state, zipCode, remListener,
                                radius, hasLocality), showResults);
                        break;
                    } catch (UnsupportedEncodingException e) {
                        // On an encoding failure the error is reported with a runtime-built tag
                        // and the generic failure message is shown. No request is sent.
                        CommonUtilities.reportError(e, true,
                                ShiftDecoder.decode("", (short) (SwitchKey.value() ^ 0xffff82a3)),
                                e.getMessage());
                        CommonUtilities.showMessage(activity,
                                HealowApplication.getInstance().getResourceString(R.string.login_search_practice_failure_alert));
                        break;
                    }
                }
            case 2:
                {
                    // Execute the search request
                    String url = (String) args[0];
                    // Kept on the instance rather than given to the task, so the callback reads it
                    // when the response arrives.
                    showResultCallback = (Boolean) args[1];
                    Dialog loadingDialog = DialogFactory.createLoadingDialog(activity);
                    // The task gets resultCallback and the loading dialog, and the response is
                    // parsed as PracticeSearchResponse.
                    RequestParams params = new RequestParams(1, 11, url);
                    new RequestTask(activity, resultCallback, loadingDialog, params)
                            .execute(new Class[]{PracticeSearchResponse.class});
                    break;
                }
            case 3:
                // Clean up resources
                activity = null;
                listener = null;
                resultCallback = null;
                break;
            case 4:
                this.permissionRequested = (Boolean) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Build search URL with parameters
     */
    public static Object dispatchStatic(int id, Object... args) throws UnsupportedEncodingException {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 6:
                {
                    String query = (String) args[0];
                    String locality = (String) args[1];
                    String state = (String) args[2];
                    String zipCode = (String) args[3];
                    boolean remListener = (Boolean) args[4];
                    int radius = (Integer) args[5];
                    boolean showHippa = (Boolean) args[6];
                    // Used in place of a null locality in the radius branch.
                    String fallback = "";
                    // State and zip code are both appended unconditionally in the radius branch,
                    // so nulls are replaced first.
                    if (state == null) {
                        state = "";
                    }
                    if (zipCode == null) {
                        zipCode = "";
                    }
                    // The charset name is decoded at runtime from a key and KeyTable. If that
                    // yields no characters, index stays 0 and the platform default charset name is
                    // used.
                    short charsetKey = (short) (MaskKey.value() ^ 0x3747);
                    int[] charsetChars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.decode(codePoint);
                        short[] table = KeyTable.values;
                        charsetChars[index] = codec.encode((table[index % table.length] ^ charsetKey + charsetKey + index) + code);
                        index++;
                    }
                    String charset = index == 0 ? Charset.defaultCharset().name() : new String(charsetChars, 0, index);
                    String searchUrl;
                    // This branch needs both the flag and a non-zero radius. Example: flag true
                    // with radius 0 takes the shorter else path, which appends only the encoded
                    // query.
                    if (showHippa && radius != 0) {
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                        short pathKey = (short) (StepKey.value() ^ 0xfffff4e1);
                        short pathStep = (short) (StepKey.value() ^ 0xffffd917);
                        int[] pathChars = new int[""
                                .length()];
                        CodePointReader pathReader = new CodePointReader("");
                        int pathIndex = 0;
                        while (pathReader.hasNext()) {
                            int codePoint = pathReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.decode(codePoint);
                            short[] table = KeyTable.values;
                            pathChars[pathIndex] = codec.encode((table[pathIndex % table.length] ^ pathKey + pathKey + pathIndex * pathStep) + code);
                            pathIndex++;
                        }
                        // Parts go in a fixed order: path, state, zip code, query and locality,
                        // with runtime-built fragments between them and after the locality. A null
                        // query adds nothing, and a null locality adds fallback.
                        searchUrl = builder.append(new String(pathChars, 0, pathIndex)).append(state)
                                .append(PairDecoder.decode("",
                                (short) (SwitchKey.value() ^ 0xffffad0b), (short) (SwitchKey.value() ^ 0xffffd085))).append(zipCode)
                                .append(MixDecoder.decode("", (short) (StepKey.value() ^ 0xffffe58a),
                                (short) (StepKey.value() ^ 0xffffdc20))).append(query != null ? URLEncoder.encode(query, charset) : "")
                                .append(StepDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffae06),
                                (short) (ShiftKey.value() ^ 0xffffae65))).append(locality != null ? URLEncoder.encode(locality, charset) : fallback)
                                .append(TableDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffc6b5),
                                (short) (ShiftKey.value() ^ 0xffff9985))).toString();
                    } else {
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                        short pathKey = (short) (MaskKey.value() ^ 0x21dc);
                        int[] pathChars = new int[""
                                .length()];
                        CodePointReader pathReader = new CodePointReader("");
                        int pathIndex = 0;
                        while (pathReader.hasNext()) {
                            int codePoint = pathReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            pathChars[pathIndex] = codec.encode(codec.decode(codePoint) - (pathKey + pathKey + pathKey + pathIndex));
                            pathIndex++;
                        }
                        searchUrl = builder.append(new String(pathChars, 0, pathIndex)).append(URLEncoder.encode(query, charset)).toString();
                    }
                    String fullUrl;
                    // The flag picks one of two runtime-built suffixes.
                    if (remListener) {
                        fullUrl = searchUrl + OffsetDecoder.decode("", (short) (MaskKey.value() ^ 0x6a9f));
                    } else {
                        StringBuilder builder = new StringBuilder().append(searchUrl);
                        short suffixKey = (short) (ShiftKey.value() ^ 0xffff88d2);
                        short suffixStep = (short) (ShiftKey.value() ^ 0xffff8f1e);
                        int[] suffixChars = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixIndex = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.decode(codePoint);
                            short[] table = KeyTable.values;
                            suffixChars[suffixIndex] = codec.encode(code - (table[suffixIndex % table.length] ^ suffixIndex * suffixStep + suffixKey));
                            suffixIndex++;
                        }
                        fullUrl = builder.append(new String(suffixChars, 0, suffixIndex)).toString();
                    }
                    // Every URL then ends with one more fragment followed by the radius in
                    // decimal. Example: radius 25 makes the URL end in 25.
                    return fullUrl + SumDecoder.decode("", (short) (SaltKey.value() ^ 0xffffaa31)) + radius;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry to the instance dispatcher; PracticeLocationListener uses it to run a built
     * URL.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
