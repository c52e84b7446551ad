/*
 * Turns an XML element into a VitalSignsResponse by walking it with an XmlPullParser. Callers
 * reach the parser through dispatch, which reduces its code modulo a runtime value and then
 * parses, re-dispatches or hands off to the inherited handler. The parse method recognises two
 * root element names. One yields a single statuses string; the other yields a list of Response
 * objects, each built from a status text, a DateTime and a list of Results. Element names are not
 * held as literals: each is rebuilt from character arithmetic with keys from runtime providers,
 * and any element matching no expected name goes back to dispatch with a numeric code.
 */
package unnamed;

import com.cynelix.healow.pojo.myrecords.DateTime;
import com.cynelix.healow.pojo.myrecords.Response;
import com.cynelix.healow.pojo.myrecords.Results;
import com.cynelix.healow.pojo.myrecords.VitalSignsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.KeyedDecoder;
import app.reflect.LibraryGuard;
import app.reflect.MaskDecoder;
import app.reflect.MaskSource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SaltSource;
import app.reflect.SeedMixer;
import app.reflect.ShiftDecoder;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.StringDecoder;

/**
 * Adds one parse entry point on top of XmlHelper and routes to it through the overridden dispatch;
 * the namespace checked against the root tag is not declared here and comes from the superclass.
 */
public class VitalSignsParser extends XmlHelper {

    /**
     * Reads the current element's name first, so the parser must already sit on the root start
     * tag. Only one result field is filled per call: the first branch leaves statuses null and the
     * second leaves the responses list empty. A root name matching neither returns both in that
     * state without advancing the parser.
     */
    private VitalSignsResponse parseVitalSigns(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<Response> responses = new ArrayList<>();
        String name = parser.getName();
        // This is the primary root name; a match takes the else branch, which reads only statuses.
        String rootTag = StringDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xfffff0a9));
        String statuses = null;

        if (!name.equals(rootTag)) {

            // decode the alternative root tag name
            short altKey = (short) (KeyProvider.getKey() ^ 0x6d01);
            int[] altCodes = new int["".length()];
            CharCursor altCursor = new CharCursor("");
            int altLength = 0;
            while (altCursor.hasNext()) {
                int ch = altCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                int value = codec.decode(ch);
                short[] table = ShortTable.values;
                // Because + binds tighter than ^, each code is the source value plus table[i] XOR
                // (2·altKey + i). The table index wraps, so with a four-entry table the fifth
                // character reuses entry 0.
                altCodes[altLength] = codec.encode((table[altLength % table.length] ^ altKey + altKey + altLength) + value);
                altLength++;
            }

            // Only this name starts the response list; any other root falls through to the final
            // return with statuses null and an empty list.
            if (name.equals(new String(altCodes, 0, altLength))) {

                // Each loop of this form stops at the END_TAG that closes the current element, so
                // nested handlers must leave the parser on their own element's end tag for the
                // outer levels to stay aligned.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                    String responseName = parser.getName();

                    // Only children with this name become Response entries; every other child is
                    // handed to dispatch instead of being read here.
                    if (!responseName.equals(CryptoUtils.decodeXor("", (short) (SaltSource.getSalt() ^ 0xffffd15c), (short) (SaltSource.getSalt() ^ 0xffffcfd7)))) {
                        dispatch(59506, parser);
                        continue;
                    }

                    // These are fresh for each response element, so fields never carry over from
                    // one Response to the next. An absent part stays null; for example, a response
                    // with no group child gets a null results list, not an empty one.
                    String statusText = null;
                    DateTime date = null;
                    List<Results> resultsList = null;

                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                        String subName = parser.getName();
                        // The hash is taken once, and each switch arm confirms its candidate with
                        // equals, so a hash collision with another name still ends with kind -1.
                        int nameHash = subName.hashCode();

                        // decode the name of the text element
                        short textKey = (short) (MersenneRandom.randomInt() ^ 0xffff8268);
                        short textOffset = (short) (MersenneRandom.randomInt() ^ 0xffff9f7f);
                        int[] textCodes = new int["".length()];
                        CharCursor textCursor = new CharCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            // The source value is reduced by (textKey + i) and then by textOffset.
                            // textTag is rebuilt for every child because it is needed both in case
                            // 0 and as the id element inside a group.
                            textCodes[textLength] = codec.encode(codec.decode(ch) - (textKey + textLength) - textOffset);
                            textLength++;
                        }
                        String textTag = new String(textCodes, 0, textLength);

                        // switch on the element name by its hash, then confirm with equals
                        int kind = -1;
                        // kind stays -1 unless both the hash and the full name match, and kind -1
                        // reaches the default arm, where the element goes to dispatch.
                        switch (nameHash) {

                            case -56677412:
                                if (!subName.equals(textTag)) {
                                    break;
                                }
                                kind = 0;
                                break;

                            case 2603186: {
                                short groupKey = (short) (KeyProvider.getKey() ^ 0x5637);
                                short groupStep = (short) (KeyProvider.getKey() ^ 0x15be);
                                int[] groupCodes = new int["".length()];
                                CharCursor groupCursor = new CharCursor("");
                                int groupLength = 0;
                                while (groupCursor.hasNext()) {
                                    int ch = groupCursor.next();
                                    Codec2 codec = Codec2.forChar(ch);
                                    // Precedence makes the subtracted term (i·groupStep) XOR
                                    // groupKey; for example, i = 2 subtracts (2·groupStep) ^
                                    // groupKey.
                                    groupCodes[groupLength] = codec.encode(codec.decode(ch) - (groupLength * groupStep ^ groupKey));
                                    groupLength++;
                                }
                                if (!subName.equals(new String(groupCodes, 0, groupLength))) {
                                    break;
                                }
                                kind = 1;
                                break;
                            }

                            case 1857393595:
                                if (!subName.equals(ShiftDecoder.decode("", (short) (MaskSource.getMask() ^ 0xffffc99b), (short) (MaskSource.getMask() ^ 0xffffae00)))) {
                                    break;
                                }
                                kind = 2;
                                break;

                            default:
                                break;

                        }

                        // decode the name of the value element
                        short valueKey = (short) (KeyProvider.getKey() ^ 0x53fe);
                        short valueOffset = (short) (KeyProvider.getKey() ^ 0x1be2);
                        int[] valueCodes = new int["".length()];
                        CharCursor valueCursor = new CharCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            // valueTag is built after the switch but before use, because both case
                            // 0 and the id reader in case 1 look for it under their child element.
                            valueCodes[valueLength] = codec.encode(valueKey + valueLength + codec.decode(ch) - valueOffset);
                            valueLength++;
                        }
                        String valueTag = new String(valueCodes, 0, valueLength);

                        // Every arm ends in continue, so once a child is handled, control returns
                        // to the loop over the response's children.
                        switch (kind) {

                            case 0:
                                // If the text element holds several value children, each read
                                // overwrites statusText, so the last one wins.
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                    String textChild = parser.getName();
                                    if (!textChild.equals(valueTag)) {
                                        dispatch(131756, parser);
                                        continue;
                                    }
                                    statusText = (String) dispatch(44628, parser, valueTag);
                                }
                                continue;

                            case 1: {
                                // The list is created on the first group child and shared by all
                                // later groups of the same response, in document order; two group
                                // children give two Results.
                                if (resultsList == null) {
                                    resultsList = new ArrayList<>();
                                }
                                // These are reset per group, so each Results holds only what
                                // appeared inside its own group, and missing parts stay null.
                                String resultId = null;
                                String resultValue = null;
                                String resultDetail = null;

                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                    String resultChild = parser.getName();

                                    short itemKey = (short) (SeedMixer.getSeed() ^ 0xffff891a);
                                    int[] itemCodes = new int["".length()];
                                    CharCursor itemCursor = new CharCursor("");
                                    int itemLength = 0;
                                    while (itemCursor.hasNext()) {
                                        int ch = itemCursor.next();
                                        Codec2 codec = Codec2.forChar(ch);
                                        // The index is XORed into the key before the addition; for
                                        // example, index 3 adds itemKey ^ 3.
                                        itemCodes[itemLength] = codec.encode((itemKey ^ itemLength) + codec.decode(ch));
                                        itemLength++;
                                    }

                                    // Two child kinds are accepted here. The item element is
                                    // handled below; the same text element used for status has a
                                    // value child that supplies resultId.
                                    if (!resultChild.equals(new String(itemCodes, 0, itemLength))) {
                                        if (!resultChild.equals(textTag)) {
                                            dispatch(76506, parser);
                                            continue;
                                        }
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                            String textChild = parser.getName();
                                            if (!textChild.equals(valueTag)) {
                                                dispatch(163631, parser);
                                                continue;
                                            }
                                            // Repeated value children overwrite resultId, leaving
                                            // the last one read.
                                            resultId = (String) dispatch(172128, parser, valueTag);
                                        }
                                        continue;
                                    }

                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                        String itemChild = parser.getName();

                                        short nestedKey = (short) (PcgRandom.getIntValue() ^ 0xffffe3b4);
                                        short nestedStep = (short) (PcgRandom.getIntValue() ^ 0xffffe863);
                                        int[] nestedCodes = new int["".length()];
                                        CharCursor nestedCursor = new CharCursor("");
                                        int nestedLength = 0;
                                        while (nestedCursor.hasNext()) {
                                            int ch = nestedCursor.next();
                                            Codec2 codec = Codec2.forChar(ch);
                                            int value = codec.decode(ch);
                                            short[] table = ShortTable.values;
                                            // The subtracted term is table[i mod length] XOR
                                            // (i·nestedStep + nestedKey), since * and + bind
                                            // tighter than ^.
                                            nestedCodes[nestedLength] = codec.encode(value - (table[nestedLength % table.length] ^ nestedLength * nestedStep + nestedKey));
                                            nestedLength++;
                                        }

                                        // Inside an item, a child matching neither name goes to
                                        // dispatch, the value child sets resultValue directly, and
                                        // the nested element descends one more level for the
                                        // detail.
                                        if (!itemChild.equals(new String(nestedCodes, 0, nestedLength))) {
                                            String valueName = IntegrityScanner.decodeName("", (short) (SaltSource.getSalt() ^ 0xffffa69b));
                                            if (!itemChild.equals(valueName)) {
                                                dispatch(172131, parser);
                                                continue;
                                            }
                                            resultValue = (String) dispatch(136003, parser, valueName);
                                            continue;
                                        }

                                        // If several detail children appear, the last matching one
                                        // sets resultDetail.
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                            String detailChild = parser.getName();
                                            String detailName = KeyedDecoder.decode("", (short) (KeyProvider.getKey() ^ 0x73d4));
                                            if (!detailChild.equals(detailName)) {
                                                dispatch(6, parser);
                                                continue;
                                            }
                                            resultDetail = (String) dispatch(206128, parser, detailName);
                                        }
                                    }
                                }

                                // One Results is added per group even when all three parts are
                                // null.
                                resultsList.add(new Results(resultId, resultValue, resultDetail));
                                continue;
                            }

                            case 2: {
                                String dateText = null;
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                    String dateChild = parser.getName();
                                    String dateName = MaskDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff92b9));
                                    if (!dateChild.equals(dateName)) {
                                        dispatch(119006, parser);
                                        continue;
                                    }
                                    dateText = (String) dispatch(3, parser, dateName);
                                }
                                // The DateTime is constructed even when no date child was found,
                                // so it receives null in that case.
                                date = new DateTime(dateText);
                                continue;
                            }

                            default:
                                dispatch(89256, parser);
                                continue;

                        }

                    }

                    // One Response is appended per matching child, in document order.
                    responses.add(new Response(statusText, date, resultsList));
                }

            }

        } else {

            // require throws XmlPullParserException unless the parser is on a start tag with the
            // inherited namespace and the root name, so a mismatch here fails instead of
            // returning.
            parser.require(XmlPullParser.START_TAG, namespace, rootTag);

            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                String childName = parser.getName();

                // A child with this name triggers no action: nothing is read, nothing is
                // dispatched, and the loop moves on to the next event.
                if (!childName.equals(LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff9129)))) {

                    short listKey = (short) (MaskSource.getMask() ^ 0xffffa5f8);
                    short listStep = (short) (MaskSource.getMask() ^ 0xffff88be);
                    int[] listCodes = new int["".length()];
                    CharCursor listCursor = new CharCursor("");
                    int listLength = 0;
                    while (listCursor.hasNext()) {
                        int ch = listCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        listCodes[listLength] = codec.encode((listLength * listStep ^ listKey) + codec.decode(ch));
                        listLength++;
                    }

                    // Children with this name are also passed over without a call to dispatch.
                    if (childName.equals(new String(listCodes, 0, listLength))) {
                        continue;
                    }

                    String statusTag = SignatureUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffdaa8), (short) (MersenneRandom.randomInt() ^ 0xffff94c9));
                    if (!childName.equals(statusTag)) {
                        dispatch(74381, parser);
                        continue;
                    }
                    // Repeated status children overwrite one another, so statuses keeps the last
                    // one read.
                    statuses = (String) dispatch(48878, parser, statusTag);
                }
            }

        }

        // Both branches and the no-match path share this return, which is why statuses and
        // responses are initialised before the branch.
        return new VitalSignsResponse(statuses, responses);
    }

    @Override
    public Object dispatch(int what, Object... args) throws IOException, XmlPullParserException {

        // The code is reduced modulo a MersenneRandom value XORed with a constant, so the arm
        // taken depends on that runtime value. A zero divisor throws ArithmeticException, and a
        // negative code leaves a negative remainder that can only reach the default arm.
        switch (what %= (0x711ae01c ^ MersenneRandom.randomInt())) {

            case 1:
                return parseVitalSigns((XmlPullParser) args[0]);

            // Sends the parser back through dispatch with a new code and casts whatever it returns
            // to VitalSignsResponse.
            case 5:
                return (VitalSignsResponse) dispatch(97751, (XmlPullParser) args[0]);

            // Any other reduced code goes to XmlHelper's handler with the arguments unchanged.
            default:
                return super.dispatch(what, args);

        }

    }

}
