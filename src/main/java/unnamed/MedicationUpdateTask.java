/*
 * Sends a medication's patient status to a web service in the background and reports the outcome
 * to a callback. The constructor stores the activity, medication, callback and progress dialog in
 * public fields. onPreExecute, doInBackground and onPostExecute each pass a numeric code to
 * processCommand, which picks a case from that code. The background case builds a URL and a JSON
 * body, posts them, and keeps the reply in latestResponse. The post-execute case takes the boolean
 * result, notifies the callback, passes the reply on with the activity, and then clears every
 * field it used.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import decoder.CharCodec;
import decoder.CharCursor;
import unnamed.KeyProvider;
import decoder.KeySeed;
import decoder.KeySource;
import decoder.KeyState;
import decoder.KeyTable;
import decoder.LabelDecoder;
import unnamed.TextDecoder;

/**
 * Asynchronous task which executes webservice to update medication item
 */
public class MedicationUpdateTask extends TaskBase {

    public Activity activity;
    public Medication medication;
    /**
     * Gets handle(Boolean.TRUE) when the post succeeded, or report(null) otherwise, so failures
     * carry no message text.
     */
    public Dispatcher19 callback;
    /**
     * Written by the background case and read later by the post-execute case, which carries the
     * server reply from one lifecycle step to the next.
     */
    public ErrorInfo latestResponse;
    /**
     * Handed to CommonUtilities.dispatch before the work starts and again after the result
     * arrives.
     */
    public Dialog progressDialog;

    public MedicationUpdateTask(Activity activity, Medication medication, Dispatcher19 callback, Dialog dialog) {
        this.activity = activity;
        this.medication = medication;
        this.callback = callback;
        this.progressDialog = dialog;
    }

    /**
     * The case is op modulo (0x711ae01c ^ KeySource.value()), so which codes reach which case
     * depends on that runtime value. Codes with no matching case go to TaskBase.dispatch. A
     * Boolean is returned only by the cases that set result; the others return null.
     */
    private Object processCommand(int op, Object... args) {
        Boolean result = null;
        int caseId = op % (0x711ae01c ^ KeySource.value());
        switch (caseId) {
            case 1:
            {
                Void[] params = (Void[]) args[0];
                // The URL is the API base URL, then a computed segment, then the medication's
                // healow uid, then a second computed segment.
                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                // decode the path segment placed before the medication uid
                short prefixKey = (short) (KeyProvider.value() ^ 0x28f4);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character code is lowered by twice prefixKey plus its index. With key
                    // k, the character at index 3 is lowered by 2k + 3.
                    prefixChars[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                urlBuilder.append(new String(prefixChars, 0, prefixLength)).append(medication.getHealowUid());
                // decode the path segment placed after the medication uid
                short suffixKey = (short) (KeySource.value() ^ 0xfffff43a);
                int[] suffixChars = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.values;
                    // Because + binds tighter than ^, each code is lowered by table[index %
                    // length] XOR (suffixKey + index). With a table of length 4, index 5 uses
                    // table[1] ^ (suffixKey + 5).
                    suffixChars[suffixLength] = codec.fromCode(code - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
                    suffixLength++;
                }
                String url = urlBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
                // Stays false if any step below throws, so a failed build or post gives false.
                boolean success = false;

                try {
                    JSONObject medicationJson = new JSONObject();
                    // The per-medication object holds the medication's guid under a computed key.
                    medicationJson.put(TextDecoder.decode("", (short) (KeyState.value() ^ 0xffffbcea)), medication.getGuid());

                    short statusKey = (short) (KeySource.value() ^ 0xffff9a13);
                    short statusStep = (short) (KeySource.value() ^ 0xffff9959);
                    int[] statusChars = new int["".length()];
                    CharCursor statusCursor = new CharCursor("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int ch = statusCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here the shift is added rather than subtracted: (index * statusStep) XOR
                        // statusKey, with the multiplication done first. At index 2 this is (2 *
                        // statusStep) ^ statusKey.
                        statusChars[statusLength] = codec.fromCode((statusLength * statusStep ^ statusKey) + codec.toCode(ch));
                        statusLength++;
                    }
                    medicationJson.put(new String(statusChars, 0, statusLength), medication.getPatient_status());

                    JSONArray medications = new JSONArray();
                    // The server receives a one-element array that wraps this medication object.
                    medications.put(medicationJson);

                    JSONObject json = new JSONObject();
                    short uidKey = (short) (KeySeed.value() ^ 0xffffcf46);
                    short uidOffset = (short) (KeySeed.value() ^ 0xffffc3e5);
                    int[] uidChars = new int["".length()];
                    CharCursor uidCursor = new CharCursor("");
                    int uidLength = 0;
                    while (uidCursor.hasNext()) {
                        int ch = uidCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is raised by uidKey + uidOffset + its index.
                        uidChars[uidLength] = codec.fromCode(uidKey + uidLength + codec.toCode(ch) + uidOffset);
                        uidLength++;
                    }
                    json.put(new String(uidChars, 0, uidLength), medication.getHealowUid());
                    // The top-level object pairs the uid with the medication array.
                    json.put(LabelDecoder.decode("", (short) (KeyProvider.value() ^ 0x721)), medications);

                    WebServiceCaller wsCaller = new WebServiceCaller();
                    latestResponse = wsCaller.postJson(url, json);
                    // Only a non-null reply with code 200 counts as success; any other code, or no
                    // reply, gives false.
                    success = latestResponse != null && latestResponse.code == 200;
                } catch (IOException | XmlPullParserException | JSONException | RuntimeException e) {
                    short tagKey = (short) (KeySource.value() ^ 0xffffda59);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is lowered by tagKey XOR its index.
                        tagChars[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short messageKey = (short) (KeyState.value() ^ 0xffffe8e0);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is raised by three times messageKey plus its index.
                        messageChars[messageLength] = codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(ch));
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    CommonUtilities.dispatch(8566, e, true, tag, message);
                }
                result = success;
                break;
            }
            case 2:
                // args[0] is the Boolean produced by the background case.
                if ((Boolean) args[0]) {
                    callback.handle(Boolean.TRUE);
                } else {
                    callback.report((String) null);
                }
                CommonUtilities.dispatch(38340, progressDialog);

                // Drops the references to the medication, dialog and callback once the outcome has
                // been delivered.
                medication = null;
                progressDialog = null;
                callback = null;


                // The activity and the stored reply go to WebServiceCaller.dispatchStatic. The
                // activity is cleared whichever way that check turns out.
                if ((Boolean) WebServiceCaller.dispatchStatic(187029, activity, latestResponse)) {
                    activity = null;

                } else {
                    activity = null;
                }

                break;
            case 5:
                // Re-dispatches the background parameters as a single wrapped argument and returns
                // the resulting Boolean.
                result = (Boolean) dispatch(178501, new Object[]{(Void[]) (Object[]) args[0]});
                break;
            case 6:
                dispatch(112627, (Boolean) args[0]);
                break;
            case 7:
                // Runs before the background work and hands the dialog to CommonUtilities.
                CommonUtilities.dispatch(167894, progressDialog);

                break;
            default:
                return super.dispatch(caseId, args);
        }

        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return processCommand(op, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wrapping params keeps the array whole as args[0] instead of spreading its elements
        // across the varargs.
        Object[] args = new Object[]{params};
        return this.processCommand(178505, args);
    }

    @Override
    public void onPostExecute(Object result) {
        this.processCommand(104131, result);
    }

    @Override
    public void onPreExecute() {
        processCommand(17007);
    }
}
