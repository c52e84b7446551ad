/*
 * Parses immunization records XML with an XmlPullParser into Immunization, ImmunizationDetail and
 * ImmunizationResponse objects. A single dispatch method reduces its op code modulo a value mixed
 * with MersenneRandom.randomInt() and branches on the result. One branch reads the response root
 * and descends two levels of wrapper elements to the schedule and count children. Others read a
 * detail element, a list of immunizations, or one immunization, and any other selector goes to
 * XmlHelper's dispatch. Branches call dispatch again with their own op codes to read a child's
 * text or to hand off unknown children, so they share only the parser's position.
 */
package unnamed;

import com.cynelix.healow.pojo.myrecords.Immunization;
import com.cynelix.healow.pojo.myrecords.ImmunizationDetail;
import com.cynelix.healow.pojo.myrecords.ImmunizationResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import reflect.KeyHolder;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class ImmunizationXmlParser extends XmlHelper {
    @Override
    public Object dispatch(int j, Object... objArr) throws IOException, XmlPullParserException {
        // Every branch below is chosen by this reduced value. The recursive calls further down
        // pass raw op codes that go through the same reduction, so which branch each one reaches
        // depends on the mixed modulus, not on the literal number.
        int op = j % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1: {
                // reads one Immunization element
                XmlPullParser xmlPullParser = (XmlPullParser) objArr[0];
                // Builds the expected element name code point by code point: Codec2.select picks a
                // codec for each code point from the cursor, and its offset is shifted by three
                // times the key plus the index before decoding. For example, at index 2 the decode
                // input is 3*entryKey + 2 + offset. The short key is sign-extended when it enters
                // the int sum.
                short entryKey = (short) (Seeds.seedInt() ^ 0x50b3);
                // The array is sized by the source string's length, and entryLength counts the
                // slots actually filled, which is what the String constructor below is given.
                int[] entryChars = new int["".length()];
                CharCursor entryCursor = new CharCursor("");
                int entryLength = 0;
                while (entryCursor.hasMore()) {
                    int nextChar = entryCursor.nextChar();
                    Codec2 select = Codec2.select(nextChar);
                    entryChars[entryLength] = select.decode(entryKey + entryKey + entryKey + entryLength + select.offset(nextChar));
                    entryLength++;
                }
                // Throws XmlPullParserException unless the current event is a START_TAG with this
                // namespace and name, so a caller must already have the parser positioned on the
                // element.
                xmlPullParser.require(XmlPullParser.START_TAG, namespace, new String(entryChars, 0, entryLength));
                Immunization immunization = new Immunization();
                // Reads children until an END_TAG event. Any child that is handled must be
                // consumed through its own end tag, or that nested END_TAG would end this loop
                // early and leave the rest of the element unread.
                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                    // Text, whitespace and other non-start events between children are stepped
                    // over one at a time.
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = xmlPullParser.getName();

                    // This and the nine tag names after it are declared inside the loop, so all
                    // ten are rebuilt for every child element. The location name adds key, index
                    // and offset; for example, index 0 gives locationKey + offset.
                    short locationKey = (short) (KeyHolder.getKeyValue() ^ 0xffffdc5b);
                    int[] locationChars = new int["".length()];
                    CharCursor locationCursor = new CharCursor("");
                    int locationLength = 0;
                    while (locationCursor.hasMore()) {
                        int nextChar = locationCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        locationChars[locationLength] = select.decode(locationKey + locationLength + select.offset(nextChar));
                        locationLength++;
                    }
                    String locationTag = new String(locationChars, 0, locationLength);

                    // The table entry is XORed with the sum, because + binds before ^. The input
                    // is therefore (table[i % len] ^ (2*givenDateKey + i)) + offset.
                    short givenDateKey = (short) (SeedMixer.mixedInt() ^ 0xffff8004);
                    int[] givenDateChars = new int["".length()];
                    CharCursor givenDateCursor = new CharCursor("");
                    int givenDateLength = 0;
                    while (givenDateCursor.hasMore()) {
                        int nextChar = givenDateCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        int offset = select.offset(nextChar);
                        // The table is cycled by index, so ShortTable.values must be non-empty, or
                        // the modulo below throws ArithmeticException.
                        short[] table = ShortTable.values;
                        givenDateChars[givenDateLength] = select.decode((table[givenDateLength % table.length] ^ givenDateKey + givenDateKey + givenDateLength) + offset);
                        givenDateLength++;
                    }
                    String givenDateTag = new String(givenDateChars, 0, givenDateLength);

                    // These three names come from helper decoders, each given the source string
                    // and two 16-bit keys derived from a seed source.
                    String lotNumberTag = CryptoUtils.decodeXor("", (short) (SeedMixer.mixedInt() ^ 0xfffff704),
                            (short) (SeedMixer.mixedInt() ^ 0xffff9aaa));
                    String givenByTag = DeviceProbe.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0x67c1),
                            (short) (KeyProvider.getKeyValue() ^ 0x38dc));
                    String nameTag = BinaryUtil.decodeString("", (short) (KeyHolder.getKeyValue() ^ 0xffffa9ae),
                            (short) (KeyHolder.getKeyValue() ^ 0xffff856a));

                    short doseKey = (short) (PcgRandom.getIntValue() ^ 0xfffffd30);
                    short doseStep = (short) (PcgRandom.getIntValue() ^ 0xffffa397);
                    int[] doseChars = new int["".length()];
                    CharCursor doseCursor = new CharCursor("");
                    int doseLength = 0;
                    while (doseCursor.hasMore()) {
                        int nextChar = doseCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        // Multiplication binds before XOR, so the amount subtracted is
                        // (i*doseStep) ^ doseKey. At index 0 that is just doseKey, because 0 ^
                        // doseKey is doseKey.
                        doseChars[doseLength] = select.decode(select.offset(nextChar) - (doseLength * doseStep ^ doseKey));
                        doseLength++;
                    }
                    String doseTag = new String(doseChars, 0, doseLength);

                    String noTag = CryptoUtils.decodeMixed("", (short) (SeedMixer.mixedInt() ^ 0xffff8211),
                            (short) (SeedMixer.mixedInt() ^ 0xffff99bd));

                    short commentsKey = (short) (PcgRandom.getIntValue() ^ 0xffffe0ed);
                    int[] commentsChars = new int["".length()];
                    CharCursor commentsCursor = new CharCursor("");
                    int commentsLength = 0;
                    while (commentsCursor.hasMore()) {
                        int nextChar = commentsCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        // Subtracts three times the key plus the index from the offset. For
                        // example, at index 1 the input is offset - (3*commentsKey + 1).
                        commentsChars[commentsLength] = select.decode(select.offset(nextChar) - (commentsKey + commentsKey + commentsKey + commentsLength));
                        commentsLength++;
                    }
                    String commentsTag = new String(commentsChars, 0, commentsLength);

                    // Unlike the paired helpers above, this decoder takes a single key.
                    String expiryDateTag = ReflectionHelper2.decodeName("", (short) (KeyProvider.getKeyValue() ^ 0x710));

                    short manufacturerKey = (short) (Seeds.seedInt() ^ 0xdc9);
                    short manufacturerStep = (short) (Seeds.seedInt() ^ 0x5ffc);
                    int[] manufacturerChars = new int["".length()];
                    CharCursor manufacturerCursor = new CharCursor("");
                    int manufacturerLength = 0;
                    while (manufacturerCursor.hasMore()) {
                        int nextChar = manufacturerCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        int offset = select.offset(nextChar);
                        short[] table = ShortTable.values;
                        // Because * and + bind before ^, this computes offset - (table[i % len] ^
                        // (i*manufacturerStep + manufacturerKey)). The same non-empty table
                        // requirement applies.
                        manufacturerChars[manufacturerLength] = select.decode(offset - (table[manufacturerLength % table.length] ^ manufacturerLength * manufacturerStep + manufacturerKey));
                        manufacturerLength++;
                    }
                    String manufacturerTag = new String(manufacturerChars, 0, manufacturerLength);

                    int field;
                    // Matches the child name by hashCode first and then confirms with equals, the
                    // same two-step form Java uses for a switch on strings, because distinct
                    // strings can share a hash. An unknown hash, or a known hash whose text is not
                    // equal, both leave field at -1.
                    switch (name.hashCode()) {
                        case -1805027343:
                            if (!name.equals(manufacturerTag)) {
                                field = -1;
                                break;
                            }
                            field = 0;
                            break;
                        case -816738431:
                            if (!name.equals(expiryDateTag)) {
                                field = -1;
                                break;
                            }
                            field = 1;
                            break;
                        case -602415628:
                            if (!name.equals(commentsTag)) {
                                field = -1;
                                break;
                            }
                            field = 2;
                            break;
                        case 2529:
                            if (!name.equals(noTag)) {
                                field = -1;
                                break;
                            }
                            field = 3;
                            break;
                        case 2136125:
                            if (!name.equals(doseTag)) {
                                field = -1;
                                break;
                            }
                            field = 4;
                            break;
                        case 3373707:
                            if (!name.equals(nameTag)) {
                                field = -1;
                                break;
                            }
                            field = 5;
                            break;
                        case 41751732:
                            if (!name.equals(givenByTag)) {
                                field = -1;
                                break;
                            }
                            field = 6;
                            break;
                        case 462547450:
                            if (!name.equals(lotNumberTag)) {
                                field = -1;
                                break;
                            }
                            field = 7;
                            break;
                        case 1468749003:
                            if (!name.equals(givenDateTag)) {
                                field = -1;
                                break;
                            }
                            field = 8;
                            break;
                        case 1901043637:
                            if (!name.equals(locationTag)) {
                                field = -1;
                                break;
                            }
                            field = 9;
                            break;
                        default:
                            field = -1;
                            break;
                    }
                    // Each known field reads its text through dispatch, passing the parser and the
                    // tag name, and stores it with the matching setter. A field of -1 instead
                    // calls dispatch with only the parser and discards the result.
                    switch (field) {
                        case 0:
                            // The result is cast to String, so this op code must reach a branch
                            // that returns text or null; any other object makes the cast throw
                            // ClassCastException.
                            immunization.setManufacturer((String) dispatch(44628, xmlPullParser, manufacturerTag));
                            break;
                        case 1:
                            immunization.setExpiryDate((String) dispatch(189128, xmlPullParser, expiryDateTag));
                            break;
                        case 2:
                            immunization.setComments((String) dispatch(99878, xmlPullParser, commentsTag));
                            break;
                        case 3:
                            immunization.setNo((String) dispatch(93503, xmlPullParser, noTag));
                            break;
                        case 4:
                            immunization.setDose((String) dispatch(165753, xmlPullParser, doseTag));
                            break;
                        case 5:
                            immunization.setName((String) dispatch(2128, xmlPullParser, nameTag));
                            break;
                        case 6:
                            immunization.setGivenBy((String) dispatch(17003, xmlPullParser, givenByTag));
                            break;
                        case 7:
                            immunization.setLotNumber((String) dispatch(119003, xmlPullParser, lotNumberTag));
                            break;
                        case 8:
                            immunization.setGivenDate((String) dispatch(110503, xmlPullParser, givenDateTag));
                            break;
                        case 9:
                            immunization.setLocation((String) dispatch(114753, xmlPullParser, locationTag));
                            break;
                        default:
                            dispatch(6381, xmlPullParser);
                            break;
                    }
                }
                // A field whose tag never appears keeps whatever value a new Immunization starts
                // with.
                return immunization;
            }
            case 5:
                // Takes only the parser and returns the dispatch result typed as
                // ImmunizationResponse, giving callers a single-argument entry point.
                return (ImmunizationResponse) dispatch(199759, (XmlPullParser) objArr[0]);
            case 7: {
                // reads the list of Immunization elements
                XmlPullParser xmlPullParser = (XmlPullParser) objArr[0];
                // The list element name is decoded as offset - (2*listKey + i). For example, at
                // index 0 the input is offset - 2*listKey.
                short listKey = (short) (SeedMixer.mixedInt() ^ 0xfffffa7e);
                int[] listChars = new int["".length()];
                CharCursor listCursor = new CharCursor("");
                int listLength = 0;
                while (listCursor.hasMore()) {
                    int nextChar = listCursor.nextChar();
                    Codec2 select = Codec2.select(nextChar);
                    listChars[listLength] = select.decode(select.offset(nextChar) - (listKey + listKey + listLength));
                    listLength++;
                }
                xmlPullParser.require(XmlPullParser.START_TAG, namespace, new String(listChars, 0, listLength));
                // Holds one Immunization per matching child, in document order. An element with no
                // matching children yields an empty list rather than null.
                List arrayList = new ArrayList();
                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // The item tag is decoded again for every child start tag. A match is parsed
                    // by a recursive dispatch and cast to Immunization; any other child goes to a
                    // different op code with just the parser.
                    if (xmlPullParser.getName().equals(ReflectionHelper.decryptString("", (short) (KeyProvider.getKeyValue() ^ 0x753c)))) {
                        arrayList.add((Immunization) dispatch(93501, xmlPullParser));
                        continue;
                    }
                    dispatch(199756, xmlPullParser);
                }
                return arrayList;
            }
            case 8: {
                // reads one ImmunizationDetail element
                XmlPullParser xmlPullParser = (XmlPullParser) objArr[0];
                // The expected element name comes from LibraryGuard.decodeString with a single
                // key, and require throws if the parser is on anything else.
                xmlPullParser.require(XmlPullParser.START_TAG, namespace, LibraryGuard.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0x4064)));
                ImmunizationDetail detail = new ImmunizationDetail();
                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = xmlPullParser.getName();

                    // Nine tag names are rebuilt per child here. The tenth is built only inside
                    // its own hash case further down.
                    String insNoTag = BinaryUtil.decodePair("", (short) (KeyProvider.getKeyValue() ^ 0x41a),
                            (short) (KeyProvider.getKeyValue() ^ 0x37cc));

                    short sexKey = (short) (Seeds.seedInt() ^ 0xa3b);
                    short sexShift = (short) (Seeds.seedInt() ^ 0x7dea);
                    int[] sexChars = new int["".length()];
                    CharCursor sexCursor = new CharCursor("");
                    int sexLength = 0;
                    while (sexCursor.hasMore()) {
                        int nextChar = sexCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        // Adds key, index, offset and shift. For example, index 3 gives sexKey + 3
                        // + offset + sexShift.
                        sexChars[sexLength] = select.decode(sexKey + sexLength + select.offset(nextChar) + sexShift);
                        sexLength++;
                    }
                    String sexTag = new String(sexChars, 0, sexLength);

                    String dobTag = ReflectionHelper.decodeString("", (short) (SeedMixer.mixedInt() ^ 0xffffa01f));
                    String hospitalPhoneTag = BinaryUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffff63));
                    String hospitalName1Tag = SignatureUtils2.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0x7fde));

                    short patientKey = (short) (KeyHolder.getKeyValue() ^ 0xffffe998);
                    int[] patientChars = new int["".length()];
                    CharCursor patientCursor = new CharCursor("");
                    int patientLength = 0;
                    while (patientCursor.hasMore()) {
                        int nextChar = patientCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        // Uses the same key-plus-index-plus-offset form as the location name in
                        // the immunization branch, but with its own key.
                        patientChars[patientLength] = select.decode(patientKey + patientLength + select.offset(nextChar));
                        patientLength++;
                    }
                    String patientTag = new String(patientChars, 0, patientLength);

                    String addressTag = PayloadUtil.decodeText("", (short) (KeyProvider.getKeyValue() ^ 0x1082));

                    short address2Key = (short) (SeedMixer.mixedInt() ^ 0xffffde2c);
                    short address2Step = (short) (SeedMixer.mixedInt() ^ 0xffffcfb6);
                    int[] address2Chars = new int["".length()];
                    CharCursor address2Cursor = new CharCursor("");
                    int address2Length = 0;
                    while (address2Cursor.hasMore()) {
                        int nextChar = address2Cursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        int offset = select.offset(nextChar);
                        short[] table = ShortTable.values;
                        // Groups as table[i % len] ^ (2*address2Key + i*address2Step), then adds
                        // the offset. ShortTable.values must be non-empty.
                        address2Chars[address2Length] = select.decode((table[address2Length % table.length] ^ address2Key + address2Key + address2Length * address2Step) + offset);
                        address2Length++;
                    }
                    String hospitalAddress2Tag = new String(address2Chars, 0, address2Length);

                    short address1Key = (short) (KeyProvider.getKeyValue() ^ 0x7964);
                    short address1Shift = (short) (KeyProvider.getKeyValue() ^ 0x4518);
                    int[] address1Chars = new int["".length()];
                    CharCursor address1Cursor = new CharCursor("");
                    int address1Length = 0;
                    while (address1Cursor.hasMore()) {
                        int nextChar = address1Cursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        // Subtracts the key plus the index, then the shift. At index 0 the input
                        // is offset - address1Key - address1Shift.
                        address1Chars[address1Length] = select.decode(select.offset(nextChar) - (address1Key + address1Length) - address1Shift);
                        address1Length++;
                    }
                    String hospitalAddress1Tag = new String(address1Chars, 0, address1Length);

                    int field;
                    // Uses the same hash-then-equals matching as the immunization branch. A
                    // mismatch in either step gives -1.
                    switch (name.hashCode()) {
                        case -1367036105:
                            if (!name.equals(hospitalAddress1Tag)) {
                                field = -1;
                                break;
                            }
                            field = 0;
                            break;
                        case -1367036104:
                            if (!name.equals(hospitalAddress2Tag)) {
                                field = -1;
                                break;
                            }
                            field = 1;
                            break;
                        case -1147692044:
                            if (!name.equals(addressTag)) {
                                field = -1;
                                break;
                            }
                            field = 2;
                            break;
                        case -791418107:
                            if (!name.equals(patientTag)) {
                                field = -1;
                                break;
                            }
                            field = 3;
                            break;
                        case -673649460:
                            if (!name.equals(hospitalName1Tag)) {
                                field = -1;
                                break;
                            }
                            field = 4;
                            break;
                        case -671591628:
                            if (!name.equals(hospitalPhoneTag)) {
                                field = -1;
                                break;
                            }
                            field = 5;
                            break;
                        case 67863:
                            if (!name.equals(dobTag)) {
                                field = -1;
                                break;
                            }
                            field = 6;
                            break;
                        case 83014:
                            if (!name.equals(sexTag)) {
                                field = -1;
                                break;
                            }
                            field = 7;
                            break;
                        // This tag is decoded only when the hash matches, then compared with
                        // equals. Its input is offset - (encListKey + i) + encListShift.
                        case 3456416: {
                            short encListKey = (short) (PcgRandom.getIntValue() ^ 0xffff8746);
                            short encListShift = (short) (PcgRandom.getIntValue() ^ 0xffffe23a);
                            int[] encListChars = new int["".length()];
                            CharCursor encListCursor = new CharCursor("");
                            int encListLength = 0;
                            while (encListCursor.hasMore()) {
                                int nextChar = encListCursor.nextChar();
                                Codec2 select = Codec2.select(nextChar);
                                encListChars[encListLength] = select.decode(select.offset(nextChar) - (encListKey + encListLength) + encListShift);
                                encListLength++;
                            }
                            if (!name.equals(new String(encListChars, 0, encListLength))) {
                                field = -1;
                                break;
                            }
                            field = 8;
                            break;
                        }
                        case 70807087:
                            if (!name.equals(insNoTag)) {
                                field = -1;
                                break;
                            }
                            field = 9;
                            break;
                        default:
                            field = -1;
                            break;
                    }
                    switch (field) {
                        case 0:
                            detail.setHospitalAddress1((String) dispatch(25503, xmlPullParser, hospitalAddress1Tag));
                            break;
                        case 1:
                            detail.setHospitalAddress2((String) dispatch(144503, xmlPullParser, hospitalAddress2Tag));
                            break;
                        case 2:
                            detail.setAddress((String) dispatch(182753, xmlPullParser, addressTag));
                            break;
                        case 3:
                            detail.setPatient((String) dispatch(191253, xmlPullParser, patientTag));
                            break;
                        case 4:
                            detail.setHospitalName1((String) dispatch(208253, xmlPullParser, hospitalName1Tag));
                            break;
                        case 5:
                            detail.setHospitalPhone((String) dispatch(121128, xmlPullParser, hospitalPhoneTag));
                            break;
                        case 6:
                            // Uses the same op code as the name field in the immunization branch,
                            // so both reach the same branch and are cast to String.
                            detail.setDOB((String) dispatch(2128, xmlPullParser, dobTag));
                            break;
                        case 7:
                            detail.setSex((String) dispatch(51003, xmlPullParser, sexTag));
                            break;
                        case 8:
                            // Unlike the other fields, no tag name is passed, and the result is
                            // cast to List. This op must therefore reach a branch that returns a
                            // List or null.
                            detail.setEncList((List) dispatch(65882, xmlPullParser));
                            break;
                        case 9:
                            detail.setInsNo((String) dispatch(23378, xmlPullParser, insNoTag));
                            break;
                        default:
                            // An unmatched child is handed to this op code with only the parser,
                            // and the result is ignored.
                            dispatch(148756, xmlPullParser);
                            break;
                    }
                }
                // A field whose tag never appears keeps the initial value of a new
                // ImmunizationDetail.
                return detail;
            }
            case 9: {
                // reads the ImmunizationResponse root element
                XmlPullParser xmlPullParser = (XmlPullParser) objArr[0];
                ImmunizationResponse immunizationResponse = new ImmunizationResponse();
                // The current name is read before any require, so the check below decides whether
                // to parse at all.
                String name = xmlPullParser.getName();
                short rootKey = (short) (MersenneRandom.randomInt() ^ 0xffff88d0);
                short rootStep = (short) (MersenneRandom.randomInt() ^ 0xfffff2ee);
                int[] rootChars = new int["".length()];
                CharCursor rootCursor = new CharCursor("");
                int rootLength = 0;
                while (rootCursor.hasMore()) {
                    int nextChar = rootCursor.nextChar();
                    Codec2 select = Codec2.select(nextChar);
                    rootChars[rootLength] = select.decode(select.offset(nextChar) - (rootLength * rootStep ^ rootKey));
                    rootLength++;
                }
                String rootTag = new String(rootChars, 0, rootLength);
                // If the root name differs, the method returns a response with no fields set and
                // leaves the parser where it was, instead of letting require throw.
                if (!name.equals(rootTag)) {
                    return immunizationResponse;
                }
                // The name is already known to match here, but require still throws if the current
                // event is not a START_TAG or the namespace differs.
                xmlPullParser.require(XmlPullParser.START_TAG, namespace, rootTag);
                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String childName = xmlPullParser.getName();
                    // The wrapper element name is decoded as key + index + offset - shift. For
                    // example, at index 0 the input is groupKey + offset - groupShift.
                    short groupKey = (short) (PcgRandom.getIntValue() ^ 0xffffc87e);
                    short groupShift = (short) (PcgRandom.getIntValue() ^ 0xffffc664);
                    int[] groupChars = new int["".length()];
                    CharCursor groupCursor = new CharCursor("");
                    int groupLength = 0;
                    while (groupCursor.hasMore()) {
                        int nextChar = groupCursor.nextChar();
                        Codec2 select = Codec2.select(nextChar);
                        groupChars[groupLength] = select.decode(groupKey + groupLength + select.offset(nextChar) - groupShift);
                        groupLength++;
                    }
                    if (childName.equals(new String(groupChars, 0, groupLength))) {
                        // Inside the matching wrapper, only start tags carrying the decoded item
                        // name are entered. Every other event is stepped over one at a time.
                        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG
                                    || !xmlPullParser.getName().equals(ReflectionHelper2.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffffbcff)))) {
                                continue;
                            }
                            // Inside an item, the schedule tag yields an ImmunizationDetail, the
                            // count tag yields the count text, and any other start tag goes to
                            // another op code with just the parser.
                            while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                String itemName = xmlPullParser.getName();
                                if (!itemName.equals(ReflectionHelper2.decodeName("", (short) (Seeds.seedInt() ^ 0x5ca5)))) {
                                    String countTag = IntegrityScanner.decodeString("",
                                            (short) (RandomSource.getSeedInt() ^ 0xffff966b), (short) (RandomSource.getSeedInt() ^ 0xffffec83));
                                    if (!itemName.equals(countTag)) {
                                        dispatch(176381, xmlPullParser);
                                        continue;
                                    }
                                    // Each matching element calls the setter again, so a later
                                    // count or schedule replaces an earlier one.
                                    immunizationResponse.setImmunizationCount((String) dispatch(176378, xmlPullParser, countTag));
                                    continue;
                                }
                                immunizationResponse.setSchedule((ImmunizationDetail) dispatch(131758, xmlPullParser));
                            }
                        }
                    }
                }
                // Returns the response whether or not any wrapper, item, count or schedule element
                // was found.
                return immunizationResponse;
            }
            default:
                // Passes the already reduced op, not the raw j, to XmlHelper's dispatch.
                return super.dispatch(op, objArr);
        }
    }
}
