/*
 * Posts a medication's patient status to the medication's portal in the background while a dialog
 * is shown, then reports success or failure to a callback. onPreExecute shows the dialog, and
 * doInBackground builds the request URL and a JSON body, posts it through WebServiceCaller and
 * keeps the reply in response. onPostExecute then acts on the boolean result and that stored reply
 * before dropping its references. The private static helpers each rebuild one string used in the
 * URL, the JSON keys or the error report by shifting the code points of a literal with key-derived
 * offsets.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import guard.CodePointCodec;
import guard.CodePointCursor;
import guard.DispatchKey;
import guard.KeyTable;
import guard.MaskKey;
import guard.OffsetKey;
import guard.PadKey;
import guard.SaltKey;
import guard.ShiftKey;
import guard.ShortDecoder;
import guard.SimpleDecoder;

public class MedicationSyncTask extends TaskBase<Void, Void, Boolean> {
    public Activity activity;
    public Medication medication;
    /**
     * Set by doInBackground and read in onPostExecute; it stays null if posting threw before a
     * reply was returned.
     */
    public ErrorInfo response;
    public Dispatcher19 callback;
    public Dialog dialog;

    public MedicationSyncTask(Activity activity, Medication medication,
                              Dispatcher19 callback, Dialog dialog) {
        this.activity = activity;
        this.medication = medication;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onPreExecute() {
        CommonUtilities.showDialog(activity, dialog);
    }

    @Override
    public Boolean doInBackground(Void... params) {
        // The URL is the portal base plus the app servlet, then a query of two derived pieces
        // followed directly by the portal uid, and finally the access-token parameter carrying the
        // medication's token.
        String url = medication.getPortalUrl() + Global.getAppServlet()
                + '?' + queryHead() + queryTail()
                + medication.getPortalUid() + '&' + Global.getParamAccessToken() + '=' + medication.getAccessToken();
        try {
            // The body nests one object, holding the guid and patient status, inside an array that
            // sits beside the uid in the outer object.
            JSONObject jAsset = new JSONObject();
            jAsset.put(guidKey(), medication.getGuid());
            jAsset.put(SimpleDecoder.decode("", (short) (MaskKey.value() ^ 0xffffb672)),
                    medication.getPatient_status());
            JSONArray arr = new JSONArray();
            arr.put(jAsset);
            JSONObject json = new JSONObject();
            json.put(uidKey(), medication.getUid());
            json.put(itemsKey(), arr);
            response = new WebServiceCaller().postJson(url, json);
            // Success needs all three: a reply, HTTP 200, and a message equal, ignoring case, to a
            // derived string; a 200 with any other message counts as failure.
            return response != null && response.code == HttpURLConnection.HTTP_OK
                    && response.message.equalsIgnoreCase(ShortDecoder.decode("", (short) (SaltKey.value() ^ 0xffff98c2)));
        } catch (IOException | XmlPullParserException | JSONException | RuntimeException e) {
            CommonUtilities.handleException(e, true, errorTag(), errorText());
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        // On success handle receives TRUE; on any failure report receives null, so the callback
        // gets no details of the error.
        if (result) {
            callback.handle(Boolean.TRUE);
        } else {
            callback.report(null);
        }
        // References are cleared after the callback runs so the finished task no longer holds the
        // dialog, medication or callback.
        CommonUtilities.dismissDialog(dialog);
        dialog = null;
        medication = null;
        callback = null;
        // The stored response, possibly null, is checked with the activity before that reference
        // is dropped; the activity is cleared on either outcome of the check.
        if (WebServiceCaller.analyseErrorResponse(activity, response)) {
            activity = null;
        } else {
            activity = null;
        }
    }

    /**
     * Each code point is mapped to a value, reduced by a KeyTable entry (cycling with the index)
     * XORed with (index × step + seed), then mapped back to a code point.
     */
    private static String queryHead() {
        short seed = (short) (DispatchKey.value() ^ 0xffffa16b);
        short step = (short) (DispatchKey.value() ^ 0xffffa859);
        // The buffer is sized by char count, and code points never outnumber chars, so it cannot
        // overflow; new String keeps only the count actually written.
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            codePoints[length] = codec.fromValue(value - (table[length % table.length] ^ length * step + seed));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * Subtracts twice the key plus the index from each value, so the offset grows by one per
     * position: the third code point is lowered by 2·key + 2.
     */
    private static String queryTail() {
        short key = (short) (ShiftKey.value() ^ 0x26cf);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * Works like queryHead, but the KeyTable entry is XORed with key plus the index, with no step
     * multiplier.
     */
    private static String guidKey() {
        short key = (short) (SaltKey.value() ^ 0xffffa440);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            codePoints[length] = codec.fromValue(value - (table[length % table.length] ^ key + length));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * Adds rather than subtracts: each value is raised by (index × step) XOR seed, since * binds
     * tighter than ^.
     */
    private static String uidKey() {
        short seed = (short) (ShiftKey.value() ^ 0x665);
        short step = (short) (ShiftKey.value() ^ 0x40d8);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[length] = codec.fromValue((length * step ^ seed) + codec.toValue(codePoint));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * Adds first + second + index to each value; for example, the code point at index 4 is raised
     * by first + second + 4.
     */
    private static String itemsKey() {
        short first = (short) (OffsetKey.value() ^ 0x763);
        short second = (short) (OffsetKey.value() ^ 0xda7);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[length] = codec.fromValue(first + length + codec.toValue(codePoint) + second);
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * Supplies the first string handed to handleException; index 0 is lowered by key itself, index
     * 1 by key ^ 1, and so on.
     */
    private static String errorTag() {
        short key = (short) (PadKey.value() ^ 0xffff9c02);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * Supplies the second string handed to handleException by adding three times the key plus the
     * index to each value; index 0 is raised by 3·key.
     */
    private static String errorText() {
        short key = (short) (SaltKey.value() ^ 0xffffd74b);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
            length++;
        }
        return new String(codePoints, 0, length);
    }
}
