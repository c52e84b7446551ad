/*
 * Reads an XML appointments document from an XmlPullParser into an AppointmentsResponse that holds
 * two lists of Appointment. dispatch reduces its code modulo a value derived from
 * MersenneRandom.randomInt() and uses the remainder to pick a case: one case walks the document,
 * one forwards the parser under another code, and every other remainder goes to XmlHelper's
 * dispatch. The walk requires a named root start tag. For each child of the root, it rebuilds the
 * expected element names from encoded literals and keys, decides which of two sections the child
 * is, and reads each item's child elements into local strings through further dispatch calls, each
 * given its element name. Items of the first section are built with flag false and no status id,
 * and items of the second with flag true and their status id.
 */
package unnamed;

import com.cynelix.healow.pojo.appointments.Appointment;
import com.cynelix.healow.pojo.appointments.AppointmentsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtils;
import reflect.CharCodec;
import reflect.CharCursor;
import reflect.KeyHolder;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import reflect.StringDecoder;

/**
 * Only dispatch is overridden here; the namespace passed to require and the fallback dispatch come
 * from XmlHelper.
 */
public class AppointmentParser extends XmlHelper {

    @Override
    public Object dispatch(int code, Object... args) throws IOException, XmlPullParserException {
        // The divisor is 0x711AE01C XORed with MersenneRandom.randomInt(), computed on each call.
        // Java's int remainder takes the sign of the code, and a divisor of zero throws
        // ArithmeticException. For example, with a divisor of 1000, code 206126 gives 126 and code
        // 97756 gives 756.
        int id = code % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (id) {
            // Expects args[0] to be an XmlPullParser positioned on the root start tag; a missing
            // or differently typed argument throws before any parsing. The parser is advanced in
            // place, so on return it sits on the END_TAG that ended the outer loop.
            case 1: {
                XmlPullParser parser =(XmlPullParser)args[0];
                // appointmentList gathers items of the default section and otherAppointmentList
                // gathers those of the section matched by otherSection; both are returned even if
                // nothing was added.
                List< Appointment> appointmentList =new ArrayList<>();
                List< Appointment> otherAppointmentList =new ArrayList<>();
                // The (short) cast keeps only the low 16 bits, so only 0x9f24 of the XOR mask
                // affects the key, and the key may come out negative.
                short rootKey = (short) (KeyProvider.getValue() ^ 0xffff9f24);
                // The array is sized by the source literal's char count, while rootLength counts
                // the code points the cursor actually yields, so only the first rootLength slots
                // form the name.
                int[] rootCodes = new int["".length()];
                CharCursor rootCursor = new CharCursor("");
                int rootLength = 0;
                while (rootCursor.hasNext()) {
                    int ch = rootCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is decoded, shifted down by the key plus its index, and
                    // re-encoded. With a key of 3, a point at index 2 that decodes to 100 becomes
                    // 95. The name loops below follow the same pattern with different formulas,
                    // and changing a formula changes the name it builds.
                    rootCodes[rootLength] = codec.encode(codec.decode(ch) - (rootKey + rootLength));
                    rootLength++;
                }
                // require throws XmlPullParserException unless the current event is a START_TAG
                // with this name in the inherited namespace, so parsing stops before either list
                // is filled.
                parser.require(XmlPullParser.START_TAG, namespace, new String(rootCodes, 0, rootLength));
                // Reads the root's children until the next END_TAG. This stops at the root's own
                // end tag only if every branch below leaves the parser on the end tag of the child
                // it handled.
                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text, whitespace and any other non-start events between children are
                    // skipped.
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    // These two elements are not consumed here; their children are read by this loop
                    if (!name.equals(BinaryUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x2d7f)))
                            && !name.equals(SignatureUtils2.decodeString("", (short) (Seeds.seedInt() ^ 0x38a2)))) {
                        // Unlike the root name, this name is built by adding the key and the index
                        // to each decoded point; with key 4, a point at index 1 that decodes to
                        // 100 becomes 105.
                        short sectionKey = (short) (KeyHolder.getValue() ^ 0x3f3e);
                        int[] sectionCodes = new int["".length()];
                        CharCursor sectionCursor = new CharCursor("");
                        int sectionLength = 0;
                        while (sectionCursor.hasNext()) {
                            int ch = sectionCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            sectionCodes[sectionLength] = codec.encode(sectionKey + sectionLength + codec.decode(ch));
                            sectionLength++;
                        }
                        // True selects the second section, which is read into otherAppointmentList
                        // with flag true; false means the element must match the list name built
                        // further down.
                        boolean otherSection = name.equals(new String(sectionCodes, 0, sectionLength));

                        // Element names of the appointment fields
                        short doctorIdKey = (short) (RandomSource.getSeedInt() ^ 0xfffff5e8);
                        // This tag name and the ones after it are rebuilt for every child of the
                        // root, so each key source is called once per child. Moving them out of
                        // the loop would change how often, and in what order, those sources are
                        // called.
                        int[] doctorIdCodes = new int["".length()];
                        CharCursor doctorIdCursor = new CharCursor("");
                        int doctorIdLength = 0;
                        while (doctorIdCursor.hasNext()) {
                            int ch = doctorIdCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // Because + binds tighter than ^, the offset is table[i % length] XOR
                            // (2 * key + i), which is then added to the decoded point. The index
                            // wraps so the table is reused for long names; with three entries,
                            // index 4 uses table[1].
                            doctorIdCodes[doctorIdLength] = codec.encode((table[doctorIdLength % table.length] ^ doctorIdKey + doctorIdKey + doctorIdLength) + decoded);
                            doctorIdLength++;
                        }
                        String doctorIdTag = new String(doctorIdCodes, 0, doctorIdLength);

                        // Key and step come from two separate randomInt calls made in this order;
                        // the step multiplies the index inside the XOR.
                        short documentIdKey = (short) (MersenneRandom.randomInt() ^ 0xffffb5ad);
                        short documentIdStep = (short) (MersenneRandom.randomInt() ^ 0xffffe6f9);
                        int[] documentIdCodes = new int["".length()];
                        CharCursor documentIdCursor = new CharCursor("");
                        int documentIdLength = 0;
                        while (documentIdCursor.hasNext()) {
                            int ch = documentIdCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // This parses as table[i % length] XOR (2 * key + i * step) and is
                            // added to the decoded point; with key 1, step 2 and index 3, the XOR
                            // operand is 8.
                            documentIdCodes[documentIdLength] = codec.encode((table[documentIdLength % table.length] ^ documentIdKey + documentIdKey + documentIdLength * documentIdStep) + decoded);
                            documentIdLength++;
                        }
                        String documentIdTag = new String(documentIdCodes, 0, documentIdLength);

                        short appointmentKey = (short) (Seeds.seedInt() ^ 0x6897);
                        short appointmentShift = (short) (Seeds.seedInt() ^ 0xd19);
                        int[] appointmentCodes = new int["".length()];
                        CharCursor appointmentCursor = new CharCursor("");
                        int appointmentLength = 0;
                        while (appointmentCursor.hasNext()) {
                            int ch = appointmentCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts the key plus the index and then the shift; with key 2 and
                            // shift 5, index 1 lowers the point by 8.
                            appointmentCodes[appointmentLength] = codec.encode(codec.decode(ch) - (appointmentKey + appointmentLength) - appointmentShift);
                            appointmentLength++;
                        }
                        String appointmentTag = new String(appointmentCodes, 0, appointmentLength);

                        short cancelReasonKey = (short) (Seeds.seedInt() ^ 0x7b78);
                        short cancelReasonShift = (short) (Seeds.seedInt() ^ 0x437a);
                        int[] cancelReasonCodes = new int["".length()];
                        CharCursor cancelReasonCursor = new CharCursor("");
                        int cancelReasonLength = 0;
                        while (cancelReasonCursor.hasNext()) {
                            int ch = cancelReasonCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Same as the previous formula except the shift is added back; with
                            // key 2, shift 5 and index 1, the net change is +2.
                            cancelReasonCodes[cancelReasonLength] = codec.encode(codec.decode(ch) - (cancelReasonKey + cancelReasonLength) + cancelReasonShift);
                            cancelReasonLength++;
                        }
                        String cancelReasonTag = new String(cancelReasonCodes, 0, cancelReasonLength);

                        short appointTimeKey = (short) (RandomSource.getSeedInt() ^ 0xffffc539);
                        short appointTimeStep = (short) (RandomSource.getSeedInt() ^ 0xffffce98);
                        int[] appointTimeCodes = new int["".length()];
                        CharCursor appointTimeCursor = new CharCursor("");
                        int appointTimeLength = 0;
                        while (appointTimeCursor.hasNext()) {
                            int ch = appointTimeCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // * binds tighter than ^, so the amount subtracted is (i * step) XOR
                            // key; with step 3 and key 5, index 2 gives 6 XOR 5 = 3.
                            appointTimeCodes[appointTimeLength] = codec.encode(codec.decode(ch) - (appointTimeLength * appointTimeStep ^ appointTimeKey));
                            appointTimeLength++;
                        }
                        String appointTimeTag = new String(appointTimeCodes, 0, appointTimeLength);

                        short appointmentDateKey = (short) (PcgRandom.getIntValue() ^ 0xffffb555);
                        short appointmentDateShift = (short) (PcgRandom.getIntValue() ^ 0xffffea86);
                        int[] appointmentDateCodes = new int["".length()];
                        CharCursor appointmentDateCursor = new CharCursor("");
                        int appointmentDateLength = 0;
                        while (appointmentDateCursor.hasNext()) {
                            int ch = appointmentDateCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The net change is key + index - shift; with key 10, shift 4 and
                            // index 3, the point rises by 9.
                            appointmentDateCodes[appointmentDateLength] = codec.encode(appointmentDateKey + appointmentDateLength + codec.decode(ch) - appointmentDateShift);
                            appointmentDateLength++;
                        }
                        String appointmentDateTag = new String(appointmentDateCodes, 0, appointmentDateLength);

                        short descriptionKey = (short) (KeyHolder.getValue() ^ 0x70f1);
                        int[] descriptionCodes = new int["".length()];
                        CharCursor descriptionCursor = new CharCursor("");
                        int descriptionLength = 0;
                        while (descriptionCursor.hasNext()) {
                            int ch = descriptionCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts three times the key plus the index; with key 2, index 1
                            // lowers the point by 7.
                            descriptionCodes[descriptionLength] = codec.encode(codec.decode(ch) - (descriptionKey + descriptionKey + descriptionKey + descriptionLength));
                            descriptionLength++;
                        }
                        String descriptionTag = new String(descriptionCodes, 0, descriptionLength);

                        short appointmentIdKey = (short) (SeedTable.nextPosition() ^ 0xffffab49);
                        int[] appointmentIdCodes = new int["".length()];
                        CharCursor appointmentIdCursor = new CharCursor("");
                        int appointmentIdLength = 0;
                        while (appointmentIdCursor.hasNext()) {
                            int ch = appointmentIdCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // XORs the key with the index before adding, so the offset does not
                            // grow steadily with position; key 6 at index 3 adds 5.
                            appointmentIdCodes[appointmentIdLength] = codec.encode((appointmentIdKey ^ appointmentIdLength) + codec.decode(ch));
                            appointmentIdLength++;
                        }
                        String appointmentIdTag = new String(appointmentIdCodes, 0, appointmentIdLength);

                        short actionRequiredKey = (short) (MersenneRandom.randomInt() ^ 0xffffc542);
                        short actionRequiredStep = (short) (MersenneRandom.randomInt() ^ 0xffffbabf);
                        int[] actionRequiredCodes = new int["".length()];
                        CharCursor actionRequiredCursor = new CharCursor("");
                        int actionRequiredLength = 0;
                        while (actionRequiredCursor.hasNext()) {
                            int ch = actionRequiredCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // Subtracts table[i % length] XOR (i * step + key), since * and + bind
                            // before ^.
                            actionRequiredCodes[actionRequiredLength] = codec.encode(decoded - (table[actionRequiredLength % table.length] ^ actionRequiredLength * actionRequiredStep + actionRequiredKey));
                            actionRequiredLength++;
                        }
                        String actionRequiredTag = new String(actionRequiredCodes, 0, actionRequiredLength);

                        short appointmentUrlKey = (short) (Seeds.seedInt() ^ 0x6b0);
                        int[] appointmentUrlCodes = new int["".length()];
                        CharCursor appointmentUrlCursor = new CharCursor("");
                        int appointmentUrlLength = 0;
                        while (appointmentUrlCursor.hasNext()) {
                            int ch = appointmentUrlCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts twice the key plus the index, like the description formula
                            // but with the key counted two times instead of three.
                            appointmentUrlCodes[appointmentUrlLength] = codec.encode(codec.decode(ch) - (appointmentUrlKey + appointmentUrlKey + appointmentUrlLength));
                            appointmentUrlLength++;
                        }
                        String appointmentUrlTag = new String(appointmentUrlCodes, 0, appointmentUrlLength);

                        short timeZoneKey = (short) (KeyProvider.getValue() ^ 0xffffe3f5);
                        int[] timeZoneCodes = new int["".length()];
                        CharCursor timeZoneCursor = new CharCursor("");
                        int timeZoneLength = 0;
                        while (timeZoneCursor.hasNext()) {
                            int ch = timeZoneCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // Subtracts table[i % length] XOR (key + i), with the index wrapping
                            // over the table as above.
                            timeZoneCodes[timeZoneLength] = codec.encode(decoded - (table[timeZoneLength % table.length] ^ timeZoneKey + timeZoneLength));
                            timeZoneLength++;
                        }
                        String timeZoneTag = new String(timeZoneCodes, 0, timeZoneLength);

                        short appointmentStatusKey = (short) (PcgRandom.getIntValue() ^ 0xffffdf66);
                        int[] appointmentStatusCodes = new int["".length()];
                        CharCursor appointmentStatusCursor = new CharCursor("");
                        int appointmentStatusLength = 0;
                        while (appointmentStatusCursor.hasNext()) {
                            int ch = appointmentStatusCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds twice the key plus the index, the reverse direction of the
                            // appointment URL formula.
                            appointmentStatusCodes[appointmentStatusLength] = codec.encode(appointmentStatusKey + appointmentStatusKey + appointmentStatusLength + codec.decode(ch));
                            appointmentStatusLength++;
                        }
                        String appointmentStatusTag = new String(appointmentStatusCodes, 0, appointmentStatusLength);

                        // Default section: the child must carry the list name, or it is handed to
                        // dispatch and the outer loop moves on.
                        if (!otherSection) {
                            short listKey = (short) (PcgRandom.getIntValue() ^ 0xffffc89a);
                            short listStep = (short) (PcgRandom.getIntValue() ^ 0xffffc4f4);
                            int[] listCodes = new int["".length()];
                            CharCursor listCursor = new CharCursor("");
                            int listLength = 0;
                            while (listCursor.hasNext()) {
                                int ch = listCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // The explicit parentheses make the offset (i * step) XOR key,
                                // which is added to the decoded point.
                                listCodes[listLength] = codec.encode((listLength * listStep ^ listKey) + codec.decode(ch));
                                listLength++;
                            }
                            // A child that is neither the second section nor the list goes to
                            // dispatch with code 97756 and the parser, and continue returns to the
                            // outer loop without reading that child here.
                            if (!name.equals(new String(listCodes, 0, listLength))) {
                                dispatch(97756, parser);
                                continue;
                            }
                            // Walks the list's children until the list's END_TAG, which leaves the
                            // parser where the outer loop expects it.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                // Only children whose name equals this three-argument decode are
                                // read as appointments; the name is decoded again for every child.
                                if (parser.getName().equals(SignatureUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffde0f), (short) (RandomSource.getSeedInt() ^ 0xffffe670)))) {
                                    // Each field starts as null and stays null if its element is
                                    // absent; if an element repeats, the later value replaces the
                                    // earlier one.
                                    String appointment = null;
                                    String cancelReason = null;
                                    String appointmentStatus = null;
                                    String appointmentID = null;
                                    String description = null;
                                    String timeZone = null;
                                    String actionRequired = null;
                                    String doctorID = null;
                                    String appointmentUrl = null;
                                    String documentID = null;
                                    String appointmentDate = null;
                                    String appointTime = null;

                                    // Reads the item's child elements until the item's END_TAG.
                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                            continue;
                                        }
                                        String fieldName = parser.getName();
                                        int fieldIndex;
                                        // Switches on the name's hash first and then confirms with
                                        // equals, so a name that only shares a hash falls to -1.
                                        // Each case constant must equal the hashCode of the tag it
                                        // is paired with, or that field is never recognised.
                                        switch (fieldName.hashCode()) {
                                            case -2129294769:
                                                fieldIndex = fieldName.equals(appointmentStatusTag) ? 0 : -1;
                                                break;
                                            case -1764804802:
                                                fieldIndex = fieldName.equals(timeZoneTag) ? 1 : -1;
                                                break;
                                            case -1361456586:
                                                fieldIndex = fieldName.equals(appointmentUrlTag) ? 2 : -1;
                                                break;
                                            case -934964668:
                                                fieldIndex = fieldName.equals(actionRequiredTag) ? 3 : -1;
                                                break;
                                            case -847783780:
                                                fieldIndex = fieldName.equals(appointmentIdTag) ? 4 : -1;
                                                break;
                                            case -842242654:
                                                fieldIndex = fieldName.equals(descriptionTag) ? 5 : -1;
                                                break;
                                            case -411249915:
                                                fieldIndex = fieldName.equals(appointmentDateTag) ? 6 : -1;
                                                break;
                                            case -121718926:
                                                fieldIndex = fieldName.equals(appointTimeTag) ? 7 : -1;
                                                break;
                                            case 3076014:
                                                fieldIndex = fieldName.equals(cancelReasonTag) ? 8 : -1;
                                                break;
                                            case 107147694:
                                                fieldIndex = fieldName.equals(appointmentTag) ? 9 : -1;
                                                break;
                                            case 925512378:
                                                fieldIndex = fieldName.equals(documentIdTag) ? 10 : -1;
                                                break;
                                            case 1070490186:
                                                fieldIndex = fieldName.equals(doctorIdTag) ? 11 : -1;
                                                break;
                                            default:
                                                fieldIndex = -1;
                                                break;
                                        }
                                        // Each recognised field is read by dispatch with its own
                                        // code, the parser and the tag name. The result is cast to
                                        // String, so a non-String result throws
                                        // ClassCastException, while a null result is kept.
                                        switch (fieldIndex) {
                                            case 0:
                                                appointmentStatus = (String)dispatch(70128,parser,appointmentStatusTag); break;
                                            case 1:
                                                timeZone = (String)dispatch(129628,parser,timeZoneTag); break;
                                            case 2:
                                                appointmentUrl = (String)dispatch(46753,parser,appointmentUrlTag); break;
                                            case 3:
                                                actionRequired = (String)dispatch(142378,parser,actionRequiredTag); break;
                                            case 4:
                                                appointmentID = (String)dispatch(178503,parser,appointmentIdTag); break;
                                            case 5:
                                                description = (String)dispatch(127503,parser,descriptionTag); break;
                                            case 6:
                                                appointmentDate = (String)dispatch(112628,parser,appointmentDateTag); break;
                                            case 7:
                                                appointTime = (String)dispatch(159378,parser,appointTimeTag); break;
                                            case 8:
                                                cancelReason = (String)dispatch(102003,parser,cancelReasonTag); break;
                                            case 9:
                                                appointment = (String)dispatch(150878,parser,appointmentTag); break;
                                            case 10:
                                                documentID = (String)dispatch(112628,parser,documentIdTag); break;
                                            case 11:
                                                doctorID = (String)dispatch(102003,parser,doctorIdTag); break;
                                            default:
                                                // Unrecognised child elements go to dispatch with
                                                // code 4256 and the parser, and the result is
                                                // ignored.
                                                dispatch(4256,parser);
                                        }
                                    }
                                    // Items of this section are built with flag false and null in
                                    // the fifth position, where the second section passes
                                    // aptstatusid. The argument order differs from the order in
                                    // which the fields are declared above.
                                    appointmentList.add(new Appointment(false, appointment, cancelReason, appointmentStatus, null, appointmentID, description, timeZone, actionRequired, doctorID, appointmentUrl, documentID, appointmentDate, appointTime));
                                } else {
                                    // Children of the list that are not items go to dispatch with
                                    // code 180631.
                                    dispatch(180631,parser);
                                }
                            }
                        } else {
                            // Second section: the same walk as the first, but each item also
                            // collects aptstatusid and is stored with flag true.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                // The item name here comes from StringDecoder.decode rather than
                                // the decode used in the first section.
                                if (parser.getName().equals(StringDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff94dd)))) {
                                    String appointment = null;
                                    String cancelReason = null;
                                    String appointmentStatus = null;
                                    // Only this section reads aptstatusid, so the first section's
                                    // locals have no counterpart.
                                    String aptstatusid = null;
                                    String appointmentID = null;
                                    String description = null;
                                    String timeZone = null;
                                    String actionRequired = null;
                                    String doctorID = null;
                                    String appointmentUrl = null;
                                    String documentID = null;
                                    String appointmentDate = null;
                                    String appointTime = null;

                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                            continue;
                                        }
                                        String fieldName = parser.getName();
                                        int fieldIndex;
                                        // Indices match the first section's switch up to 1. The
                                        // added hash case takes index 2, so every later index is
                                        // one higher, and the two switches cannot share code
                                        // unchanged.
                                        switch (fieldName.hashCode()) {
                                            case -2129294769:
                                                fieldIndex = fieldName.equals(appointmentStatusTag) ? 0 : -1;
                                                break;
                                            case -1764804802:
                                                fieldIndex = fieldName.equals(timeZoneTag) ? 1 : -1;
                                                break;
                                            case -1607243192:
                                                // This name is decoded inline each time a name with
                                                // this hash is seen, instead of being built once
                                                // with the other tags.
                                                fieldIndex = fieldName.equals(BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffff9f75))) ? 2 : -1;
                                                break;
                                            case -1361456586:
                                                fieldIndex = fieldName.equals(appointmentUrlTag) ? 3 : -1;
                                                break;
                                            case -934964668:
                                                fieldIndex = fieldName.equals(actionRequiredTag) ? 4 : -1;
                                                break;
                                            case -847783780:
                                                fieldIndex = fieldName.equals(appointmentIdTag) ? 5 : -1;
                                                break;
                                            case -842242654:
                                                fieldIndex = fieldName.equals(descriptionTag) ? 6 : -1;
                                                break;
                                            case -411249915:
                                                fieldIndex = fieldName.equals(appointmentDateTag) ? 7 : -1;
                                                break;
                                            case -121718926:
                                                fieldIndex = fieldName.equals(appointTimeTag) ? 8 : -1;
                                                break;
                                            case 3076014:
                                                fieldIndex = fieldName.equals(cancelReasonTag) ? 9 : -1;
                                                break;
                                            case 107147694:
                                                fieldIndex = fieldName.equals(appointmentTag) ? 10 : -1;
                                                break;
                                            case 925512378:
                                                fieldIndex = fieldName.equals(documentIdTag) ? 11 : -1;
                                                break;
                                            case 1070490186:
                                                fieldIndex = fieldName.equals(doctorIdTag) ? 12 : -1;
                                                break;
                                            default:
                                                fieldIndex = -1;
                                                break;
                                        }
                                        switch (fieldIndex) {
                                            case 0:
                                                appointmentStatus = (String)dispatch(131753,parser,appointmentStatusTag); break;
                                            case 1:
                                                timeZone = (String)dispatch(174253,parser,timeZoneTag); break;
                                            case 2:
                                                // The tag passed to dispatch comes from
                                                // SignatureUtils2.decodeString, a separate call from
                                                // the one used in the comparison for this index.
                                                aptstatusid = (String)dispatch(29753,parser,SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffff64))); break;
                                            case 3:
                                                appointmentUrl = (String)dispatch(2128,parser,appointmentUrlTag); break;
                                            case 4:
                                                actionRequired = (String)dispatch(38253,parser,actionRequiredTag); break;
                                            case 5:
                                                appointmentID = (String)dispatch(187003,parser,appointmentIdTag); break;
                                            case 6:
                                                description = (String)dispatch(150878,parser,descriptionTag); break;
                                            case 7:
                                                appointmentDate = (String)dispatch(23378,parser,appointmentDateTag); break;
                                            case 8:
                                                appointTime = (String)dispatch(206128,parser,appointTimeTag); break;
                                            case 9:
                                                cancelReason = (String)dispatch(68003,parser,cancelReasonTag); break;
                                            case 10:
                                                appointment = (String)dispatch(48878,parser,appointmentTag); break;
                                            case 11:
                                                documentID = (String)dispatch(110503,parser,documentIdTag); break;
                                            case 12:
                                                doctorID = (String)dispatch(55253,parser,doctorIdTag); break;
                                            default:
                                                // Unrecognised fields in this section use code
                                                // 208256 instead of 4256.
                                                dispatch(208256,parser);
                                        }
                                    }
                                    // Same argument order as the first section's constructor call,
                                    // with true and aptstatusid in the first and fifth positions.
                                    otherAppointmentList.add(new Appointment(true, appointment, cancelReason, appointmentStatus, aptstatusid, appointmentID, description, timeZone, actionRequired, doctorID, appointmentUrl, documentID, appointmentDate, appointTime));
                                } else {
                                    // Children of this section that are not items go to dispatch
                                    // with code 57381.
                                    dispatch(57381,parser);
                                }
                            }
                        }
                    }
                }
                // Both lists keep document order. Neither is null, and either may be empty when
                // its section is missing or has no items.
                return new AppointmentsResponse(appointmentList, otherAppointmentList);
            }
            // Forwards to dispatch with code 206126 and args[0] cast to XmlPullParser. The result
            // is cast to AppointmentsResponse, so any other non-null result throws
            // ClassCastException.
            case 5: {
                return (AppointmentsResponse)dispatch(206126, (XmlPullParser)args[0]);
            }
            default:
                // Passes the reduced id rather than the original code, so XmlHelper's dispatch
                // receives the remainder.
                return super.dispatch(id,args);
        }
    }
}
