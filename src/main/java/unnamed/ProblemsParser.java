/*
 * Reads a problems document from an XmlPullParser into a ProblemsResponse. The element names it
 * looks for are rebuilt at runtime, and each id passed to dispatch is reduced by a remainder
 * against a runtime divisor. Remainder 1 runs the parse, remainder 5 reparses through another id,
 * and anything else goes to the superclass helper with the reduced id. Depending on the current
 * element, one call collects either a title or a list of problems, never both. Field elements
 * inside each problem are matched by hash code, then by equality, and a Problem is kept only when
 * its topic names the problem element.
 */
package unnamed;

import com.cynelix.healow.pojo.myrecords.DateTime;
import com.cynelix.healow.pojo.myrecords.Description;
import com.cynelix.healow.pojo.myrecords.Problem;
import com.cynelix.healow.pojo.myrecords.ProblemsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.CharCursor;
import unnamed.CharMapper;
import unnamed.KeyProvider;
import app.reflect.KeyedStringDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.StringUnmasker;

public class ProblemsParser extends XmlHelper {

    @Override
    public Object dispatch(int methodId, Object... args) throws IOException, XmlPullParserException {
        return parseProblemsResponse(methodId, args);
    }

    /**
     * Works on the reduced id, so every dispatch call, including the internal ones below, passes
     * through this switch again. Ids that reduce to neither 1 nor 5 reach XmlHelper.dispatch with
     * the reduced value, not the original.
     */
    private Object parseProblemsResponse(int methodId, Object... args) throws IOException, XmlPullParserException {
        int localId = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (localId) {
            case 1: {
                // Expects the parser on a start tag, whose name picks which of the two layouts is
                // read.
                XmlPullParser parser = (XmlPullParser) args[0];
                List<Problem> problems = new ArrayList<>();
                String topTag = parser.getName();
                topTag.hashCode();
                // Only the first layout fills this; the second leaves it null.
                String problemsTitle = null;
                // Element names are decoded at runtime from encoded literals.
                short rootSeed = (short) (MersenneRandom.randomInt() ^ 0xffff9715);
                // Each code point of the literal is shifted by seed plus its index minus this
                // offset, then re-encoded, and the result is compared with the current tag; both
                // keys are truncated to 16 bits.
                short rootOffset = (short) (MersenneRandom.randomInt() ^ 0xffffda7c);
                // Sized to the literal's char count, which bounds the number of code points, so
                // the index cannot run past the array.
                int[] rootCodes = new int["".length()];
                CharCursor rootCursor = new CharCursor("");
                int rootLength = 0;
                while (rootCursor.hasNext()) {
                    int codePoint = rootCursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    rootCodes[rootLength] = mapper.encode(rootSeed + rootLength + mapper.decode(codePoint) - rootOffset);
                    rootLength++;
                }
                String rootTag = new String(rootCodes, 0, rootLength);
                // The comparison is exact, so case matters.
                boolean namedMatch = topTag.equals(rootTag);
                if (namedMatch) {
                    // Throws XmlPullParserException if the event type, the inherited namespace or
                    // the name differ.
                    parser.require(XmlPullParser.START_TAG, namespace, rootTag);
                    // Stops at the first END_TAG reached; text and other non-start events are
                    // passed over by the continue below.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                        String inner = parser.getName();
                        // The list name is rebuilt for every child. An element with that name is
                        // neither read nor skipped, so the next call to next() steps into its
                        // content, its children are handled at this same level, and its closing
                        // tag ends this loop.
                        short listSeed = (short) (RandomSource.getSeedInt() ^ 0xffffa9c4);
                        int[] listCodes = new int["".length()];
                        CharCursor listCursor = new CharCursor("");
                        int listLength = 0;
                        while (listCursor.hasNext()) {
                            int codePoint = listCursor.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            listCodes[listLength] = mapper.encode(mapper.decode(codePoint) - (listSeed + listLength));
                            listLength++;
                        }
                        if (!inner.equals(new String(listCodes, 0, listLength))) {
                            // Same pattern for a second name, whose code points are offset by seed
                            // XOR index instead of seed plus index; a match simply continues,
                            // stepping into that element.
                            short skipSeed = (short) (KeyProvider.getIntValue() ^ 0xffffa6a3);
                            int[] skipCodes = new int["".length()];
                            CharCursor skipCursor = new CharCursor("");
                            int skipLength = 0;
                            while (skipCursor.hasNext()) {
                                int codePoint = skipCursor.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                skipCodes[skipLength] = mapper.encode(mapper.decode(codePoint) - (skipSeed ^ skipLength));
                                skipLength++;
                            }
                            if (inner.equals(new String(skipCodes, 0, skipLength))) {
                                continue;
                            }
                            // Elements that match none of the names, including this title name,
                            // are passed to dispatch(127506) and the loop moves on.
                            String titleTag = StringUnmasker.unmask("", (short) (MersenneRandom.randomInt() ^ 0xffff8515));
                            if (!inner.equals(titleTag)) {
                                dispatch(127506, parser);
                                continue;
                            }
                            // The title text is read by another dispatch id, given the parser and
                            // the expected tag; a later title element overwrites an earlier one.
                            problemsTitle = (String) dispatch(29753, parser, titleTag);
                        }
                    }
                } else if (topTag.equals(StringDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff9925)))) {
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                        String inner = parser.getName();
                        // The problem element name is rebuilt for each child, with code points
                        // offset by seed XOR index.
                        short problemSeed = (short) (SeedMixer.newSeed() ^ 0xffff9df6);
                        int[] problemCodes = new int["".length()];
                        CharCursor problemCursor = new CharCursor("");
                        int problemLength = 0;
                        while (problemCursor.hasNext()) {
                            int codePoint = problemCursor.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            problemCodes[problemLength] = mapper.encode((problemSeed ^ problemLength) + mapper.decode(codePoint));
                            problemLength++;
                        }
                        String problemTag = new String(problemCodes, 0, problemLength);
                        if (inner.equals(problemTag)) {
                            // These are fresh per problem, so values never carry over between
                            // problems, and a field absent from a problem stays null.
                            DateTime effectiveDate = null;
                            Description desc = null;
                            String topic = null;
                            DateTime unstructuredDate = null;
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                String type = parser.getName();
                                type.hashCode();
                                int branch = -1;
                                // The hash narrows to one candidate and equals confirms it, since
                                // different names can share a hash; branch stays -1 when neither
                                // agrees.
                                switch (type.hashCode()) {
                                    // Each case rebuilds its name with its own key and transform;
                                    // this one adds twice the key plus the index.
                                    case -902701378: {
                                        short key = (short) (PcgRandom.getIntValue() ^ 0xffffd1d6);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextCodePoint();
                                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                            codes[length] = mapper.encode(key + key + length + mapper.decode(codePoint));
                                            length++;
                                        }
                                        if (!type.equals(new String(codes, 0, length))) break;
                                        branch = 0; break;
                                    }
                                    case -56677412: {
                                        short key = (short) (PcgRandom.getIntValue() ^ 0xffffe824);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextCodePoint();
                                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                            int offset = mapper.decode(codePoint);
                                            short[] table = ShortTable.values;
                                            // Operator precedence makes this the table entry XOR
                                            // (key + length), and the index wraps modulo the table
                                            // length, so literals longer than the table reuse its
                                            // entries.
                                            codes[length] = mapper.encode(offset - (table[length % table.length] ^ key + length));
                                            length++;
                                        }
                                        if (!type.equals(new String(codes, 0, length))) break;
                                        branch = 1; break;
                                    }
                                    case 2622298: {
                                        short key = (short) (Seeds.seedInt() ^ 0x7686);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextCodePoint();
                                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                            codes[length] = mapper.encode(mapper.decode(codePoint) - (key + key + length));
                                            length++;
                                        }
                                        if (!type.equals(new String(codes, 0, length))) break;
                                        branch = 2; break;
                                    }
                                    case 1857393595:
                                        // This name uses a decoder that takes two keys instead of
                                        // an inline loop.
                                        if (!type.equals(KeyedStringDecoder.decode("",
                                                (short) (PcgRandom.getIntValue() ^ 0xffffde04),
                                                (short) (PcgRandom.getIntValue() ^ 0xfffff010)))) break;
                                        branch = 3; break;
                                }
                                // Both value-tag names are rebuilt for every field element,
                                // whichever branch was chosen.
                                short dateSeed = (short) (PcgRandom.getIntValue() ^ 0xffffba7a);
                                short dateStep = (short) (PcgRandom.getIntValue() ^ 0xffffd67e);
                                int[] dateCodes = new int["".length()];
                                CharCursor dateCursor = new CharCursor("");
                                int dateLength = 0;
                                while (dateCursor.hasNext()) {
                                    int codePoint = dateCursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    // Index times step is computed before the XOR with the seed,
                                    // since * binds tighter than ^.
                                    dateCodes[dateLength] = mapper.encode((dateLength * dateStep ^ dateSeed) + mapper.decode(codePoint));
                                    dateLength++;
                                }
                                String dateValueTag = new String(dateCodes, 0, dateLength);
                                short textSeed = (short) (SeedTable.nextPosition() ^ 0xffffc31d);
                                short textOffset = (short) (SeedTable.nextPosition() ^ 0xffffaaa5);
                                int[] textCodes = new int["".length()];
                                CharCursor textCursor = new CharCursor("");
                                int textLength = 0;
                                while (textCursor.hasNext()) {
                                    int codePoint = textCursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    textCodes[textLength] = mapper.encode(textSeed + textLength + mapper.decode(codePoint) + textOffset);
                                    textLength++;
                                }
                                String textValueTag = new String(textCodes, 0, textLength);
                                switch (branch) {
                                    case 0: {
                                        // Reads only the child named by the date value tag and
                                        // sends other children to dispatch(161506); if no such
                                        // child appears, DateTime is still built, with null text.
                                        String effectiveText = null;
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                            String nm = parser.getName();
                                            nm.hashCode();
                                            if (nm.equals(dateValueTag)) {
                                                effectiveText = (String) dispatch(123253, parser, dateValueTag);
                                            } else {
                                                dispatch(161506, parser);
                                            }
                                        }
                                        effectiveDate = new DateTime(effectiveText);
                                        break;
                                    }
                                    case 1: {
                                        // Same pattern with the text value tag, giving the
                                        // Description.
                                        String descriptionText = null;
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                            String nm = parser.getName();
                                            nm.hashCode();
                                            if (nm.equals(textValueTag)) {
                                                descriptionText = (String) dispatch(99878, parser, textValueTag);
                                            } else {
                                                dispatch(193381, parser);
                                            }
                                        }
                                        desc = new Description(descriptionText);
                                        break;
                                    }
                                    // The topic stays a plain string and is used only in the keep
                                    // test below.
                                    case 2: {
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                            String nm = parser.getName();
                                            nm.hashCode();
                                            if (nm.equals(textValueTag)) {
                                                topic = (String) dispatch(180628, parser, textValueTag);
                                            } else {
                                                dispatch(36131, parser);
                                            }
                                        }
                                        break;
                                    }
                                    // Like case 0, but fills the unstructured date.
                                    case 3: {
                                        String unstructuredText = null;
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                                            String nm = parser.getName();
                                            nm.hashCode();
                                            if (nm.equals(dateValueTag)) {
                                                unstructuredText = (String) dispatch(46753, parser, dateValueTag);
                                            } else {
                                                dispatch(180631, parser);
                                            }
                                        }
                                        unstructuredDate = new DateTime(unstructuredText);
                                        break;
                                    }
                                    // Unrecognised field elements, branch -1, are passed whole to
                                    // dispatch(53131).
                                    default:
                                        dispatch(53131, parser);
                                }
                            }
                            // A problem is added only when its topic equals the problem element
                            // name ignoring case. A null topic fails this, so a problem without a
                            // topic is dropped, while the description and both dates may still be
                            // null.
                            if (problemTag.equalsIgnoreCase(topic)) {
                                problems.add(new Problem(desc, effectiveDate, unstructuredDate));
                            }
                        } else {
                            // Children other than problem elements go to dispatch(121131).
                            dispatch(121131, parser);
                        }
                    }
                }
                // When neither top name matches, the parser is not moved, and the response holds a
                // null title and an empty list.
                return new ProblemsResponse(problemsTitle, problems);
            }
            case 5: {
                XmlPullParser p = (XmlPullParser) args[0];
                // Returns whatever the parse under id 119001 gives; the cast throws
                // ClassCastException if that path returns another type.
                return (ProblemsResponse) dispatch(119001, p);
            }
            default:
                return super.dispatch(localId, args);
        }
    }
}
