/*
 * Builds and starts the appointment search network requests. Everything runs through issueSearch,
 * which picks one of four request builders from the remainder of its call id. Each builder appends
 * a path segment to Global.getAppointmentSearchUrl() and creates a RequestParams. It then adds
 * named parameters through params.dispatch and hands the params, a callback and a dialog to a
 * RequestTask, together with the response class to parse into. launchSearch, dispatchSearch and
 * launch only forward to issueSearch. Arguments arrive as an untyped Object array, and each case
 * depends on its own fixed order and types.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.cynelix.healow.pojo.bookappt.BookingConfigResponse;
import com.cynelix.healow.pojo.openaccess.OaApptFacilityByVisitReasonResponse;
import com.cynelix.healow.pojo.openaccess.OpenAccessVisitReasonResponse;
import com.cynelix.healow.pojo.openaccess.PracticeWidgetSettingResponse;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.utilities.Global;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import codec.CharCodec;
import codec.CharCursor;
import codec.FallbackDecoder;
import codec.KeyDecoder;
import unnamed.KeyProvider;
import codec.KeySchedule;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import codec.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;
import codec.TextCipher;
import unnamed.TextDecoder;

public abstract class AppointmentSearchLauncher {

    /**
     * Requests the practice widget settings for the given id.
     *
     * @param context       the {@link Context} used for network and UI operations
     * @param appointmentId the id sent with the request
     * @param callback      the {@link Dispatcher19} that receives the server response
     */
    public static void launchSearch(final Context context,
                                    final int appointmentId,
                                    final Dispatcher19 callback) {
        // The arguments are packed as context, id, callback, which is the order and the set of
        // types that case 4 unpacks.
        issueSearch(210379, context, appointmentId, callback);
    }

    /**
     * Builds and runs one of the appointment search requests, selected by {@code callId}.
     */
    public static Object issueSearch(final int callId, Object... args) {
        // The divisor is a constant XORed with the result of MersenneRandom.randomInt(), so the
        // case reached depends on that call as well as on callId. A remainder other than 1 to 4
        // falls to default and sends nothing.
        switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    // Case 1 expects Context, Dialog, callback and String in that order. A shorter
                    // array or a wrong type throws before any request is built.
                    Context context = (Context) args[0];
                    Dialog dialog = (Dialog) args[1];
                    Dispatcher19 callback = (Dispatcher19) args[2];
                    String value = (String) args[3];
                    String baseUrl = Global.getAppointmentSearchUrl()
                            + BinaryUtil.decodeString("", (short) (SeedSource.nextSeed() ^ 0xffffc229), (short) (SeedSource.nextSeed() ^ 0xfffff0cf));
                    RequestParams params = new RequestParams(2, 11, baseUrl);
                    // The parameter name is decoded from two seed values. The caller's string is
                    // sent unchanged as its value.
                    params.dispatch(46754,
                            TextDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff8bdc), (short) (PcgRandom.getIntValue() ^ 0xffff9e66)), value);
                    // The reply is parsed as BookingConfigResponse. This case shows the caller's
                    // dialog instead of creating one, unlike cases 2 and 4.
                    new RequestTask(context, callback, dialog, params)
                            .dispatch(153003, new Object[]{new Class[]{BookingConfigResponse.class}});
                    break;
                }
            case 2:
                {
                    // Case 2 expects eight arguments. The values at indexes 2 and 6 are unboxed to
                    // int, so a null there throws NullPointerException.
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    int value1 = (int) args[2];
                    String value2 = (String) args[3];
                    String value3 = (String) args[4];
                    VisitReason reason = (VisitReason) args[5];
                    int value4 = (int) args[6];
                    Dispatcher19 callback1 = (Dispatcher19) args[7];
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                    short pathSeed = (short) (MersenneRandom.randomInt() ^ 0xffffae50);
                    // The array is sized by the source's char length. pathLength counts only the
                    // code points written, so the String below uses just the filled prefix.
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int codePoint = pathCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        // Each code point is lowered by seed plus its index. For example, with a
                        // seed of 5, the character at index 2 is lowered by 7. CharCodec.of picks
                        // the codec for that code point, and decode and encode map it to a number
                        // and back.
                        pathChars[pathLength] = charCodec.encode(charCodec.decode(codePoint) - (pathSeed + pathLength));
                        pathLength++;
                    }
                    String baseUrl = urlBuilder.append(new String(pathChars, 0, pathLength)).toString();
                    RequestParams params = new RequestParams(2, 11, baseUrl);
                    params.dispatch(159379,
                            BinaryUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0xfffff70b)), value);
                    params.dispatch(14877,
                            SignatureUtils2.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff9cab)), value1);
                    params.dispatch(70129,
                            PayloadUtil.decodeTextAlt("", (short) (Seeds.seedInt() ^ 0x4668)), value2);
                    // Each key below is rebuilt by a loop of this kind, each with its own seed
                    // formula.
                    short value3KeySeed = (short) (PcgRandom.getIntValue() ^ 0xffffbe53);
                    int[] value3KeyChars = new int["".length()];
                    CharCursor value3KeyCursor = new CharCursor("");
                    int value3KeyLength = 0;
                    while (value3KeyCursor.hasNext()) {
                        int codePoint = value3KeyCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        int decoded = charCodec.decode(codePoint);
                        short[] table = ShortTable.values;
                        // Because + binds tighter than ^, the table entry is XORed with (2 * seed
                        // + index) and the result is added to the character. For example, with a
                        // seed of 3, index 1 and a table entry of 10, the shift is 10 ^ 7 = 13.
                        value3KeyChars[value3KeyLength] = charCodec.encode((table[value3KeyLength % table.length] ^ value3KeySeed + value3KeySeed + value3KeyLength) + decoded);
                        value3KeyLength++;
                    }
                    params.dispatch(34004, new String(value3KeyChars, 0, value3KeyLength), value3);
                    String reasonName = "";
                    // A null reason still sends this parameter, with an empty id.
                    String reasonNameId = reason != null
                            ? String.valueOf(reason.getId()) : "";
                    short reasonIdKeySeed = (short) (Seeds.seedInt() ^ 0x6775);
                    short reasonIdKeyStep = (short) (Seeds.seedInt() ^ 0x43eb);
                    int[] reasonIdKeyChars = new int["".length()];
                    CharCursor reasonIdKeyCursor = new CharCursor("");
                    int reasonIdKeyLength = 0;
                    while (reasonIdKeyCursor.hasNext()) {
                        int codePoint = reasonIdKeyCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        int decoded = charCodec.decode(codePoint);
                        short[] table = ShortTable.values;
                        // Same precedence as above: the table entry is XORed with (2 * seed +
                        // index * step) before it is added.
                        reasonIdKeyChars[reasonIdKeyLength] = charCodec.encode((table[reasonIdKeyLength % table.length] ^ reasonIdKeySeed + reasonIdKeySeed + reasonIdKeyLength * reasonIdKeyStep) + decoded);
                        reasonIdKeyLength++;
                    }
                    params.dispatch(182754, new String(reasonIdKeyChars, 0, reasonIdKeyLength), reasonNameId);
                    // reasonName stays empty when reason is null, and the name parameter is sent
                    // either way.
                    if (reason != null)
                        reasonName = reason.getReason();
                    short reasonNameKeySeed = (short) (KeySchedule.nextKey() ^ 0x70de);
                    short reasonNameKeyOffset = (short) (KeySchedule.nextKey() ^ 0x456e);
                    int[] reasonNameKeyChars = new int["".length()];
                    CharCursor reasonNameKeyCursor = new CharCursor("");
                    int reasonNameKeyLength = 0;
                    while (reasonNameKeyCursor.hasNext()) {
                        int codePoint = reasonNameKeyCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        // Each character is lowered by seed plus index and then by the extra
                        // offset.
                        reasonNameKeyChars[reasonNameKeyLength] = charCodec.encode(charCodec.decode(codePoint) - (reasonNameKeySeed + reasonNameKeyLength) - reasonNameKeyOffset);
                        reasonNameKeyLength++;
                    }
                    params.dispatch(4, new String(reasonNameKeyChars, 0, reasonNameKeyLength), reasonName);

                    params.dispatch(131752,
                            BinaryUtil.decodeText("", (short) (KeyProvider.nextKey() ^ 0xfffff63e), (short) (KeyProvider.nextKey() ^ 0xffffe9a6)), value4);
                    // This parameter is always sent with the value 10, whatever the arguments are.
                    params.dispatch(59502,
                            FallbackDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffb2d7), (short) (MersenneRandom.randomInt() ^ 0xffffe510)), 10);

                    // Case 2 creates its own loading dialog from the context instead of taking one
                    // from args.
                    Dialog loadingDialog = DialogFactory.createLoadingDialog(context);
                    RequestTask requestTask = new RequestTask(context,
                            callback1, loadingDialog, params);
                    // The reply is parsed as OaApptFacilityByVisitReasonResponse.
                    requestTask.execute(new Class[]{OaApptFacilityByVisitReasonResponse.class});
                    break;
                }
            case 3:
                {
                    // Case 3 expects seven arguments, with the two ints at indexes 2 and 3 and the
                    // callback last.
                    Context context2 = (Context) args[0];
                    Dialog dialog = (Dialog) args[1];
                    int value6 = (int) args[2];
                    int value7 = (int) args[3];
                    String value8 = (String) args[4];
                    String value9 = (String) args[5];
                    Dispatcher19 callback2 = (Dispatcher19) args[6];
                    String baseUrl2 = Global.getAppointmentSearchUrl()
                            + TextCipher.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffffeb12), (short) (SeedTable.nextPosition() ^ 0xffffc669));
                    RequestParams params2 = new RequestParams(2, 11, baseUrl2);
                    short value6KeySeed = (short) (Seeds.seedInt() ^ 0x6486);
                    int[] value6KeyChars = new int["".length()];
                    CharCursor value6KeyCursor = new CharCursor("");
                    int value6KeyLength = 0;
                    while (value6KeyCursor.hasNext()) {
                        int codePoint = value6KeyCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        // Each character is lowered by three times the seed plus its index. For
                        // example, with a seed of 2 and index 4, it is lowered by 10.
                        value6KeyChars[value6KeyLength] = charCodec.encode(charCodec.decode(codePoint) - (value6KeySeed + value6KeySeed + value6KeySeed + value6KeyLength));
                        value6KeyLength++;
                    }
                    // The int arguments are sent as their decimal strings through String.valueOf.
                    params2.dispatch(27629, new String(value6KeyChars, 0, value6KeyLength), String.valueOf(value6));
                    short value7KeySeed = (short) (Seeds.seedInt() ^ 0x7efa);
                    int[] value7KeyChars = new int["".length()];
                    CharCursor value7KeyCursor = new CharCursor("");
                    int value7KeyLength = 0;
                    while (value7KeyCursor.hasNext()) {
                        int codePoint = value7KeyCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        // Each character is raised by seed XOR index. For example, with a seed of
                        // 6 and index 3, it is raised by 5.
                        value7KeyChars[value7KeyLength] = charCodec.encode((value7KeySeed ^ value7KeyLength) + charCodec.decode(codePoint));
                        value7KeyLength++;
                    }
                    params2.dispatch(163629, new String(value7KeyChars, 0, value7KeyLength), String.valueOf(value7));

                    // The two string parameters are optional: each is added only when
                    // TextUtils2.hasText accepts it, otherwise the request goes out without that
                    // key.
                    if (TextUtils2.hasText(value8)) {
                        short value8KeySeed = (short) (SeedMixer.newSeed() ^ 0xffffd771);
                        short value8KeyStep = (short) (SeedMixer.newSeed() ^ 0xffffde2c);
                        int[] value8KeyChars = new int["".length()];
                        CharCursor value8KeyCursor = new CharCursor("");
                        int value8KeyLength = 0;
                        while (value8KeyCursor.hasNext()) {
                            int codePoint = value8KeyCursor.next();
                            CharCodec charCodec = CharCodec.of(codePoint);
                            int decoded = charCodec.decode(codePoint);
                            short[] table = ShortTable.values;
                            // The shift is the table entry XORed with (index * step + seed), and
                            // it is subtracted from the character.
                            value8KeyChars[value8KeyLength] = charCodec.encode(decoded - (table[value8KeyLength % table.length] ^ value8KeyLength * value8KeyStep + value8KeySeed));
                            value8KeyLength++;
                        }
                        params2.dispatch(4254, new String(value8KeyChars, 0, value8KeyLength), value8);
                    }
                    if (TextUtils2.hasText(value9)) {
                        short value9KeySeed = (short) (MersenneRandom.randomInt() ^ 0xffffc62c);
                        int[] value9KeyChars = new int["".length()];
                        CharCursor value9KeyCursor = new CharCursor("");
                        int value9KeyLength = 0;
                        while (value9KeyCursor.hasNext()) {
                            int codePoint = value9KeyCursor.next();
                            CharCodec charCodec = CharCodec.of(codePoint);
                            // Each character is lowered by twice the seed plus its index.
                            value9KeyChars[value9KeyLength] = charCodec.encode(charCodec.decode(codePoint) - (value9KeySeed + value9KeySeed + value9KeyLength));
                            value9KeyLength++;
                        }
                        params2.dispatch(65879, new String(value9KeyChars, 0, value9KeyLength), value9);
                    }

                    RequestTask requestTask2 = new RequestTask(context2, callback2, dialog, params2);
                    // The reply is parsed as OpenAccessVisitReasonResponse, using the dialog
                    // passed in by the caller.
                    requestTask2.execute(new Class[]{OpenAccessVisitReasonResponse.class});
                    break;
                }
            case 4:
                {
                    // Case 4 expects Context, int and callback, the same layout launchSearch
                    // packs.
                    Context context3 = (Context) args[0];
                    int value11 = (int) args[1];
                    Dispatcher19 callback3 = (Dispatcher19) args[2];
                    String baseUrl3 = Global.getAppointmentSearchUrl()
                            + KeyDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xffffc49c));
                    RequestParams params3 = new RequestParams(2, 11, baseUrl3);
                    short value11KeySeed = (short) (KeySchedule.nextKey() ^ 0x40ee);
                    int[] value11KeyChars = new int["".length()];
                    CharCursor value11KeyCursor = new CharCursor("");
                    int value11KeyLength = 0;
                    while (value11KeyCursor.hasNext()) {
                        int codePoint = value11KeyCursor.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        // Each character is raised by twice the seed plus its index.
                        value11KeyChars[value11KeyLength] = charCodec.encode(value11KeySeed + value11KeySeed + value11KeyLength + charCodec.decode(codePoint));
                        value11KeyLength++;
                    }
                    params3.dispatch(38254, new String(value11KeyChars, 0, value11KeyLength), String.valueOf(value11));

                    RequestTask requestTask3 = new RequestTask(context3,
                            callback3, DialogFactory.createLoadingDialog(context3), params3);
                    // The reply is parsed as PracticeWidgetSettingResponse.
                    requestTask3.execute(new Class[]{PracticeWidgetSettingResponse.class});
                    break;
                }
            default:
                return null;
        }
        // Every path returns null. Results reach the caller only through the callback given to
        // RequestTask.
        return null;
    }

    // the same entry point under the name its callers use
    public static Object dispatchSearch(int op, Object... args) {
        return issueSearch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object launch(int op, Object... args) {
        return issueSearch(op, args);
    }
}
