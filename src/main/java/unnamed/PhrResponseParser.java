/*
 * Builds a PHRResponse from an XmlPullParser that sits on the document's root start tag. It fills
 * vital-sign entries, a problem list, an allergy list and an insurance list from nested elements
 * whose names are computed at run time by key-driven helpers and code-point loops. All parsing
 * runs inside one switch in parse, reached through execute and dispatch with an integer id: case 1
 * walks the document, case 5 re-enters with another id, and other selectors go to
 * XmlHelper.dispatch. Each nesting level loops on parser.next() until END_TAG, skips non-start
 * events, and either reads a known child or hands the parser to execute with a per-site id.
 */
package unnamed;

import com.cynelix.healow.pojo.myrecords.Allergy;
import com.cynelix.healow.pojo.myrecords.DateTime;
import com.cynelix.healow.pojo.myrecords.Description;
import com.cynelix.healow.pojo.myrecords.Insurance;
import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.pojo.myrecords.Problem;
import com.cynelix.healow.pojo.myrecords.Response;
import com.cynelix.healow.pojo.myrecords.Results;
import com.cynelix.healow.pojo.myrecords.VitalSignsResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtil;
import codec.CharCursor;
import unnamed.CharMapper;
import codec.Codec;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import codec.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import unnamed.StringCodec;
import codec.StringDecoder;
import unnamed.TextDecoder;

/**
 * Subclass of XmlHelper whose dispatch override routes every id into parse. Values read from
 * elements and unmatched elements both go back through execute, so a subclass that overrides
 * dispatch sees every nested call as well as outside ones.
 */
public class PhrResponseParser extends XmlHelper {

    /**
     * Parses a PHR response document. Tag names are decoded at runtime.
     */
    private Object parse(int __caseId__, Object... __args__) throws IOException, XmlPullParserException {
        // The divisor is 0x711ae01c XORed with the current MersenneRandom.randomInt() result, so
        // the branch taken depends on that call as well as on the id. A negative id gives a
        // negative remainder under Java's % operator and lands in default. A divisor of zero would
        // throw ArithmeticException here, before any parsing starts.
        int selector = __caseId__ % (0x711ae01c ^ MersenneRandom.randomInt());
        // Set by case 1 or case 5 and returned at the end of the method. The default branch
        // returns directly and never touches it.
        PHRResponse phrResponse;
        switch (selector) {
            case 1: {
                // Case 1 expects args[0] to be an XmlPullParser already positioned on the root
                // START_TAG, because getName() is read before any next() call.
                XmlPullParser parser = (XmlPullParser) __args__[0];
                // Created up front so that a document with an unexpected root, or with no
                // recognised sections, still yields a non-null response with no sections set.
                phrResponse = new PHRResponse();
                String rootName = parser.getName();
                // On a root-name mismatch the parser is passed on through execute with id 44631.
                // The break then returns the still-empty PHRResponse, so the caller gets an object
                // rather than an exception.
                if (!rootName.equals(BinaryUtil.decodeString("",
                        (short) (SeedMixer.newSeed() ^ 0xffffe019), (short) (SeedMixer.newSeed() ^ 0xffffb48b)))) {
                    execute(44631, parser);
                    break;
                }
                // Top-level loop. It ends at the first END_TAG that next() returns, and that is
                // the root's end tag only if every branch below has consumed its own element
                // through its end tag.
                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text, whitespace and other non-start events between elements are skipped,
                    // since only START_TAG events carry a name to match. The same guard opens
                    // every nested loop below.
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    String name = parser.getName();
                    // The first wrapper name is built one code point at a time from the literal.
                    // CharMapper.of picks a mapper for the code point, decode turns it into a
                    // number, and headerKey, headerKey2 and the index are added to it. encode then
                    // turns the sum back into a code point. At index 2, for example, the added
                    // offset is headerKey + 2 + headerKey2.
                    short headerKey = (short) (MersenneRandom.randomInt() ^ 0xfffff0aa);
                    short headerKey2 = (short) (MersenneRandom.randomInt() ^ 0xfffffcc6);
                    // The buffer is sized from the literal's length, and headerLength counts the
                    // slots filled, so only that prefix becomes the compared name.
                    int[] headerChars = new int["".length()];
                    CharCursor headerCursor = new CharCursor("");
                    int headerLength = 0;
                    while (headerCursor.hasNext()) {
                        int c = headerCursor.next();
                        CharMapper mapper = CharMapper.of(c);
                        headerChars[headerLength] = mapper.encode(headerKey + headerLength + mapper.decode(c) + headerKey2);
                        headerLength++;
                    }
                    // Wrapper elements are entered; their children are read by this loop.
                    if (name.equals(new String(headerChars, 0, headerLength))
                            || name.equals(TextDecoder.decodeText("", (short) (Seeds.value() ^ 0x4511)))) {
                        continue;
                    }

                    // The name used for the insurance container subtracts insuranceKey XORed with
                    // the index from each mapped value. At index 0 it subtracts insuranceKey
                    // itself, and at index 1 it subtracts insuranceKey ^ 1.
                    short insuranceKey = (short) (SeedMixer.newSeed() ^ 0xfffff699);
                    int[] insuranceChars = new int["".length()];
                    CharCursor insuranceCursor = new CharCursor("");
                    int insuranceLength = 0;
                    while (insuranceCursor.hasNext()) {
                        int c = insuranceCursor.next();
                        CharMapper mapper = CharMapper.of(c);
                        insuranceChars[insuranceLength] = mapper.encode(mapper.decode(c) - (insuranceKey ^ insuranceLength));
                        insuranceLength++;
                    }
                    // Three outcomes follow from this check. A name equal to the insurance tag
                    // falls through to the insurance loop further down, and a name equal to the
                    // section-container tag enters the section loop. Any other name is handed to
                    // execute with id 17006, and the loop moves on to the next event.
                    if (!name.equals(new String(insuranceChars, 0, insuranceLength))) {
                        if (!name.equals(ReflectionHelper.decryptText("", (short) (SeedMixer.newSeed() ^ 0xffff84bd)))) {
                            execute(17006, parser);
                            continue;
                        }
                        // Section loop. Each child start tag is classified as section 0, 1 or 2,
                        // or as -1 when unrecognised, and the matching branch reads that child in
                        // full before this loop calls next() again.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            String tName = parser.getName();
                            int section;
                            // The switch on hashCode only narrows the candidates. Each case still
                            // calls equals against the helper's result, so a different tag that
                            // happens to share the hash gets section -1 instead of being read as a
                            // section.
                            switch (tName.hashCode()) {
                                case -1156538934:
                                    if (!tName.equals(StringCodec.decode("", (short) (Seeds.value() ^ 0x42e8),
                                            (short) (Seeds.value() ^ 0x476d)))) {
                                        section = -1;
                                        break;
                                    }
                                    section = 0;
                                    break;
                                case -941230636:
                                    if (!tName.equals(PayloadUtil.decodeName("", (short) (RandomSource.nextInt() ^ 0xffff94e3)))) {
                                        section = -1;
                                        break;
                                    }
                                    section = 1;
                                    break;
                                case 1963757239:
                                    if (!tName.equals(PayloadUtil.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffee92)))) {
                                        section = -1;
                                        break;
                                    }
                                    section = 2;
                                    break;
                                default:
                                    section = -1;
                                    break;
                            }
                            // These four names are shared by all three section branches and are
                            // rebuilt for every section child. dateTag and labelTag name a child
                            // element, while dateValueTag and valueTag name the element inside it
                            // whose text is read.
                            String dateTag = Codec.decodeText("", (short) (KeySource.get() ^ 0x6210), (short) (KeySource.get() ^ 0xe4c));
                            short labelKey = (short) (KeySource.get() ^ 0x1769);
                            short labelKey2 = (short) (KeySource.get() ^ 0x2e51);
                            int[] labelChars = new int["".length()];
                            CharCursor labelCursor = new CharCursor("");
                            int labelLength = 0;
                            while (labelCursor.hasNext()) {
                                int c = labelCursor.next();
                                CharMapper mapper = CharMapper.of(c);
                                // For labelTag the offset per code point is labelKey2 minus
                                // (labelKey + index). At index 0 a mapped value v becomes v -
                                // labelKey + labelKey2, and at index 3 it becomes v - labelKey - 3
                                // + labelKey2.
                                labelChars[labelLength] = mapper.encode(mapper.decode(c) - (labelKey + labelLength) + labelKey2);
                                labelLength++;
                            }
                            String labelTag = new String(labelChars, 0, labelLength);
                            short dateValueKey = (short) (RandomSource.nextInt() ^ 0xffffad06);
                            short dateValueKey2 = (short) (RandomSource.nextInt() ^ 0xffffede4);
                            int[] dateValueChars = new int["".length()];
                            CharCursor dateValueCursor = new CharCursor("");
                            int dateValueLength = 0;
                            while (dateValueCursor.hasNext()) {
                                int c = dateValueCursor.next();
                                CharMapper mapper = CharMapper.of(c);
                                // For dateValueTag the subtracted amount is (index *
                                // dateValueKey2) ^ dateValueKey, because * binds tighter than ^.
                                // At index 0 this is just dateValueKey, and at index 2 it is (2 *
                                // dateValueKey2) ^ dateValueKey.
                                dateValueChars[dateValueLength] = mapper.encode(mapper.decode(c) - (dateValueLength * dateValueKey2 ^ dateValueKey));
                                dateValueLength++;
                            }
                            String dateValueTag = new String(dateValueChars, 0, dateValueLength);
                            short valueKey = (short) (KeySource.get() ^ 0x6352);
                            short valueKey2 = (short) (KeySource.get() ^ 0x609f);
                            int[] valueChars = new int["".length()];
                            CharCursor valueCursor = new CharCursor("");
                            int valueLength = 0;
                            while (valueCursor.hasNext()) {
                                int c = valueCursor.next();
                                CharMapper mapper = CharMapper.of(c);
                                // valueTag adds valueKey plus the index to each mapped value and
                                // subtracts valueKey2 from it.
                                valueChars[valueLength] = mapper.encode(valueKey + valueLength + mapper.decode(c) - valueKey2);
                                valueLength++;
                            }
                            String valueTag = new String(valueChars, 0, valueLength);
                            switch (section) {
                                case 0: {
                                    // value is shared by the nested entry loop and field loop. It
                                    // is reset to null after each field child and after each
                                    // entry, so one child's date or label text does not reach a
                                    // later child's Results or DateTime.
                                    String value = null;
                                    // The vital-signs holder starts with a null first argument and
                                    // an empty list. It is attached to the response before any
                                    // entry is read, so the response carries it even when the
                                    // section has no entries; finished entries are appended to its
                                    // vitalSigns list.
                                    VitalSignsResponse vitalSignsPayload = new VitalSignsResponse(null, new ArrayList<>());
                                    phrResponse.setVitalSignsResponse(vitalSignsPayload);
                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                            continue;
                                        }
                                        String modifiedName = parser.getName();
                                        // Only children whose name equals the result of
                                        // BinaryUtil.decodeString become Response objects. Any
                                        // other child goes to execute with id 55256.
                                        if (!modifiedName.equals(BinaryUtil.decodeString("",
                                                (short) (PcgRandom.getIntValue() ^ 0xffffa4b3),
                                                (short) (PcgRandom.getIntValue() ^ 0xfffff9c2)))) {
                                            execute(55256, parser);
                                        } else {
                                            // Per-entry accumulators. Any field that no matching
                                            // child sets stays null in the Response built after
                                            // the loop, and results stays null unless at least one
                                            // result child appears.
                                            String text = null;
                                            DateTime dateTime = null;
                                            List<Results> results = null;
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                }
                                                String string = parser.getName();
                                                int field;
                                                // Field 0 is the label child, field 1 a result
                                                // child, and field 2 the date child. -1 covers every
                                                // other name and sends it to execute in the default
                                                // branch.
                                                switch (string.hashCode()) {
                                                    case -56677412:
                                                        if (!string.equals(labelTag)) {
                                                            field = -1;
                                                            break;
                                                        }
                                                        field = 0;
                                                        break;
                                                    case 2603186: {
                                                        // The result-child name is built only inside this
                                                        // case, so names with a different hash never pay for
                                                        // it. Each mapped value gets resultKey, resultKey2
                                                        // and the index added.
                                                        short resultKey = (short) (KeySource.get() ^ 0x1bad);
                                                        short resultKey2 = (short) (KeySource.get() ^ 0x5384);
                                                        int[] resultChars = new int["".length()];
                                                        CharCursor resultCursor = new CharCursor("");
                                                        int resultLength = 0;
                                                        while (resultCursor.hasNext()) {
                                                            int c = resultCursor.next();
                                                            CharMapper mapper = CharMapper.of(c);
                                                            resultChars[resultLength] = mapper.encode(resultKey + resultLength + mapper.decode(c) + resultKey2);
                                                            resultLength++;
                                                        }
                                                        if (!string.equals(new String(resultChars, 0, resultLength))) {
                                                            field = -1;
                                                            break;
                                                        }
                                                        field = 1;
                                                        break;
                                                    }
                                                    case 1857393595:
                                                        if (!string.equals(dateTag)) {
                                                            field = -1;
                                                            break;
                                                        }
                                                        field = 2;
                                                        break;
                                                    default:
                                                        field = -1;
                                                        break;
                                                }
                                                switch (field) {
                                                    case 0:
                                                        // Reads every valueTag child of the label. If
                                                        // several appear, text keeps the last one read, and
                                                        // other children go to execute.
                                                        while (parser.next() != XmlPullParser.END_TAG) {
                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                continue;
                                                            }
                                                            String next = parser.getName();
                                                            if (!next.equals(valueTag)) {
                                                                execute(189131, parser);
                                                                continue;
                                                            }
                                                            // The matched value element is passed with its tag
                                                            // name to execute id 208253, and the returned object
                                                            // is cast to String as the entry text.
                                                            text = (String) execute(208253, parser, valueTag);
                                                        }
                                                        break;
                                                    case 1: {
                                                        // The list is created on the first result child and
                                                        // reused for later ones in the same entry, so one
                                                        // entry can carry several Results objects in
                                                        // document order.
                                                        if (results == null) {
                                                            results = new ArrayList<>();
                                                        }
                                                        // Reset for each result child, so a result lacking a
                                                        // value part or a detail part gets null there
                                                        // instead of the previous result's text.
                                                        String resultValue = null;
                                                        String resultDetail = null;
                                                        while (parser.next() != XmlPullParser.END_TAG) {
                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                continue;
                                                            }
                                                            String childName = parser.getName();
                                                            short rangeKey = (short) (SeedMixer.newSeed() ^ 0xffff9a90);
                                                            int[] rangeChars = new int["".length()];
                                                            CharCursor rangeCursor = new CharCursor("");
                                                            int rangeLength = 0;
                                                            while (rangeCursor.hasNext()) {
                                                                int c = rangeCursor.next();
                                                                CharMapper mapper = CharMapper.of(c);
                                                                // The range-child name subtracts rangeKey plus the
                                                                // index from each mapped value; at index 1 that is
                                                                // rangeKey + 1.
                                                                rangeChars[rangeLength] = mapper.encode(mapper.decode(c) - (rangeKey + rangeLength));
                                                                rangeLength++;
                                                            }
                                                            // Inside a result, a labelTag child stores its
                                                            // valueTag text in the shared value variable, and a
                                                            // child with the range name is read further below.
                                                            // Anything else goes to execute with id 61631.
                                                            if (!childName.equals(new String(rangeChars, 0, rangeLength))) {
                                                                if (!childName.equals(labelTag)) {
                                                                    execute(61631, parser);
                                                                    continue;
                                                                }
                                                                while (parser.next() != XmlPullParser.END_TAG) {
                                                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                        continue;
                                                                    }
                                                                    String tval = parser.getName();
                                                                    if (!tval.equals(valueTag)) {
                                                                        execute(51006, parser);
                                                                        continue;
                                                                    }
                                                                    // This sets the section-scoped value, which becomes
                                                                    // the first constructor argument of the Results
                                                                    // built when this result child ends.
                                                                    value = (String) execute(34003, parser, valueTag);
                                                                }
                                                                continue;
                                                            }
                                                            // Within the range child there are three paths. A
                                                            // child with the detail name holds nested detail
                                                            // elements, a child named resultValueTag gives
                                                            // resultValue directly, and any other child goes to
                                                            // execute with id 74381.
                                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                    continue;
                                                                }
                                                                String nval = parser.getName();
                                                                short detailKey = (short) (PcgRandom.getIntValue() ^ 0xffffc2a2);
                                                                int[] detailChars = new int["".length()];
                                                                CharCursor detailCursor = new CharCursor("");
                                                                int detailLength = 0;
                                                                while (detailCursor.hasNext()) {
                                                                    int c = detailCursor.next();
                                                                    CharMapper mapper = CharMapper.of(c);
                                                                    // The detail name subtracts detailKey XORed with the
                                                                    // index, the same rule as the insurance container
                                                                    // name but with its own key.
                                                                    detailChars[detailLength] = mapper.encode(mapper.decode(c) - (detailKey ^ detailLength));
                                                                    detailLength++;
                                                                }
                                                                if (!nval.equals(new String(detailChars, 0, detailLength))) {
                                                                    short resultValueKey = (short) (MersenneRandom.randomInt() ^ 0xffffd31c);
                                                                    int[] resultValueChars = new int["".length()];
                                                                    CharCursor resultValueCursor = new CharCursor("");
                                                                    int resultValueLength = 0;
                                                                    while (resultValueCursor.hasNext()) {
                                                                        int c = resultValueCursor.next();
                                                                        CharMapper mapper = CharMapper.of(c);
                                                                        // resultValueTag adds three times resultValueKey
                                                                        // plus the index to each mapped value. At index 2,
                                                                        // for example, a value v becomes v + 3 *
                                                                        // resultValueKey + 2.
                                                                        resultValueChars[resultValueLength] = mapper.encode(resultValueKey + resultValueKey + resultValueKey
                                                                                + resultValueLength + mapper.decode(c));
                                                                        resultValueLength++;
                                                                    }
                                                                    String resultValueTag = new String(resultValueChars, 0, resultValueLength);
                                                                    if (!nval.equals(resultValueTag)) {
                                                                        execute(74381, parser);
                                                                        continue;
                                                                    }
                                                                    // The continue skips the nested detail loop below,
                                                                    // which runs only for the detail-named child.
                                                                    resultValue = (String) execute(31878, parser, resultValueTag);
                                                                    continue;
                                                                }
                                                                // Reads the detail element's children, and each one
                                                                // named detailTag overwrites resultDetail, so the
                                                                // last such child wins.
                                                                while (parser.next() != XmlPullParser.END_TAG) {
                                                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                        continue;
                                                                    }
                                                                    String detailName = parser.getName();
                                                                    String detailTag = PayloadUtil.decodeText("", (short) (SeedTable.seed() ^ 0xffff9fd3));
                                                                    if (!detailName.equals(detailTag)) {
                                                                        execute(159381, parser);
                                                                        continue;
                                                                    }
                                                                    resultDetail = (String) execute(146628, parser, detailTag);
                                                                }
                                                            }
                                                        }
                                                        // Runs once per result child, after its end tag,
                                                        // even when none of its parts matched. An empty
                                                        // result element therefore still adds Results(value,
                                                        // null, null), where value itself may be null.
                                                        results.add(new Results(value, resultValue, resultDetail));
                                                        break;
                                                    }
                                                    case 2:
                                                        while (parser.next() != XmlPullParser.END_TAG) {
                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                continue;
                                                            }
                                                            String NewName = parser.getName();
                                                            if (!NewName.equals(dateValueTag)) {
                                                                execute(208256, parser);
                                                                continue;
                                                            }
                                                            value = (String) execute(142378, parser, dateValueTag);
                                                        }
                                                        // The DateTime is built from the last dateValueTag
                                                        // text, or from null when the date child holds no
                                                        // matching element. value is cleared again just
                                                        // below.
                                                        dateTime = new DateTime(value);
                                                        break;
                                                    default:
                                                        // Unrecognised children of an entry go to execute
                                                        // with id 140256 and contribute nothing to the
                                                        // Response.
                                                        execute(140256, parser);
                                                        break;
                                                }
                                                // Clearing here stops a date or label read for one
                                                // field child from reaching the Results of a later
                                                // result child in the same entry.
                                                value = null;
                                            }
                                            // Each entry element yields exactly one Response
                                            // appended to the holder's list, carrying whatever
                                            // text, date and results were found for it.
                                            vitalSignsPayload.vitalSigns.add(new Response(text, dateTime, results));
                                        }
                                        value = null;
                                    }
                                    continue;
                                }
                                case 1: {
                                    // The problem list is attached before reading, so an empty
                                    // section still sets an empty list on the response.
                                    List<Problem> problemList = new ArrayList<>();
                                    phrResponse.setProblems(problemList);
                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                            continue;
                                        }
                                        String recordName = parser.getName();
                                        short recordKey = (short) (SeedTable.seed() ^ 0xffffad33);
                                        int[] recordChars = new int["".length()];
                                        CharCursor recordCursor = new CharCursor("");
                                        int recordLength = 0;
                                        while (recordCursor.hasNext()) {
                                            int c = recordCursor.next();
                                            CharMapper mapper = CharMapper.of(c);
                                            // recordTag subtracts twice recordKey plus the index
                                            // from each mapped value. It is also compared with the
                                            // record's type text at the end, so it serves both as
                                            // the element name and as the accepted type.
                                            recordChars[recordLength] = mapper.encode(mapper.decode(c) - (recordKey + recordKey + recordLength));
                                            recordLength++;
                                        }
                                        String recordTag = new String(recordChars, 0, recordLength);
                                        // Children of the problems section that are not record
                                        // elements go to execute with id 34006 and produce no
                                        // Problem.
                                        if (!recordName.equals(recordTag)) {
                                            execute(34006, parser);
                                            continue;
                                        }
                                        // Per-record fields, declared inside the record loop so
                                        // one record's dates or description never carry over to
                                        // the next record.
                                        String recordType = null;
                                        Description description = null;
                                        DateTime dtStart = null;
                                        DateTime dtEnd = null;
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                continue;
                                            }
                                            String risk = parser.getName();
                                            int field;
                                            // The labelTag and dateTag cases reuse the hash
                                            // constants from the vital-signs switch. The other two
                                            // cases compare against names produced on demand by
                                            // CryptoUtils and TextDecoder.
                                            switch (risk.hashCode()) {
                                                case -902701378:
                                                    if (!risk.equals(CryptoUtils.decryptString("", (short) (KeySource.get() ^ 0x5b20)))) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 0;
                                                    break;
                                                case -56677412:
                                                    if (!risk.equals(labelTag)) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 1;
                                                    break;
                                                case 2622298:
                                                    if (!risk.equals(TextDecoder.decodeTag("", (short) (KeySource.get() ^ 0x6cea)))) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 2;
                                                    break;
                                                case 1857393595:
                                                    if (!risk.equals(dateTag)) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 3;
                                                    break;
                                                default:
                                                    field = -1;
                                                    break;
                                            }
                                            switch (field) {
                                                // Field 0 fills dtStart from a dateValueTag child,
                                                // and field 3 fills dtEnd the same way. Both build a
                                                // DateTime even when no matching child was found, in
                                                // which case null is passed.
                                                case 0: {
                                                    String dName = null;
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String val = parser.getName();
                                                        if (!val.equals(dateValueTag)) {
                                                            execute(46756, parser);
                                                            continue;
                                                        }
                                                        dName = (String) execute(187003, parser, dateValueTag);
                                                    }
                                                    dtStart = new DateTime(dName);
                                                    continue;
                                                }
                                                case 1: {
                                                    String dName = null;
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String val = parser.getName();
                                                        if (!val.equals(valueTag)) {
                                                            execute(204006, parser);
                                                            continue;
                                                        }
                                                        dName = (String) execute(146628, parser, valueTag);
                                                    }
                                                    // The label child supplies the description text
                                                    // through its valueTag element, and a label with no
                                                    // such element gives Description(null).
                                                    description = new Description(dName);
                                                    continue;
                                                }
                                                case 2:
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String val = parser.getName();
                                                        if (!val.equals(valueTag)) {
                                                            execute(187006, parser);
                                                            continue;
                                                        }
                                                        // recordType holds the text that decides, after the
                                                        // record ends, whether this record is kept.
                                                        recordType = (String) execute(170003, parser, valueTag);
                                                    }
                                                    continue;
                                                case 3: {
                                                    String dName = null;
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String val = parser.getName();
                                                        if (!val.equals(dateValueTag)) {
                                                            execute(76506, parser);
                                                            continue;
                                                        }
                                                        dName = (String) execute(80753, parser, dateValueTag);
                                                    }
                                                    dtEnd = new DateTime(dName);
                                                    continue;
                                                }
                                                default:
                                                    execute(195506, parser);
                                                    continue;
                                            }
                                        }
                                        // A record becomes a Problem only when its type text
                                        // equals recordTag, ignoring case. A missing type leaves
                                        // recordType null, equalsIgnoreCase(null) returns false,
                                        // and the record is dropped.
                                        if (recordTag.equalsIgnoreCase(recordType)) {
                                            problemList.add(new Problem(description, dtStart, dtEnd));
                                        }
                                    }
                                    continue;
                                }
                                case 2: {
                                    // Attached before reading, like the problem list, so an empty
                                    // section still sets an empty allergy list.
                                    List<Allergy> allergyList = new ArrayList<>();
                                    phrResponse.setAllergies(allergyList);
                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                            continue;
                                        }
                                        String name1 = parser.getName();
                                        short allergyKey = (short) (KeyProvider.getKey() ^ 0xffffe2f0);
                                        int[] allergyChars = new int["".length()];
                                        CharCursor allergyCursor = new CharCursor("");
                                        int allergyLength = 0;
                                        while (allergyCursor.hasNext()) {
                                            int c = allergyCursor.next();
                                            CharMapper mapper = CharMapper.of(c);
                                            // The allergy record name subtracts three times
                                            // allergyKey plus the index from each mapped value.
                                            allergyChars[allergyLength] = mapper.encode(mapper.decode(c) - (allergyKey + allergyKey + allergyKey + allergyLength));
                                            allergyLength++;
                                        }
                                        if (!name1.equals(new String(allergyChars, 0, allergyLength))) {
                                            execute(153006, parser);
                                            continue;
                                        }
                                        // Per-record fields, passed to Allergy in the order id,
                                        // date, g1, g2. Each stays null when its child is missing,
                                        // and an Allergy is still added.
                                        String g1 = null;
                                        String g2 = null;
                                        String id = null;
                                        DateTime dt = null;
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                continue;
                                            }
                                            String ids = parser.getName();
                                            int field;
                                            switch (ids.hashCode()) {
                                                // Cases 0 and 2 differ only in the name checked and
                                                // the field filled: both step into a labelTag child
                                                // and read its valueTag text, into g1 and g2
                                                // respectively. Case 1 is the labelTag child itself,
                                                // whose valueTag text fills id, and case 3 reads a
                                                // date as the other sections do.
                                                case -802865591:
                                                    if (!ids.equals(IntegrityScanner.decodeString("",
                                                            (short) (MersenneRandom.randomInt() ^ 0xffffe0f2),
                                                            (short) (MersenneRandom.randomInt() ^ 0xffffe8ce)))) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 0;
                                                    break;
                                                case -56677412:
                                                    if (!ids.equals(labelTag)) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 1;
                                                    break;
                                                case 1724034930:
                                                    if (!ids.equals(ReflectionHelper2.decodeName("", (short) (KeyProvider.getKey() ^ 0xffffa448)))) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 2;
                                                    break;
                                                case 1857393595:
                                                    if (!ids.equals(dateTag)) {
                                                        field = -1;
                                                        break;
                                                    }
                                                    field = 3;
                                                    break;
                                                default:
                                                    field = -1;
                                                    break;
                                            }
                                            switch (field) {
                                                case 0:
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String text = parser.getName();
                                                        if (!text.equals(labelTag)) {
                                                            execute(6, parser);
                                                            continue;
                                                        }
                                                        // The read goes two levels deep: the outer child
                                                        // must be labelTag, and each valueTag inside it
                                                        // overwrites g1.
                                                        while (parser.next() != XmlPullParser.END_TAG) {
                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                continue;
                                                            }
                                                            String inner = parser.getName();
                                                            if (!inner.equals(valueTag)) {
                                                                execute(157256, parser);
                                                                continue;
                                                            }
                                                            g1 = (String) execute(172128, parser, valueTag);
                                                        }
                                                    }
                                                    continue;
                                                case 1:
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String text = parser.getName();
                                                        if (!text.equals(valueTag)) {
                                                            execute(125381, parser);
                                                            continue;
                                                        }
                                                        id = (String) execute(53128, parser, valueTag);
                                                    }
                                                    continue;
                                                case 2:
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String text = parser.getName();
                                                        if (!text.equals(labelTag)) {
                                                            execute(144506, parser);
                                                            continue;
                                                        }
                                                        while (parser.next() != XmlPullParser.END_TAG) {
                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                continue;
                                                            }
                                                            String inner = parser.getName();
                                                            if (!inner.equals(valueTag)) {
                                                                execute(153006, parser);
                                                                continue;
                                                            }
                                                            g2 = (String) execute(46753, parser, valueTag);
                                                        }
                                                    }
                                                    continue;
                                                case 3: {
                                                    String dateText = null;
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String recodes = parser.getName();
                                                        if (!recodes.equals(dateValueTag)) {
                                                            execute(10631, parser);
                                                            continue;
                                                        }
                                                        dateText = (String) execute(55253, parser, dateValueTag);
                                                    }
                                                    dt = new DateTime(dateText);
                                                    continue;
                                                }
                                                default:
                                                    execute(91381, parser);
                                                    continue;
                                            }
                                        }
                                        // Built after the record's end tag, so every record
                                        // element produces one Allergy regardless of which of its
                                        // children matched.
                                        Allergy allergy = new Allergy(id, dt, g1, g2);
                                        allergyList.add(allergy);
                                    }
                                    continue;
                                }
                                default:
                                    // Unrecognised section children are handed to execute with id
                                    // 148756, and the section loop continues with the next event.
                                    execute(148756, parser);
                                    continue;
                            }
                        }
                        continue;
                    }
                    // Insurance loop over the container's direct children. Each child with the
                    // list name is read as a list of plans, and any other child goes to execute
                    // with id 182756.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        // A new list is created for each child start tag, before the name check,
                        // and it reaches the response only after its first plan is added.
                        List<Insurance> insuranceList = new ArrayList<>();
                        String name2 = parser.getName();
                        short listKey = (short) (KeySource.get() ^ 0x5e29);
                        int[] listChars = new int["".length()];
                        CharCursor listCursor = new CharCursor("");
                        int listLength = 0;
                        while (listCursor.hasNext()) {
                            int c = listCursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int shift = mapper.decode(c);
                            short[] table = ShortTable.values;
                            // The list name mixes in ShortTable.values, indexed by the position
                            // modulo the table's length. Because + binds tighter than ^, the term
                            // is table[i % n] ^ (listKey + listKey + i), and the mapped value is
                            // added to it; at index 0 that is table[0] ^ (2 * listKey).
                            listChars[listLength] = mapper.encode((table[listLength % table.length] ^ listKey + listKey + listLength) + shift);
                            listLength++;
                        }
                        if (!name2.equals(new String(listChars, 0, listLength))) {
                            execute(182756, parser);
                            continue;
                        }
                        // Starts at -1 for each list element and is changed only by a priority
                        // child whose text converts without a NumberFormatException.
                        int priority = -1;
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            String plan = parser.getName();
                            short planKey = (short) (RandomSource.nextInt() ^ 0xfffffc9f);
                            short planKey2 = (short) (RandomSource.nextInt() ^ 0xffff8356);
                            int[] planChars = new int["".length()];
                            CharCursor planCursor = new CharCursor("");
                            int planLength = 0;
                            while (planCursor.hasNext()) {
                                int c = planCursor.next();
                                CharMapper mapper = CharMapper.of(c);
                                int shift = mapper.decode(c);
                                short[] table = ShortTable.values;
                                // Same table scheme as the list name, but the index is multiplied
                                // by planKey2, giving table[i % n] ^ (2 * planKey + i * planKey2)
                                // plus the mapped value.
                                planChars[planLength] = mapper.encode((table[planLength % table.length] ^ planKey + planKey + planLength * planKey2) + shift);
                                planLength++;
                            }
                            // Children of the list that are not plan elements go to execute with
                            // id 165756.
                            if (!plan.equals(new String(planChars, 0, planLength))) {
                                execute(165756, parser);
                                continue;
                            }
                            // Per-plan values, passed to the Insurance constructor in the order
                            // recode, planName, insu, priority. Any of the string values that no
                            // child supplies stays null.
                            String recode = null;
                            String planName = null;
                            String insu = null;
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                String recodes = parser.getName();
                                // Four field names are rebuilt for every plan child. recodeTag and
                                // priorityTag come from helper calls, and insuTag and planNameTag
                                // come from the code-point loops below.
                                String recodeTag = Codec.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff908a),
                                        (short) (RandomSource.nextInt() ^ 0xffff8a29));
                                short insuKey = (short) (Seeds.value() ^ 0x7cdc);
                                short insuKey2 = (short) (Seeds.value() ^ 0x63e9);
                                int[] insuChars = new int["".length()];
                                CharCursor insuCursor = new CharCursor("");
                                int insuLength = 0;
                                while (insuCursor.hasNext()) {
                                    int c = insuCursor.next();
                                    CharMapper mapper = CharMapper.of(c);
                                    // insuTag uses the same rule as labelTag, value minus (insuKey
                                    // + index) plus insuKey2, with its own keys.
                                    insuChars[insuLength] = mapper.encode(mapper.decode(c) - (insuKey + insuLength) + insuKey2);
                                    insuLength++;
                                }
                                String insuTag = new String(insuChars, 0, insuLength);
                                String priorityTag = StringDecoder.decode("", (short) (Seeds.value() ^ 0x7cfe),
                                        (short) (Seeds.value() ^ 0x7aa9));
                                short planNameKey = (short) (MersenneRandom.randomInt() ^ 0xffff8e69);
                                short planNameKey2 = (short) (MersenneRandom.randomInt() ^ 0xffffe571);
                                int[] planNameChars = new int["".length()];
                                CharCursor planNameCursor = new CharCursor("");
                                int planNameLength = 0;
                                while (planNameCursor.hasNext()) {
                                    int c = planNameCursor.next();
                                    CharMapper mapper = CharMapper.of(c);
                                    // planNameTag uses the same rule as valueTag, value plus
                                    // planNameKey plus the index minus planNameKey2.
                                    planNameChars[planNameLength] = mapper.encode(planNameKey + planNameLength + mapper.decode(c) - planNameKey2);
                                    planNameLength++;
                                }
                                String planNameTag = new String(planNameChars, 0, planNameLength);
                                int field;
                                // The hash narrows the candidates and equals confirms them, as in
                                // the other switches. Field 0 is the plan name, 1 the priority, 2
                                // insu and 3 recode, while -1 covers anything else.
                                switch (recodes.hashCode()) {
                                    case -1963164631:
                                        if (!recodes.equals(planNameTag)) {
                                            field = -1;
                                            break;
                                        }
                                        field = 0;
                                        break;
                                    case 79772256:
                                        if (!recodes.equals(priorityTag)) {
                                            field = -1;
                                            break;
                                        }
                                        field = 1;
                                        break;
                                    case 1656278740:
                                        if (!recodes.equals(insuTag)) {
                                            field = -1;
                                            break;
                                        }
                                        field = 2;
                                        break;
                                    case 1956437913:
                                        if (!recodes.equals(recodeTag)) {
                                            field = -1;
                                            break;
                                        }
                                        field = 3;
                                        break;
                                    default:
                                        field = -1;
                                        break;
                                }
                                switch (field) {
                                    case 0:
                                        // The plan name and recode are both read through execute
                                        // id 44628, each with its own tag name.
                                        planName = (String) execute(44628, parser, planNameTag);
                                        continue;
                                    case 1:
                                        try {
                                            // The priority text is read through execute id 3, then
                                            // converted by NumberParser2.dispatch with id 191279
                                            // and -1 as a further argument. The returned object is
                                            // cast to Integer and unboxed into priority.
                                            priority = (Integer) NumberParser2.dispatch(191279, (String) execute(3, parser, priorityTag), -1);
                                            continue;
                                        } catch (NumberFormatException ex) {
                                            short tagKey = (short) (KeyProvider.getKey() ^ 0xffffdbb2);
                                            int[] tagChars = new int["".length()];
                                            CharCursor tagCursor = new CharCursor("");
                                            int tagLength = 0;
                                            while (tagCursor.hasNext()) {
                                                int c = tagCursor.next();
                                                CharMapper mapper = CharMapper.of(c);
                                                // The first string handed to
                                                // CommonUtilities.dispatch subtracts three times
                                                // tagKey plus the index from each mapped value. The
                                                // second adds messageKey XORed with the index.
                                                tagChars[tagLength] = mapper.encode(mapper.decode(c) - (tagKey + tagKey + tagKey + tagLength));
                                                tagLength++;
                                            }
                                            String logTag = new String(tagChars, 0, tagLength);
                                            short messageKey = (short) (KeyProvider.getKey() ^ 0xfffffafc);
                                            int[] messageChars = new int["".length()];
                                            CharCursor messageCursor = new CharCursor("");
                                            int messageLength = 0;
                                            while (messageCursor.hasNext()) {
                                                int c = messageCursor.next();
                                                CharMapper mapper = CharMapper.of(c);
                                                messageChars[messageLength] = mapper.encode((messageKey ^ messageLength) + mapper.decode(c));
                                                messageLength++;
                                            }
                                            String logMessage = new String(messageChars, 0, messageLength);
                                            // Passes the exception, a true flag and both built
                                            // strings to CommonUtilities.dispatch with id 8566,
                                            // rather than letting the exception leave parse.
                                            CommonUtilities.dispatch(8566, ex, true, logTag, logMessage);
                                            continue;
                                        }
                                    case 2:
                                        insu = (String) execute(174253, parser, insuTag);
                                        continue;
                                    case 3:
                                        recode = (String) execute(44628, parser, recodeTag);
                                        continue;
                                    default:
                                        execute(199756, parser);
                                        continue;
                                }
                            }
                            // Every plan element yields one Insurance, even one with no matching
                            // children.
                            Insurance insurance = new Insurance(recode, planName, insu, priority);
                            insuranceList.add(insurance);
                            // Collections.sort requires Insurance to be Comparable, and sorting
                            // after each add keeps this list ordered by that comparison. The same
                            // list object is then passed to setInsuranceList again after every
                            // plan.
                            Collections.sort(insuranceList);
                            phrResponse.setInsuranceList(insuranceList);
                        }
                    }
                }
                // Leads to returning phrResponse with whatever sections were found during the
                // walk.
                break;
            }
            case 5:
                // Re-enters through execute with id 36126 and casts the result to PHRResponse. A
                // result of any other type would throw ClassCastException here.
                phrResponse = (PHRResponse) execute(36126, (XmlPullParser) __args__[0]);
                break;
            default:
                // Passes the reduced selector, not the original id, to XmlHelper.dispatch and
                // returns its result without touching phrResponse.
                return super.dispatch(selector, __args__);
        }
        return phrResponse;
    }

    @Override
    public Object dispatch(int __key__, Object... __args__) throws IOException, XmlPullParserException {
        // Every id sent to dispatch, including those from the nested execute calls, is resolved by
        // the switch in parse.
        return parse(__key__, __args__);
    }

    public Object execute(int __key__, Object... __args__) throws IOException, XmlPullParserException {
        // Public entry point. Because it calls the overridable dispatch rather than parse, callers
        // and the nested calls inside parse go through the same routing.
        return dispatch(__key__, __args__);
    }
}
