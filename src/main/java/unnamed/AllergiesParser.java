/*
 * Parses allergy data from an XmlPullParser into AllergiesResponse, Allergy and DateTime objects.
 * Every routine is reached through dispatch, which forwards to parseElement: the id is reduced to
 * a case number, and any number without a case goes to the superclass. Routines call dispatch
 * again with other ids to read child values, parse nested records or pass over children they do
 * not use, so one element tree is walked by a chain of these calls that all share the one parser.
 * Each element routine requires a START_TAG (event 2) with an expected name in the inherited
 * namespace, then reads children until the next END_TAG (event 3). Element names are built at run
 * time rather than written as literals.
 */
package unnamed;

import com.cynelix.healow.pojo.myrecords.AllergiesResponse;
import com.cynelix.healow.pojo.myrecords.Allergy;
import com.cynelix.healow.pojo.myrecords.DateTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import reflect.BaseMethod;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import reflect.MessageDecoder;
import app.reflect.PcgRandom;
import reflect.PrimaryKeyProvider;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * XmlHelper supplies the namespace field and handles, through its own dispatch, every case number
 * this class does not.
 */
public class AllergiesParser extends XmlHelper {

    // Routes a method id to the XML parsing routine for allergy records; unknown ids go to the superclass.
    private Object parseElement(int method, Object... args) throws IOException, XmlPullParserException {
        // Java's % keeps the sign of the dividend, so a negative id gives a zero or negative
        // remainder and falls to the superclass; the divisor is recomputed on every call, and if
        // it is ever zero an ArithmeticException is thrown.
        int reduced = method % (0x711AE01C ^ MersenneRandom.randomInt());
        Object item;
        switch (reduced) {
            case 1:
            {
                // Case 1 reads one allergy record, so the parser must be on the record's start
                // tag.
                XmlPullParser parser = (XmlPullParser) args[0];
                short key = (short) (SecondaryKeyProvider.getKey() ^ 0xffffa9bc);
                // Builds the record's element name one code point at a time, subtracting the key
                // plus the position from each; require then throws XmlPullParserException unless
                // the current event is a START_TAG with that name.
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[length] = codec.encode(codec.decode(c) - (key + length));
                    length++;
                }
                parser.require(2, namespace, new String(chars, 0, length));
                // Any field whose child element is absent stays null and is passed to the Allergy
                // constructor as null.
                String title = null;
                DateTime dateTime = null;
                String detail = null;
                String comment = null;
                while (true) {
                    // The first END_TAG ends the record, so every child routine called below must
                    // return with its own element fully consumed, or the child's end tag would end
                    // the record early.
                    int next = parser.next();
                    // field starts at 3, so the last hash case, which changes it only on a
                    // mismatch, selects the date field when the name matches.
                    int field = 3;
                    if (next == 3) {
                        break;
                    }
                    // Text and other non-tag events between children are passed over.
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String tag = parser.getName();
                    // The hash only narrows the choice, and equals against the built name confirms
                    // it, because different names can share a hash; a failed check sets field to
                    // -1, so the child is passed over instead of read into the wrong field.
                    switch (tag.hashCode()) {
                        case -802865591:
                        {
                            short tagKey = (short) (Seeds.seedInt() ^ 0x1ef9);
                            int[] tagChars = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int c = tagCursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int decoded = codec.decode(c);
                                short[] table = ShortTable.KEY;
                                // By operator precedence this is table[i % length] ^ (2 * key +
                                // i), added to the source code point; for table entry 5, key 1 and
                                // index 0 that is 5 ^ 2 = 7.
                                tagChars[tagLength] = codec.encode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + decoded);
                                tagLength++;
                            }
                            if (!tag.equals(new String(tagChars, 0, tagLength))) {
                                field = -1;
                                break;
                            }
                            field = 0;
                            break;
                        }
                        case -56677412:
                        {
                            short tagKey = (short) (MersenneRandom.randomInt() ^ 0xffffd630);
                            int[] tagChars = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int c = tagCursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(c));
                                tagLength++;
                            }
                            if (!tag.equals(new String(tagChars, 0, tagLength))) {
                                field = -1;
                                break;
                            }
                            field = 1;
                            break;
                        }
                        case 1724034930:
                        {
                            short tagKey = (short) (PcgRandom.getIntValue() ^ 0xffffb374);
                            int[] tagChars = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int c = tagCursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                tagChars[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(c));
                                tagLength++;
                            }
                            if (!tag.equals(new String(tagChars, 0, tagLength))) {
                                field = -1;
                                break;
                            }
                            field = 2;
                            break;
                        }
                        case 1857393595:
                            // Here the name comes from MessageDecoder instead of an inline loop,
                            // and a match leaves field at 3.
                            if (!tag.equals(MessageDecoder.decodeMessage("", (short) (Seeds.seedInt() ^ 0x1f62)))) {
                                field = -1;
                            }
                            break;
                        default:
                            field = -1;
                            break;
                    }
                    // Each matched child is read by its own routine and stored, and a repeated
                    // child overwrites the earlier value; unmatched children go to a separate
                    // routine.
                    switch (field) {
                        case 0:
                            detail = (String) dispatch(206135, parser);
                            continue;
                        case 1:
                            title = (String) dispatch(6384, parser);
                            continue;
                        case 2:
                            comment = (String) dispatch(51007, parser);
                            continue;
                        case 3:
                            dateTime = (DateTime) dispatch(104133, parser);
                            continue;
                        default:
                            dispatch(136006, parser);
                            continue;
                    }
                }
                // The constructor takes title, date, detail, comment, which is not the order in
                // which the field numbers assign them.
                item = new Allergy(title, dateTime, detail, comment);
                break;
            }
            case 5:
            {
                // Case 5 only delegates to another routine and casts its result, so that routine
                // must return an AllergiesResponse or a ClassCastException is thrown.
                item = (AllergiesResponse) dispatch(97761, (XmlPullParser) args[0]);
                break;
            }
            case 7:
            {
                // Case 7 returns the text of one named child as a String, or null if the element
                // has no such child; if the child repeats, the last one wins.
                XmlPullParser parser = (XmlPullParser) args[0];
                short key = (short) (PrimaryKeyProvider.getKey() ^ 0x4394);
                short step = (short) (PrimaryKeyProvider.getKey() ^ 0x6f18);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int decoded = codec.decode(c);
                    short[] table = ShortTable.KEY;
                    // By precedence each code point gains table[i % length] ^ (2 * key + i *
                    // step).
                    chars[length] = codec.encode((table[length % table.length] ^ key + key + length * step) + decoded);
                    length++;
                }
                parser.require(2, namespace, new String(chars, 0, length));
                String id = null;
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String tag = parser.getName();
                    short tagKey = (short) (PrimaryKeyProvider.getKey() ^ 0x124);
                    short tagOffset = (short) (PrimaryKeyProvider.getKey() ^ 0x9a7);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        tagChars[tagLength] = codec.encode(codec.decode(c) - (tagKey + tagLength) - tagOffset);
                        tagLength++;
                    }
                    if (!tag.equals(new String(tagChars, 0, tagLength))) {
                        dispatch(91381, parser);
                        continue;
                    }
                    id = (String) dispatch(42509, parser);
                }
                item = id;
                break;
            }
            case 8:
            {
                // Case 8 wraps one child's value in a DateTime, which is built even when no child
                // matched, with a null value.
                XmlPullParser parser = (XmlPullParser) args[0];
                short key = (short) (Seeds.seedInt() ^ 0x2e97);
                short offset = (short) (Seeds.seedInt() ^ 0x6f86);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[length] = codec.encode(codec.decode(c) - (key + length) + offset);
                    length++;
                }
                parser.require(2, namespace, new String(chars, 0, length));
                String value = null;
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String tag = parser.getName();
                    short tagKey = (short) (SeedTable.getCachedSeed() ^ 0xffffda3e);
                    short tagStep = (short) (SeedTable.getCachedSeed() ^ 0xffffa800);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Here * binds before ^, so each code point loses (i * step) ^ key.
                        tagChars[tagLength] = codec.encode(codec.decode(c) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String expectedTag = new String(tagChars, 0, tagLength);
                    if (!tag.equals(expectedTag)) {
                        dispatch(110506, parser);
                        continue;
                    }
                    // The matched name is passed as a second argument along with the parser.
                    value = (String) dispatch(129628, parser, expectedTag);
                }
                item = new DateTime(value);
                break;
            }
            case 9:
            {
                // Case 9 returns the text of one named child, or null, in the same shape as case
                // 7, but the child name comes from BaseMethod.decodeName.
                XmlPullParser parser = (XmlPullParser) args[0];
                short key = (short) (SeedMixer.newSeed() ^ 0xffffba2e);
                short offset = (short) (SeedMixer.newSeed() ^ 0xffffc511);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[length] = codec.encode(key + length + codec.decode(c) - offset);
                    length++;
                }
                parser.require(2, namespace, new String(chars, 0, length));
                String value = null;
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String tag = parser.getName();
                    String expectedTag = BaseMethod.decodeName("", (short) (SecondaryKeyProvider.getKey() ^ 0xffffc780));
                    if (!tag.equals(expectedTag)) {
                        dispatch(106256, parser);
                        continue;
                    }
                    value = (String) dispatch(165753, parser, expectedTag);
                }
                item = value;
                break;
            }
            case 10:
            {
                // Case 10 takes its root name from BaseMethod.decodeText and returns one child's
                // text, or null.
                XmlPullParser parser = (XmlPullParser) args[0];
                parser.require(2, namespace, BaseMethod.decodeText("", (short) (Seeds.seedInt() ^ 0xded)));
                String value = null;
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String tag = parser.getName();
                    short key = (short) (SecondaryKeyProvider.getKey() ^ 0xffff9a56);
                    short step = (short) (SecondaryKeyProvider.getKey() ^ 0xffffa98a);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        short[] table = ShortTable.KEY;
                        // By precedence each code point loses table[i % length] ^ (i * step +
                        // key).
                        chars[length] = codec.encode(decoded - (table[length % table.length] ^ length * step + key));
                        length++;
                    }
                    if (!tag.equals(new String(chars, 0, length))) {
                        dispatch(36131, parser);
                        continue;
                    }
                    value = (String) dispatch(182759, parser);
                }
                item = value;
                break;
            }
            case 11:
            {
                // Case 11 reads a whole response, and the parser must already be on a START_TAG,
                // since getName returns null on other events and the equals calls below would then
                // throw NullPointerException.
                XmlPullParser parser = (XmlPullParser) args[0];
                List<Allergy> allergyList = new ArrayList<>();
                // The response is created before any check, with a null status, so it is returned
                // with an empty list when neither accepted root name matches.
                AllergiesResponse allergiesResponse = new AllergiesResponse(null, allergyList);
                item = allergiesResponse;
                String tag = parser.getName();
                String rootTag = IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffd930));
                // Two root names are accepted: the first leads to the status loop below, the
                // second to the list loop in this branch; any other name returns at once without
                // moving the parser.
                if (!tag.equals(rootTag)) {
                    if (!tag.equals(ReflectionHelper.decryptString("", (short) (SecondaryKeyProvider.getKey() ^ 0xffffd709)))) {
                        break;
                    }
                    // Each matching child is parsed as an Allergy and appended in document order,
                    // and any other child goes to a separate routine.
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        String name = parser.getName();
                        short key = (short) (SeedTable.getCachedSeed() ^ 0xffffb86b);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            chars[length] = codec.encode(key + key + length + codec.decode(c));
                            length++;
                        }
                        if (!name.equals(new String(chars, 0, length))) {
                            dispatch(29756, parser);
                            continue;
                        }
                        allergyList.add((Allergy) dispatch(23376, parser));
                    }
                    break;
                }
                // require also checks the event type and namespace, which the name comparison
                // above does not.
                parser.require(2, namespace, rootTag);
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String name = parser.getName();
                    short key = (short) (SeedTable.getCachedSeed() ^ 0xffffc203);
                    short step = (short) (SeedTable.getCachedSeed() ^ 0xffff8ae1);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        chars[length] = codec.encode((length * step ^ key) + codec.decode(c));
                        length++;
                    }
                    // Wrapper elements are entered without being consumed, so their children are read here.
                    if (!name.equals(new String(chars, 0, length))) {
                        short otherKey = (short) (PcgRandom.getIntValue() ^ 0xfffff2ad);
                        short otherOffset = (short) (PcgRandom.getIntValue() ^ 0xffffc044);
                        int[] otherChars = new int["".length()];
                        CharCursor otherCursor = new CharCursor("");
                        int otherLength = 0;
                        while (otherCursor.hasNext()) {
                            int c = otherCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            otherChars[otherLength] = codec.encode(otherKey + otherLength + codec.decode(c) + otherOffset);
                            otherLength++;
                        }
                        if (name.equals(new String(otherChars, 0, otherLength))) {
                            continue;
                        }
                        // Only the status child sets a value: it replaces the null status given at
                        // construction, and a repeated status child overwrites it.
                        String statusTag = ReflectionHelper.decryptText("", (short) (SeedMixer.newSeed() ^ 0xffff8b92));
                        if (!name.equals(statusTag)) {
                            dispatch(138131, parser);
                            continue;
                        }
                        allergiesResponse.setStatus((String) dispatch(87128, parser, statusTag));
                    }
                }
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return item;
    }

    @Override
    public Object dispatch(int method, Object... args) throws IOException, XmlPullParserException {
        return parseElement(method, args);
    }
}
