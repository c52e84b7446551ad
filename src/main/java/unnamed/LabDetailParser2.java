/*
 * Reads a lab-detail element from an XmlPullParser into a LabDetail, together with its nested list
 * of LabProperty entries. Every step goes through dispatch, which hands the op code to
 * parseDetail. Keys outside cases 1 and 5 go on to XmlHelper's dispatch, and the reading of
 * element text and the handling of other elements are routed there too. Tag names are decoded
 * afresh on each pass. Each child element is matched first by hash code and then by equals before
 * its value is read. The parser must sit on the opening start tag when case 1 runs.
 */
package unnamed;

import com.cynelix.healow.pojo.results.LabDetail;
import com.cynelix.healow.pojo.results.LabProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import unnamed.CharMapper;
import app.reflect.DeviceProbe;
import app.reflect.DualKeyDecoder;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PairDecoder;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShiftDecoder;
import app.reflect.ShortTable;
import unnamed.TextDecoder;

public class LabDetailParser2 extends XmlHelper {

    private  Object parseDetail(int opCode, Object... parms)
            throws IOException, XmlPullParserException {
        // The incoming op code is reduced modulo a value built from MersenneRandom.randomInt() and
        // 0x711ae01c, and only the remainder picks a case. The same reduction runs again on every
        // nested dispatch call below.
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));
        LabDetail detail;

        switch (opKey) {
            case 1: {
                // Event type 2 in require means START_TAG. The parser must sit on a start tag in
                // XmlHelper.namespace with the decoded name, or require throws
                // XmlPullParserException.
                XmlPullParser parser = (XmlPullParser) parms[0];
                parser.require(2, XmlHelper.namespace, ReflectionHelper2.decodeName("",
                        (short) (PcgRandom.getIntValue() ^ 0xfffff81c)) );
                // detail starts as null and is replaced for each matching detail element. The
                // method therefore returns the last detail read, or null when the container holds
                // none.
                detail = null;
                // next() is read until it returns END_TAG (3). Nested elements must be fully
                // consumed by the code below, or their closing tag would end this loop early.
                while (parser.next() !=  3/*XmlPullParser.END_TAG*/) {
                    if ( parser.getEventType() !=  2/*XmlPullParser.START_TAG*/) {
                        continue;
                    }
                    String name = parser.getName();
                    // Elements with this tag are entered rather than skipped
                    if (name.equals( IntegrityScanner.decodeString("",
                            (short) (MersenneRandom.randomInt() ^ 0xffff8098),
                            (short) (MersenneRandom.randomInt() ^ 0xffffa14c)))  ) {
                        continue;
                    }
                    // This decodes a second tag name that is also entered rather than handed off.
                    // Its code point at index i is lowered by 2 * wrapperKey + i, so with key 4
                    // the third code point drops by 10.
                    short wrapperKey = (short) (PcgRandom.getIntValue() ^ 0xffffaed3);
                    int[] wrapperChars = new int["".length()];
                    CharCursor wrapperCursor = new CharCursor("");
                    int wrapperLength = 0;
                    while (wrapperCursor.hasNext()) {
                        int codePoint = wrapperCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        wrapperChars[wrapperLength] = mapper.fromValue(
                                mapper.toValue(codePoint) - (wrapperKey + wrapperKey + wrapperLength));
                        wrapperLength++;
                    }
                    if (name.equals(new String(wrapperChars, 0, wrapperLength))) {
                        continue;
                    }
                    // Any start tag other than the two entered wrappers and this detail tag is
                    // handed to dispatch op 25506 with the parser, and the loop then moves on.
                    String detailTag = ReflectionHelper.decryptString("",
                            (short) (DeviceProbe.getSignalPhase() ^ 0xfffffca3));
                    if (!name.equals(detailTag)) {
                        dispatch(25506, parser);
                        continue;
                    }
                    // Unlike the tag loops, this one raises each code point by 2 * argumentKey +
                    // index. The resulting string is the third argument to dispatch op 59502,
                    // whose result is cast to String as the test name.
                    short argumentKey = (short) (DeviceProbe.getSignalPhase() ^ 0xffffa86f);
                    int[] argumentChars = new int["".length()];
                    CharCursor argumentCursor = new CharCursor("");
                    int argumentLength = 0;
                    while (argumentCursor.hasNext()) {
                        int codePoint = argumentCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        argumentChars[argumentLength] = mapper.fromValue(
                                argumentKey + argumentKey + argumentLength + mapper.toValue(codePoint));
                        argumentLength++;
                    }
                    String labTest = (String) dispatch(59502, parser, detailTag,
                            new String(argumentChars, 0, argumentLength));
                    // Each field stays null unless its child element appears, and a repeated child
                    // overwrites the earlier value.
                    String value = null;
                    String unit = null;
                    String referenceValue = null;
                    String referenceRange = null;
                    String resultDate = null;
                    List<LabProperty> properties = null;
                    while (parser.next() !=  3/*XmlPullParser.END_TAG*/) {
                        if ( parser.getEventType() !=  2/*XmlPullParser.START_TAG*/) {
                            continue;
                        }
                        String childName = parser.getName();
                        // hashCode narrows the name to at most one candidate tag, and equals then
                        // confirms it, because different strings can share a hash. A name whose
                        // hash matches but whose text differs keeps index -1 and falls to the
                        // default branch.
                        int childHash = childName.hashCode();
                        // All six child tag names are decoded again for every child element,
                        // before the hash switch. Each one is then available both for matching and
                        // as the argument to its read call.
                        String unitTag = BinaryUtil.decodeMixed("",
                                (short) (SeedTable.nextPosition() ^ 0x32f3),
                                (short) (SeedTable.nextPosition() ^ 0x5f7));
                        String referenceRangeTag = TextDecoder.decode("",
                                (short) (KeyProvider.nextKey() ^ 0xffffc01d),
                                (short) (KeyProvider.nextKey() ^ 0xffff860d));
                        // For the value tag, the code point at index i is lowered by valueKey + i.
                        short valueKey = (short) (PcgRandom.getIntValue() ^ 0xffffa998);
                        int[] valueChars = new int["".length()];
                        CharCursor valueCursor = new CharCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            valueChars[valueLength] = mapper.fromValue(
                                    mapper.toValue(codePoint) - (valueKey + valueLength));
                            valueLength++;
                        }
                        String valueTag = new String(valueChars, 0, valueLength);
                        // For the result-date tag, the code point at index i is lowered by
                        // resultDateKey ^ i. For example, key 6 at index 3 gives 6 ^ 3 = 5.
                        short resultDateKey = (short) (MersenneRandom.randomInt() ^ 0xffff8638);
                        int[] resultDateChars = new int["".length()];
                        CharCursor resultDateCursor = new CharCursor("");
                        int resultDateLength = 0;
                        while (resultDateCursor.hasNext()) {
                            int codePoint = resultDateCursor.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            resultDateChars[resultDateLength] = mapper.fromValue(
                                    mapper.toValue(codePoint) - (resultDateKey ^ resultDateLength));
                            resultDateLength++;
                        }
                        String resultDateTag = new String(resultDateChars, 0, resultDateLength);
                        String referenceValueTag = ShiftDecoder.decode("",
                                (short) (MersenneRandom.randomInt() ^ 0xffff9b62));
                        // childIndex maps the matched tag to a slot: 0 reference value, 1 result
                        // date, 2 property list, 3 value, 4 reference range and 5 unit, with -1
                        // for no match.
                        int childIndex = -1;
                        switch (childHash) {
                            case -1146971587:
                                if (childName.equals(referenceValueTag)) {
                                    childIndex = 0;
                                }
                                break;
                            case -934426595:
                                if (childName.equals(resultDateTag)) {
                                    childIndex = 1;
                                }
                                break;
                            case -926053069:
                                if (childName.equals(PayloadUtil.decodeChar("",
                                        (short) (SeedMixer.newSeed() ^ 0xffff8d13)))) {
                                    childIndex = 2;
                                }
                                break;
                            case -497351269:
                                if (childName.equals(valueTag)) {
                                    childIndex = 3;
                                }
                                break;
                            case 105008833:
                                if (childName.equals(referenceRangeTag)) {
                                    childIndex = 4;
                                }
                                break;
                            case 1827739619:
                                if (childName.equals(unitTag)) {
                                    childIndex = 5;
                                }
                                break;
                        }
                        // Each scalar child is read by its own dispatch op, given the parser and
                        // its tag name, and the returned String is stored. Unmatched children go
                        // to op 70131.
                        switch (childIndex) {
                            case 0:
                                referenceValue = (String) dispatch(44628, parser, referenceValueTag);
                                break;
                            case 1:
                                resultDate = (String) dispatch(87128, parser, resultDateTag);
                                break;
                            case 2: {
                                // The property list exists only once its container element is
                                // seen. LabDetail therefore receives null rather than an empty
                                // list when the container is absent, and a second container
                                // replaces the first list.
                                properties = new ArrayList<LabProperty>();
                                while (parser.next() !=  3/*XmlPullParser.END_TAG*/)  {
                                    if (parser.getEventType() !=  2/*XmlPullParser.START_TAG*/) {
                                        continue;
                                    }
                                    // The expected property tag adds a table step: the code point
                                    // at index i gets (ShortTable.values[i % length] ^ (2 *
                                    // propertyKey + i)) added, because + binds tighter than ^. The
                                    // modulo lets the table be shorter than the name.
                                    short propertyKey = (short) (SeedTable.nextPosition() ^ 0x2b2c);
                                    int[] propertyChars = new int["".length()];
                                    CharCursor propertyCursor = new CharCursor("");
                                    int propertyLength = 0;
                                    while (propertyCursor.hasNext()) {
                                        int codePoint = propertyCursor.next();
                                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                        int mapped = mapper.toValue(codePoint);
                                        short[] table = ShortTable.values;
                                        propertyChars[propertyLength] = mapper.fromValue(
                                                (table[propertyLength % table.length]
                                                        ^ propertyKey + propertyKey + propertyLength) + mapped);
                                        propertyLength++;
                                    }
                                    // Children of the container that are not property elements are
                                    // handed to op 4256 and produce no LabProperty.
                                    if (!new String(propertyChars, 0, propertyLength).equals(parser.getName())) {
                                        dispatch(4256, parser);
                                        continue;
                                    }

                                    // A missing name, value or percentile-rank child leaves null
                                    // in that field. A LabProperty is still added for every
                                    // property element.
                                    String propertyName = null;
                                    String propertyValue = null;
                                    String percentileRank = null;
                                    while (parser.next() !=  3/*XmlPullParser.END_TAG*/)  {
                                        if ( parser.getEventType() !=  2/*XmlPullParser.START_TAG*/) {
                                            continue;
                                        }
                                        String propertyChild = parser.getName();
                                        int propertyHash = propertyChild.hashCode();
                                        // These are the three property child tag names, decoded
                                        // anew for each child and then matched by hash and equals
                                        // as above.
                                        String propertyValueTag = PairDecoder.decode("",
                                                (short) (SeedMixer.newSeed() ^ 0xffffe0a4),
                                                (short) (SeedMixer.newSeed() ^ 0xffff942b));
                                        String percentileRankTag = DualKeyDecoder.decode("",
                                                (short) (PcgRandom.getIntValue() ^ 0xffffe733),
                                                (short) (PcgRandom.getIntValue() ^ 0xffffaf77));
                                        String propertyNameTag = BinaryUtil.decodeOffset("",
                                                (short) (KeyProvider.nextKey() ^ 0xffff8853),
                                                (short) (KeyProvider.nextKey() ^ 0xffff96f5));
                                        int propertyIndex = -1;
                                        switch (propertyHash) {
                                            case -993843058:
                                                if (propertyChild.equals(propertyNameTag)) {
                                                    propertyIndex = 0;
                                                }
                                                break;
                                            case 108280125:
                                                if (propertyChild.equals(percentileRankTag)) {
                                                    propertyIndex = 1;
                                                }
                                                break;
                                            case 111972721:
                                                if (propertyChild.equals(propertyValueTag)) {
                                                    propertyIndex = 2;
                                                }
                                                break;
                                        }
                                        // Slot 0 is the property name, 1 the percentile rank and 2
                                        // the property value. Any other child goes to op 180631.
                                        switch (propertyIndex) {
                                            case 0: {
                                                propertyName = (String) dispatch(195503, parser, propertyNameTag);
                                            } break;

                                            case 1: {
                                                percentileRank = (String) dispatch(187003, parser, percentileRankTag);
                                            } break;

                                            case 2: {
                                                propertyValue = (String) dispatch(31878, parser, propertyValueTag);
                                            } break;

                                            default: dispatch(180631, parser);
                                        }
                                    }
                                    // The entry is added after the property element's END_TAG ends
                                    // the inner loop, so it holds whatever values that element
                                    // supplied.
                                    properties.add(new LabProperty(propertyName, propertyValue, percentileRank));
                                }
                            } break;
                            case 3:
                                value = (String) dispatch(57378, parser, valueTag);
                                break;
                            case 4:
                                referenceRange = (String) dispatch(204003, parser, referenceRangeTag);
                                break;
                            case 5:
                                unit = (String) dispatch(153003, parser, unitTag);
                                break;

                            default: dispatch(70131, parser);
                        }
                    }
                    // The LabDetail is built once the detail element's END_TAG ends the child
                    // loop. labTest comes from the op 59502 call made before the child loop
                    // started.
                    detail = new LabDetail(labTest, value, unit, referenceValue, referenceRange, resultDate, properties);
                }
                break;
            }

            // Case 5 forwards the parser to dispatch op 44626 and returns the LabDetail that call
            // yields. A result of any other type throws ClassCastException.
            case 5: {
                XmlPullParser parser = (XmlPullParser) parms[0];
                detail = (LabDetail) this.dispatch(44626, parser);
                break;
            }

            default:
                // The reduced key, not the original op code, is passed to XmlHelper's dispatch.
                return super.dispatch(opKey, parms);
        }
        return detail;
    }

    @Override
    public Object dispatch(int opCode, Object... parms)
            throws IOException, XmlPullParserException {
        // Overrides the inherited entry point so that every op code enters parseDetail first.
        // IOException and XmlPullParserException propagate to the caller.
        return parseDetail(opCode, parms);
    }
}
