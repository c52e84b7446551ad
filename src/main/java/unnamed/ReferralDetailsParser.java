/*
 * Turns a referral XML document read through an XmlPullParser into one ReferralDetails object,
 * including a list of diagnosis strings and a list of ReferralStructData entries. Every call
 * enters through invoke, goes to dispatch and then to the private parse method. parse reduces the
 * operation id to an action: it handles action 1 by walking root, section, item and field elements
 * itself, handles action 5 by delegating, and passes every other action to the XmlHelper base
 * dispatch. Element names are rebuilt at run time from a source string and a 16-bit key, then
 * compared with the parser's current name. Reading a field's text or passing over an unwanted
 * element is done by calling invoke again with another id, so the nested loops rely on each such
 * call leaving the parser on the end tag of the element it was given.
 */
package unnamed;

import com.cynelix.healow.pojo.referrals.ReferralDetails;
import com.cynelix.healow.pojo.referrals.ReferralStructData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import decoding.BiasSource;
import decoding.CharCodec;
import decoding.CharCursor;
import decoding.DualKeyDecoder;
import decoding.ElementDecoder;
import decoding.FieldDecoder;
import decoding.KeySource;
import decoding.KeyedDecoder;
import decoding.LabelDecoder;
import decoding.MaskSource;
import decoding.NameDecoder;
import decoding.NonceSource;
import decoding.OffsetSource;
import decoding.PairDecoder;
import decoding.SaltSource;
import decoding.SeedSource;
import app.reflect.ShortTable;
import decoding.SymbolDecoder;
import decoding.TagDecoder;
import unnamed.TextDecoder;
import decoding.TokenDecoder;
import decoding.TweakSource;
import decoding.ValueDecoder;

/**
 * Extends XmlHelper and overrides its dispatch, so ids that reach this class are tried against the
 * referral-specific actions first. It declares no fields, so each call builds its result only from
 * the parser it is given and keeps nothing between calls.
 */
public class ReferralDetailsParser extends XmlHelper {

    // Routes an operation id to the matching parsing step; unknown ids go to the base parser.
    private Object parse(int id, Object... args) throws IOException, XmlPullParserException {
        // The action is the remainder of id divided by a divisor formed at run time as a constant
        // XOR the value of KeySource.get(), and only remainders 1 and 5 are handled here. Java's %
        // keeps the sign of the dividend, so a negative id gives a zero or negative action and
        // falls to the base dispatch. For instance, with a divisor of 7, id 15 gives action 1 and
        // id 12 gives action 5.
        int action = id % (0x711ae01c ^ KeySource.get());
        // Declared without a value because each handled case assigns it before the shared return
        // at the end. Action 1 assigns a fresh object, and action 5 assigns whatever the delegated
        // call returns.
        ReferralDetails referralDetails;
        switch (action) {
            case 1:
                {
                    // Action 1 expects its first argument to be an XmlPullParser already
                    // positioned on the root start tag. The cast throws ClassCastException for any
                    // other type, and indexing args throws if no argument was passed.
                    XmlPullParser parser = (XmlPullParser) args[0];
                    // The object is created before the root name is checked, so a document whose
                    // root does not match still yields a non-null ReferralDetails on which no
                    // setter has been called, rather than null.
                    referralDetails = new ReferralDetails();
                    // getName is read on the current event, which is why the parser has to arrive
                    // here already on the root start tag; on other event types the name may not be
                    // the root's.
                    String rootName = parser.getName();
                    // The expected root name comes from TextDecoder with a 16-bit key. The key is
                    // BiasSource.get() XOR a constant, cast to short, so only the low 16 bits of
                    // that XOR reach the decoder.
                    String rootTag = TextDecoder.decode("",
                            (short) (BiasSource.get() ^ 0x71b4));
                    // A mismatched root leaves through the break below. That break exits the
                    // switch, not a loop, so the method returns the object created above without
                    // moving the parser any further.
                    if (!rootName.equals(rootTag)) {
                        break;
                    }
                    // XmlPullParser.require with event type 2 (START_TAG) throws
                    // XmlPullParserException unless the parser sits on a start tag with the
                    // namespace held in XmlHelper.namespace and this name. A namespace mismatch
                    // therefore fails even though the name already matched.
                    parser.require(2, XmlHelper.namespace, rootTag);
                    // Event type 3 is END_TAG. Each child start tag must be consumed through its
                    // own end tag by the code below, so that the first end tag this loop sees is
                    // the root's and ends it. Text, whitespace and other event types are read and
                    // skipped by the check that follows.
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        // Section elements are recognised by exact string comparison with a tag
                        // decoded on every start tag at this level. Only start tags equal to that
                        // tag are entered by the block below.
                        String sectionName = parser.getName();
                        String sectionTag = NameDecoder.decode("", (short) (BiasSource.get() ^ 0x1f2c));
                        if (sectionName.equals(sectionTag)) {
                            // Re-asserts the section start tag. The name was just compared, so in
                            // practice this call adds the namespace check.
                            parser.require(2, XmlHelper.namespace, sectionTag);
                            // Walks the section's children until the section's end tag. The same
                            // rule holds as at the root: every child must be consumed in full
                            // before this loop looks at the next event.
                            while (parser.next() != 3) {
                                if (parser.getEventType() != 2) {
                                    continue;
                                }
                                // Items are matched against a single decoded tag. The current name
                                // is read first and then compared as an exact string, with case
                                // and namespace prefix taken as they are.
                                String itemName = parser.getName();
                                // The item tag key comes from TweakSource with a constant whose
                                // upper bits are set. The cast to short drops everything above bit
                                // 15, so those upper bits never reach TagDecoder.
                                String itemTag = TagDecoder.decode("", (short) (TweakSource.get() ^ 0xffff9813));
                                if (!itemName.equals(itemTag)) {
                                    // Section children that are not items are passed to invoke
                                    // with id 51006 and the parser only. That call reaches parse
                                    // again and, unless its action comes out as 1 or 5, goes on to
                                    // the base dispatch. The loop relies on it moving the parser
                                    // to that child's end tag; otherwise that end tag would be
                                    // taken for the section's own.
                                    invoke(51006, parser);
                                    continue;
                                }
                                // Confirms the item start tag and namespace before its fields are
                                // read. An XmlPullParserException here ends the whole parse,
                                // because nothing in this method catches it.
                                parser.require(2, XmlHelper.namespace, itemTag);
                                // Fresh lists are made for each item element and attached to the
                                // shared result only after that item's end tag. With several
                                // items, the lists passed last come from the last item, and any
                                // scalar field also set by a later item replaces the earlier
                                // value.
                                List<String> diagnosisList = new ArrayList<>();
                                List<ReferralStructData> structDataList = new ArrayList<>();
                                // Walks the field elements of one item. Each start tag reaches the
                                // second switch below, which reads or passes over the field and
                                // then continues this loop.
                                while (parser.next() != 3) {
                                    if (parser.getEventType() != 2) {
                                        continue;
                                    }
                                    // The name of the current field element drives both switches
                                    // that follow. Names are compared exactly, with no trimming or
                                    // case folding.
                                    String fieldName = parser.getName();
                                    // The hash selects a case in the first switch. String.hashCode
                                    // depends only on the characters, so equal names always give
                                    // equal hashes. The equals check inside each case catches a
                                    // different name that happens to share a hash.
                                    int fieldHash = fieldName.hashCode();
                                    // Thirteen tag strings are rebuilt on every pass of the field
                                    // loop, before the name is known. Cases 0 to 12 of both
                                    // switches use these locals, so the string that matched is the
                                    // same one later passed to the read call.
                                    short fromCityKey = (short) (BiasSource.get() ^ 0x6ea8);
                                    // The buffer is sized to the source string's length. The loop
                                    // below writes one entry for each value nextChar returns, and
                                    // new String(chars, 0, count) then uses only the filled
                                    // prefix.
                                    int[] fromCityChars = new int["".length()];
                                    CharCursor fromCityCursor = new CharCursor("");
                                    int fromCityCount = 0;
                                    // For each source character, CharCodec.select picks a codec,
                                    // offset maps the character into that codec's numeric range, a
                                    // position-dependent shift is applied, and decode maps the sum
                                    // back to a character.
                                    while (fromCityCursor.hasMore()) {
                                        int ch = fromCityCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        // The shift here is key plus position. With a key of 5,
                                        // position 0 adds 5 and position 3 adds 8 to the codec
                                        // offset.
                                        fromCityChars[fromCityCount] = codec.decode(fromCityKey + fromCityCount + codec.offset(ch));
                                        fromCityCount++;
                                    }
                                    // Builds the tag from the written entries only; count equals
                                    // the number of characters the cursor yielded.
                                    String fromCityTag = new String(fromCityChars, 0, fromCityCount);
                                    // Gives the tag that case 11 compares and that the end date
                                    // read receives. It comes from LabelDecoder with a key derived
                                    // from SaltSource.
                                    String endDateTag = LabelDecoder.decode("", (short) (SaltSource.get() ^ 0xffff8392));
                                    // Two shorts drive the next tag: a base key and a step that is
                                    // multiplied by the position. Both come from BiasSource with
                                    // different constants.
                                    short authNoKey = (short) (BiasSource.get() ^ 0x2e3d);
                                    short authNoStep = (short) (BiasSource.get() ^ 0x2eca);
                                    int[] authNoChars = new int["".length()];
                                    CharCursor authNoCursor = new CharCursor("");
                                    int authNoCount = 0;
                                    while (authNoCursor.hasMore()) {
                                        int ch = authNoCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        int offset = codec.offset(ch);
                                        short[] table = ShortTable.values;
                                        // Java evaluates * and + before ^, so the shift is
                                        // table[position mod length] XOR (2*key + position*step),
                                        // and the table index wraps once the position passes the
                                        // table length. For example, with key 4, step 3 and
                                        // position 2, the right-hand operand is 8 + 6 = 14. That
                                        // operand is XORed with table entry 2 before the codec
                                        // offset is added.
                                        authNoChars[authNoCount] = codec.decode((table[authNoCount % table.length] ^ authNoKey + authNoKey + authNoCount * authNoStep) + offset);
                                        authNoCount++;
                                    }
                                    String authNoTag = new String(authNoChars, 0, authNoCount);
                                    // MaskSource supplies both the key and the step. Each XOR
                                    // constant has its high bits set, but the short cast keeps
                                    // only the low 16 bits.
                                    short refToNameKey = (short) (MaskSource.get() ^ 0xffffd228);
                                    short refToNameStep = (short) (MaskSource.get() ^ 0xffffc9f4);
                                    int[] refToNameChars = new int["".length()];
                                    CharCursor refToNameCursor = new CharCursor("");
                                    int refToNameCount = 0;
                                    while (refToNameCursor.hasMore()) {
                                        int ch = refToNameCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        // This form subtracts instead of adding: the codec offset
                                        // minus (key + position) minus the step. With key 10, step
                                        // 2 and position 1, the offset is lowered by 13.
                                        refToNameChars[refToNameCount] = codec.decode(codec.offset(ch) - (refToNameKey + refToNameCount) - refToNameStep);
                                        refToNameCount++;
                                    }
                                    String refToNameTag = new String(refToNameChars, 0, refToNameCount);
                                    // PairDecoder takes two keys, both derived from KeySource with
                                    // separate constants. The result is the tag that case 8
                                    // compares and passes on.
                                    String ptAddressTag = PairDecoder.decode("", (short) (KeySource.get() ^ 0xffffe7cf),
                                            (short) (KeySource.get() ^ 0xffffeb18));
                                    // DualKeyDecoder likewise takes two keys, both from
                                    // SaltSource. The result is the tag used by case 7.
                                    String toAddressLine2Tag = DualKeyDecoder.decode("", (short) (SaltSource.get() ^ 0xffffde8a),
                                            (short) (SaltSource.get() ^ 0xfffff361));
                                    short toAddressLine1Key = (short) (MaskSource.get() ^ 0xffff990e);
                                    short toAddressLine1Step = (short) (MaskSource.get() ^ 0xffffd08a);
                                    int[] toAddressLine1Chars = new int["".length()];
                                    CharCursor toAddressLine1Cursor = new CharCursor("");
                                    int toAddressLine1Count = 0;
                                    while (toAddressLine1Cursor.hasMore()) {
                                        int ch = toAddressLine1Cursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        // Adds key plus position and then subtracts the step. With
                                        // key 20, step 7 and position 2, the net shift is 15.
                                        toAddressLine1Chars[toAddressLine1Count] = codec.decode(toAddressLine1Key + toAddressLine1Count + codec.offset(ch) - toAddressLine1Step);
                                        toAddressLine1Count++;
                                    }
                                    String toAddressLine1Tag = new String(toAddressLine1Chars, 0, toAddressLine1Count);
                                    // A single SeedSource-derived key drives the tag used by case
                                    // 5.
                                    short fromFacilityKey = (short) (SeedSource.get() ^ 0x12a3);
                                    int[] fromFacilityChars = new int["".length()];
                                    CharCursor fromFacilityCursor = new CharCursor("");
                                    int fromFacilityCount = 0;
                                    while (fromFacilityCursor.hasMore()) {
                                        int ch = fromFacilityCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        // The parentheses make the whole sum, three times the key
                                        // plus the position, come off the codec offset. A key of 2
                                        // at position 1 removes 7.
                                        fromFacilityChars[fromFacilityCount] = codec.decode(codec.offset(ch) - (fromFacilityKey + fromFacilityKey + fromFacilityKey + fromFacilityCount));
                                        fromFacilityCount++;
                                    }
                                    String fromFacilityTag = new String(fromFacilityChars, 0, fromFacilityCount);
                                    // ValueDecoder with one KeySource key gives the tag used by
                                    // case 4.
                                    String toCityTag = ValueDecoder.decode("", (short) (KeySource.get() ^ 0xffffa53a));
                                    short toFacilityKey = (short) (NonceSource.get() ^ 0xffffbaf9);
                                    short toFacilityStep = (short) (NonceSource.get() ^ 0xffffddd3);
                                    int[] toFacilityChars = new int["".length()];
                                    CharCursor toFacilityCursor = new CharCursor("");
                                    int toFacilityCount = 0;
                                    while (toFacilityCursor.hasMore()) {
                                        int ch = toFacilityCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        int offset = codec.offset(ch);
                                        short[] table = ShortTable.values;
                                        // The result of the XOR is subtracted: offset minus
                                        // (table[position mod length] XOR (position*step + key)),
                                        // because * and + bind tighter than ^. With step 2, key 1
                                        // and position 3, the XOR operand is 7.
                                        toFacilityChars[toFacilityCount] = codec.decode(offset - (table[toFacilityCount % table.length] ^ toFacilityCount * toFacilityStep + toFacilityKey));
                                        toFacilityCount++;
                                    }
                                    String toFacilityTag = new String(toFacilityChars, 0, toFacilityCount);
                                    // A NonceSource key drives the tag used by case 2.
                                    short reasonKey = (short) (NonceSource.get() ^ 0xffff9875);
                                    int[] reasonChars = new int["".length()];
                                    CharCursor reasonCursor = new CharCursor("");
                                    int reasonCount = 0;
                                    while (reasonCursor.hasMore()) {
                                        int ch = reasonCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        // Subtracts twice the key plus the position. Key 6 at
                                        // position 2 removes 14 from the codec offset.
                                        reasonChars[reasonCount] = codec.decode(codec.offset(ch) - (reasonKey + reasonKey + reasonCount));
                                        reasonCount++;
                                    }
                                    String reasonTag = new String(reasonChars, 0, reasonCount);
                                    short toP2PNpiKey = (short) (MaskSource.get() ^ 0xffff87e6);
                                    int[] toP2PNpiChars = new int["".length()];
                                    CharCursor toP2PNpiCursor = new CharCursor("");
                                    int toP2PNpiCount = 0;
                                    while (toP2PNpiCursor.hasMore()) {
                                        int ch = toP2PNpiCursor.nextChar();
                                        CharCodec codec = CharCodec.select(ch);
                                        int offset = codec.offset(ch);
                                        short[] table = ShortTable.values;
                                        // The XOR operand is key + position, taken against the
                                        // table entry that wraps with the position, and the result
                                        // is subtracted from the offset. With key 3 at position 4,
                                        // the operand is 7.
                                        toP2PNpiChars[toP2PNpiCount] = codec.decode(offset - (table[toP2PNpiCount % table.length] ^ toP2PNpiKey + toP2PNpiCount));
                                        toP2PNpiCount++;
                                    }
                                    String toP2PNpiTag = new String(toP2PNpiChars, 0, toP2PNpiCount);
                                    // SymbolDecoder with a SeedSource key gives the tag used by
                                    // case 0, the last local built before matching.
                                    String startDateTag = SymbolDecoder.decode("", (short) (SeedSource.get() ^ 0x6fc9));
                                    // field receives the handler number for the second switch. A
                                    // matching case jumps past the fallback assignment with break
                                    // match, while a plain break in any case leaves only the
                                    // switch and reaches the line that sets -1. Every path
                                    // therefore assigns field before it is read, as Java's
                                    // definite-assignment rule requires.
                                    int field;
                                    match: {
                                        // Cases are keyed by fixed hash values of the expected
                                        // names. Each case still compares the full string, so a
                                        // name that only shares a hash ends with field -1 instead
                                        // of being read as the wrong field.
                                        switch (fieldHash) {
                                            case -2129778896:
                                                // A failed comparison uses plain break, which exits
                                                // the switch but not the labeled block, so control
                                                // reaches the -1 assignment after the switch.
                                                if (!fieldName.equals(startDateTag)) {
                                                    break;
                                                }
                                                field = 0;
                                                // break match leaves the labeled block entirely,
                                                // skipping the -1 assignment and keeping field at 0.
                                                break match;
                                            case -1860157516:
                                                if (!fieldName.equals(toP2PNpiTag)) {
                                                    break;
                                                }
                                                field = 1;
                                                break match;
                                            case -1851097500:
                                                if (!fieldName.equals(reasonTag)) {
                                                    break;
                                                }
                                                field = 2;
                                                break match;
                                            case -1820454306:
                                                if (!fieldName.equals(toFacilityTag)) {
                                                    break;
                                                }
                                                field = 3;
                                                break match;
                                            case -1785507162:
                                                if (!fieldName.equals(toCityTag)) {
                                                    break;
                                                }
                                                field = 4;
                                                break match;
                                            case -1759578995:
                                                if (!fieldName.equals(fromFacilityTag)) {
                                                    break;
                                                }
                                                field = 5;
                                                break match;
                                            // The hash values of this case and the next differ by
                                            // one. The separate equals checks keep the two names
                                            // apart regardless of how close their hashes are.
                                            case -1609471644:
                                                if (!fieldName.equals(toAddressLine1Tag)) {
                                                    break;
                                                }
                                                field = 6;
                                                break match;
                                            case -1609471643:
                                                if (!fieldName.equals(toAddressLine2Tag)) {
                                                    break;
                                                }
                                                field = 7;
                                                break match;
                                            case -1416593040:
                                                if (!fieldName.equals(ptAddressTag)) {
                                                    break;
                                                }
                                                field = 8;
                                                break match;
                                            case -1415319015:
                                                if (!fieldName.equals(refToNameTag)) {
                                                    break;
                                                }
                                                field = 9;
                                                break match;
                                            case -1406329463:
                                                if (!fieldName.equals(authNoTag)) {
                                                    break;
                                                }
                                                field = 10;
                                                break match;
                                            case -1310353557:
                                                if (!fieldName.equals(endDateTag)) {
                                                    break;
                                                }
                                                field = 11;
                                                break match;
                                            case -1180523435:
                                                if (!fieldName.equals(fromCityTag)) {
                                                    break;
                                                }
                                                field = 12;
                                                break match;
                                            // From case 13 onward, the expected name is rebuilt
                                            // inside its own case, so that decoding happens only
                                            // after the hash has already matched.
                                            case -1029344613:
                                                {
                                                    short key = (short) (SeedSource.get() ^ 0xa3c);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        int offset = codec.offset(ch);
                                                        short[] table = ShortTable.values;
                                                        // Same shape as the earlier table form but without a
                                                        // step: table[position mod length] XOR (2*key +
                                                        // position), added to the offset. With key 2 at
                                                        // position 1, the XOR operand is 5.
                                                        chars[count] = codec.decode((table[count % table.length] ^ key + key + count) + offset);
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 13;
                                                    break match;
                                                }
                                            // The braces give each case its own scope, so the
                                            // locals key, chars, cursor and count can reuse the
                                            // same names in many cases without clashing.
                                            case -978000241:
                                                {
                                                    short key = (short) (KeySource.get() ^ 0xffff88de);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Adds key plus position, the same form as the first
                                                        // tag built in this loop but with a KeySource key.
                                                        chars[count] = codec.decode(key + count + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 14;
                                                    break match;
                                                }
                                            // This case decodes its name inline within the
                                            // condition, with TagDecoder and a SeedSource key,
                                            // instead of filling a local buffer.
                                            case -728425253:
                                                if (!fieldName.equals(TagDecoder.decode("",
                                                        (short) (SeedSource.get() ^ 0x338a)))) {
                                                    break;
                                                }
                                                field = 15;
                                                break match;
                                            case -673876103:
                                                if (!fieldName.equals(NameDecoder.decode("", (short) (SeedSource.get() ^ 0x30e0)))) {
                                                    break;
                                                }
                                                field = 16;
                                                break match;
                                            case -401486692:
                                                {
                                                    short key = (short) (NonceSource.get() ^ 0xffffa752);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Subtracts key plus position. Key 9 at position 4
                                                        // lowers the offset by 13.
                                                        chars[count] = codec.decode(codec.offset(ch) - (key + count));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 17;
                                                    break match;
                                                }
                                            // KeyedDecoder takes two MaskSource-derived keys for
                                            // this name.
                                            case -251178518:
                                                if (!fieldName.equals(KeyedDecoder.decode("",
                                                        (short) (MaskSource.get() ^ 0xffffbec4), (short) (MaskSource.get() ^ 0xffffd2ba)))) {
                                                    break;
                                                }
                                                field = 18;
                                                break match;
                                            case 80966528:
                                                {
                                                    short key = (short) (KeySource.get() ^ 0xffffc5e4);
                                                    short step = (short) (KeySource.get() ^ 0xffff8aab);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // (position*step) XOR key is added. With step 5, key
                                                        // 6 and position 2, that is 10 XOR 6 = 12; at
                                                        // position 0 the shift is the key alone.
                                                        chars[count] = codec.decode((count * step ^ key) + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 19;
                                                    break match;
                                                }
                                            case 80972422:
                                                {
                                                    short key = (short) (TweakSource.get() ^ 0xffffe0ab);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Adds twice the key plus the position. With key 4
                                                        // at position 3, the offset rises by 11.
                                                        chars[count] = codec.decode(key + key + count + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 20;
                                                    break match;
                                                }
                                            case 105008833:
                                                // This case uses TextDecoder.unmask, a different
                                                // method from the TextDecoder.decode used for the
                                                // root tag, with a TweakSource key.
                                                if (!fieldName.equals(TextDecoder.unmask("", (short) (TweakSource.get() ^ 0xffffbd8e)))) {
                                                    break;
                                                }
                                                field = 21;
                                                break match;
                                            case 106989747:
                                                if (!fieldName.equals(TokenDecoder.decode("", (short) (MaskSource.get() ^ 0xffff8c3a)))) {
                                                    break;
                                                }
                                                field = 22;
                                                break match;
                                            case 492154985:
                                                // TokenDecoder.unmask takes two keys, both derived
                                                // from SeedSource.
                                                if (!fieldName.equals(TokenDecoder.unmask("",
                                                        (short) (SeedSource.get() ^ 0x1161), (short) (SeedSource.get() ^ 0x371a)))) {
                                                    break;
                                                }
                                                field = 23;
                                                break match;
                                            case 498938550:
                                                {
                                                    short key = (short) (OffsetSource.get() ^ 0xffffc5d7);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // The position is XORed into the key rather than
                                                        // added. With key 8, positions 0 to 3 give shifts 8,
                                                        // 9, 10 and 11, while key 1 gives 1, 0, 3 and 2.
                                                        chars[count] = codec.decode((key ^ count) + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 24;
                                                    break match;
                                                }
                                            case 622457020:
                                                if (!fieldName.equals(ValueDecoder.unmask("",
                                                        (short) (OffsetSource.get() ^ 0xffffa15d)))) {
                                                    break;
                                                }
                                                field = 25;
                                                break match;
                                            case 858625024:
                                                if (!fieldName.equals(FieldDecoder.decode("",
                                                        (short) (KeySource.get() ^ 0xffffef59),
                                                        (short) (KeySource.get() ^ 0xffffec99)))) {
                                                    break;
                                                }
                                                field = 26;
                                                break match;
                                            case 1070313457:
                                                if (!fieldName.equals(DualKeyDecoder.decode("", (short) (SeedSource.get() ^ 0x16bf),
                                                        (short) (SeedSource.get() ^ 0x846)))) {
                                                    break;
                                                }
                                                field = 27;
                                                break match;
                                            case 1070319351:
                                                {
                                                    short key = (short) (SeedSource.get() ^ 0x5027);
                                                    short step = (short) (SeedSource.get() ^ 0x7d70);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Subtracts key plus position and then adds the step
                                                        // back. With key 10, step 4 and position 1, the net
                                                        // shift is -7.
                                                        chars[count] = codec.decode(codec.offset(ch) - (key + count) + step);
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 28;
                                                    break match;
                                                }
                                            case 1185791169:
                                                if (!fieldName.equals(ElementDecoder.decode("", (short) (TweakSource.get() ^ 0xffffbe82),
                                                        (short) (TweakSource.get() ^ 0xffffadf8)))) {
                                                    break;
                                                }
                                                field = 29;
                                                break match;
                                            case 1186275296:
                                                if (!fieldName.equals(FieldDecoder.unmask("",
                                                        (short) (KeySource.get() ^ 0xffffb6fb),
                                                        (short) (KeySource.get() ^ 0xffff99a8)))) {
                                                    break;
                                                }
                                                field = 30;
                                                break match;
                                            case 1191681043:
                                                {
                                                    short key = (short) (TweakSource.get() ^ 0xffffd732);
                                                    int[] chars = new int[""
                                                            .length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        int offset = codec.offset(ch);
                                                        short[] table = ShortTable.values;
                                                        // Repeats the table form of case 13, XOR of the
                                                        // table entry with 2*key + position, here with a
                                                        // TweakSource key.
                                                        chars[count] = codec.decode((table[count % table.length] ^ key + key + count) + offset);
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 31;
                                                    break match;
                                                }
                                            case 1191681044:
                                                {
                                                    short key = (short) (MaskSource.get() ^ 0xffff8040);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Adds key plus position, with a MaskSource key. The
                                                        // hash of this case is one above that of the
                                                        // previous case, and only the equals checks tell the
                                                        // two apart.
                                                        chars[count] = codec.decode(key + count + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 32;
                                                    break match;
                                                }
                                            case 1196993265:
                                                {
                                                    short key = (short) (SaltSource.get() ^ 0xffff8492);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Adds three times the key plus the position. Key 3
                                                        // at position 2 adds 11.
                                                        chars[count] = codec.decode(key + key + key + count + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 33;
                                                    break match;
                                                }
                                            case 1958081664:
                                                if (!fieldName.equals(NameDecoder.decode("",
                                                        (short) (NonceSource.get() ^ 0xffffeb55)))) {
                                                    break;
                                                }
                                                field = 34;
                                                break match;
                                            case 2033485411:
                                                {
                                                    short key = (short) (MaskSource.get() ^ 0xffff868e);
                                                    int[] chars = new int[""
                                                            .length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Subtracts key plus position from the codec offset,
                                                        // with a MaskSource key.
                                                        chars[count] = codec.decode(codec.offset(ch) - (key + count));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 35;
                                                    break match;
                                                }
                                            case 2073564903:
                                                if (!fieldName.equals(KeyedDecoder.decode("",
                                                        (short) (TweakSource.get() ^ 0xffffc73c), (short) (TweakSource.get() ^ 0xfffff43e)))) {
                                                    break;
                                                }
                                                field = 36;
                                                break match;
                                            case 2075982600:
                                                {
                                                    short key = (short) (SeedSource.get() ^ 0x61d5);
                                                    short step = (short) (SeedSource.get() ^ 0x2175);
                                                    int[] chars = new int["".length()];
                                                    CharCursor cursor = new CharCursor("");
                                                    int count = 0;
                                                    while (cursor.hasMore()) {
                                                        int ch = cursor.nextChar();
                                                        CharCodec codec = CharCodec.select(ch);
                                                        // Same (position*step) XOR key form as case 19, with
                                                        // SeedSource values for key and step.
                                                        chars[count] = codec.decode((count * step ^ key) + codec.offset(ch));
                                                        count++;
                                                    }
                                                    if (!fieldName.equals(new String(chars, 0, count))) {
                                                        break;
                                                    }
                                                    field = 37;
                                                    break match;
                                                }
                                            // Names whose hash is not listed land here and, like a
                                            // failed equals check, end with field -1. The second
                                            // switch sends -1 to its default branch.
                                            default:
                                                break;
                                        }
                                        field = -1;
                                    }
                                    // Each numbered case reads the element through invoke with its
                                    // own id, the parser and the tag, casts the result to String
                                    // and stores it. The continue that follows resumes the field
                                    // loop, because continue inside a switch applies to the
                                    // innermost enclosing loop. The read call must leave the
                                    // parser on the field's end tag for the loop to stay aligned.
                                    switch (field) {
                                        case 0:
                                            // Cases 0 to 12 pass the locals built before matching,
                                            // so the tag given to the read call is the exact
                                            // string that matched.
                                            referralDetails.setStartDate((String) invoke(191253, parser, startDateTag));
                                            continue;
                                        case 1:
                                            // Ids are not unique to a field: 182753 also serves
                                            // case 23, 25503 serves cases 17, 18 and 19, 193378
                                            // serves cases 3 and 22, and 14878 serves cases 4 and
                                            // 26.
                                            referralDetails.setToP2PNpi((String) invoke(182753, parser, toP2PNpiTag));
                                            continue;
                                        case 2:
                                            referralDetails.setReason((String) invoke(46753, parser, reasonTag));
                                            continue;
                                        case 3:
                                            referralDetails.setToFacility((String) invoke(193378, parser, toFacilityTag));
                                            continue;
                                        case 4:
                                            referralDetails.setToCity((String) invoke(14878, parser, toCityTag));
                                            continue;
                                        case 5:
                                            referralDetails.setFromFacility((String) invoke(42503, parser, fromFacilityTag));
                                            continue;
                                        case 6:
                                            referralDetails.setToAddressLine1((String) invoke(204003, parser, toAddressLine1Tag));
                                            continue;
                                        case 7:
                                            referralDetails.setToAddressLine2((String) invoke(208253, parser, toAddressLine2Tag));
                                            continue;
                                        case 8:
                                            referralDetails.setPtAddress((String) invoke(159378, parser, ptAddressTag));
                                            continue;
                                        case 9:
                                            referralDetails.setRefToName((String) invoke(31878, parser, refToNameTag));
                                            continue;
                                        case 10:
                                            referralDetails.setAuthNo((String) invoke(155128, parser, authNoTag));
                                            continue;
                                        case 11:
                                            referralDetails.setEndDate((String) invoke(206128, parser, endDateTag));
                                            continue;
                                        case 12:
                                            referralDetails.setFromCity((String) invoke(61628, parser, fromCityTag));
                                            continue;
                                        case 13:
                                            // From case 13 onward, the tag passed to the read call
                                            // is decoded again here with its own decoder and keys,
                                            // rather than reusing the string compared in the first
                                            // switch.
                                            referralDetails.setFromPCPPrintName((String) invoke(89253, parser,
                                                    KeyedDecoder.decode("",
                                                    (short) (OffsetSource.get() ^ 0xffffa9b5),
                                                    (short) (OffsetSource.get() ^ 0xffffc9da))));
                                            continue;
                                        case 14:
                                            referralDetails.setPtName((String) invoke(112628, parser,
                                                    PairDecoder.unmask("", (short) (TweakSource.get() ^ 0xffffee43),
                                                    (short) (TweakSource.get() ^ 0xffff8af5))));
                                            continue;
                                        // The tag for this read is rebuilt with key plus key plus
                                        // position added to each offset, then passed straight to
                                        // the call for the formatted appointment date.
                                        case 15:
                                            {
                                                short key = (short) (BiasSource.get() ^ 0x6c7f);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    chars[count] = codec.decode(key + key + count + codec.offset(ch));
                                                    count++;
                                                }
                                                referralDetails.setApptDateFormatted((String) invoke(165753, parser,
                                                        new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 16:
                                            {
                                                short key = (short) (NonceSource.get() ^ 0xffff999e);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    int offset = codec.offset(ch);
                                                    short[] table = ShortTable.values;
                                                    // The table form with subtraction, offset minus
                                                    // (table entry XOR (key + position)), gives the tag
                                                    // passed when reading the insurance provider.
                                                    chars[count] = codec.decode(offset - (table[count % table.length] ^ key + count));
                                                    count++;
                                                }
                                                referralDetails.setInsProvider((String) invoke(161503, parser,
                                                        new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 17:
                                            referralDetails.setApptTimeFormatted((String) invoke(25503, parser,
                                                    TokenDecoder.decode("",
                                                    (short) (SaltSource.get() ^ 0xffffce45))));
                                            continue;
                                        case 18:
                                            {
                                                short key = (short) (TweakSource.get() ^ 0xffffff29);
                                                short step = (short) (TweakSource.get() ^ 0xffffc36f);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    int offset = codec.offset(ch);
                                                    short[] table = ShortTable.values;
                                                    // offset minus (table entry XOR (position*step +
                                                    // key)). The * is applied first, then +, then the
                                                    // XOR.
                                                    chars[count] = codec.decode(offset - (table[count % table.length] ^ count * step + key));
                                                    count++;
                                                }
                                                referralDetails.setPtPhone((String) invoke(25503, parser, new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 19:
                                            referralDetails.setToTel((String) invoke(25503, parser,
                                                    ValueDecoder.decode("", (short) (KeySource.get() ^ 0xffffca56))));
                                            continue;
                                        case 20:
                                            referralDetails.setToZip((String) invoke(114753, parser,
                                                    ValueDecoder.unmask("", (short) (BiasSource.get() ^ 0xd58))));
                                            continue;
                                        case 21:
                                            referralDetails.setPtNotes((String) invoke(210378, parser,
                                                    FieldDecoder.decode("", (short) (BiasSource.get() ^ 0x7be7),
                                                    (short) (BiasSource.get() ^ 0x78e))));
                                            continue;
                                        case 22:
                                            {
                                                short key = (short) (SeedSource.get() ^ 0x5ac0);
                                                short step = (short) (SeedSource.get() ^ 0x3e98);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    // Subtracts (position*step) XOR key from each
                                                    // offset. With step 3, key 1 and position 2, that is
                                                    // 6 XOR 1 = 7.
                                                    chars[count] = codec.decode(codec.offset(ch) - (count * step ^ key));
                                                    count++;
                                                }
                                                referralDetails.setPtDOB((String) invoke(193378, parser, new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 23:
                                            {
                                                short key = (short) (BiasSource.get() ^ 0x67c2);
                                                short step = (short) (BiasSource.get() ^ 0x63be);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    // Subtracts key plus position and adds the step, the
                                                    // same shape as the match for case 28 but with
                                                    // BiasSource values.
                                                    chars[count] = codec.decode(codec.offset(ch) - (key + count) + step);
                                                    count++;
                                                }
                                                referralDetails.setSubscriberNumber((String) invoke(182753, parser,
                                                        new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 24:
                                            {
                                                short key = (short) (SeedSource.get() ^ 0x6e06);
                                                short step = (short) (SeedSource.get() ^ 0x4334);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    chars[count] = codec.decode(codec.offset(ch) - (key + count) - step);
                                                    count++;
                                                }
                                                referralDetails.setToState((String) invoke(178503, parser, new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 25:
                                            // Case 25 reads a list of structured entries inside
                                            // this field element rather than a single value. The
                                            // loop runs until the field's own end tag, and every
                                            // entry it builds goes into the current item's
                                            // structDataList.
                                            while (parser.next() != 3) {
                                                if (parser.getEventType() == 2) {
                                                    // Only children whose name equals this decoded tag
                                                    // are parsed as entries. Other children fall through
                                                    // to the invoke call after this block.
                                                    if (KeyedDecoder.decode("", (short) (MaskSource.get() ^ 0xffff85d8),
                                                            (short) (MaskSource.get() ^ 0xffffea6a)).equals(parser.getName())) {
                                                        // All three values start as null for each entry, so
                                                        // a part missing from one entry reaches the
                                                        // constructor as null and never carries over from
                                                        // the previous entry.
                                                        String firstValue = null;
                                                        String secondValue = null;
                                                        String thirdValue = null;
                                                        // Walks the parts of one entry until that entry's
                                                        // end tag, skipping events that are not start tags.
                                                        while (parser.next() != 3) {
                                                            if (parser.getEventType() == 2) {
                                                                String structName = parser.getName();
                                                                int structField;
                                                                // Uses the same hash-then-equals pattern as the
                                                                // field switch, but without a labeled block. Each
                                                                // branch assigns structField itself, and sets -1
                                                                // when the name does not match.
                                                                switch (structName.hashCode()) {
                                                                    case 2420395:
                                                                        {
                                                                            short key = (short) (SaltSource.get() ^ 0xffffb2ab);
                                                                            int[] chars = new int["".length()];
                                                                            CharCursor cursor = new CharCursor("");
                                                                            int count = 0;
                                                                            while (cursor.hasMore()) {
                                                                                int ch = cursor.nextChar();
                                                                                CharCodec codec = CharCodec.select(ch);
                                                                                chars[count] = codec.decode(key + key + key + count
                                                                                        + codec.offset(ch));
                                                                                count++;
                                                                            }
                                                                            if (!structName.equals(new String(chars, 0, count))) {
                                                                                structField = -1;
                                                                                break;
                                                                            }
                                                                            structField = 0;
                                                                            break;
                                                                        }
                                                                    case 2434066:
                                                                        if (!structName.equals(NameDecoder.decode("",
                                                                                (short) (TweakSource.get() ^ 0xffffa152)))) {
                                                                            structField = -1;
                                                                            break;
                                                                        }
                                                                        structField = 1;
                                                                        break;
                                                                    case 82420049:
                                                                        if (!structName.equals(TextDecoder.decode("",
                                                                                (short) (TweakSource.get() ^ 0xffffa95b)))) {
                                                                            structField = -1;
                                                                            break;
                                                                        }
                                                                        structField = 2;
                                                                        break;
                                                                    default:
                                                                        structField = -1;
                                                                        break;
                                                                }
                                                                switch (structField) {
                                                                    case 0:
                                                                        // Part 0 fills the second constructor argument, part
                                                                        // 1 the first and part 2 the third. The order of
                                                                        // parts in the document therefore does not decide
                                                                        // the argument order, and a repeated part overwrites
                                                                        // its earlier value.
                                                                        secondValue = (String) invoke(76503, parser,
                                                                                FieldDecoder.unmask("",
                                                                                (short) (MaskSource.get() ^ 0xffffda0e),
                                                                                (short) (MaskSource.get() ^ 0xffffa88a)));
                                                                        continue;
                                                                    case 1:
                                                                        firstValue = (String) invoke(82878, parser,
                                                                                LabelDecoder.decode("",
                                                                                (short) (KeySource.get() ^ 0xffff895f)));
                                                                        continue;
                                                                    case 2:
                                                                        {
                                                                            short key = (short) (MaskSource.get() ^ 0xffffa13b);
                                                                            int[] chars = new int["".length()];
                                                                            CharCursor cursor = new CharCursor("");
                                                                            int count = 0;
                                                                            while (cursor.hasMore()) {
                                                                                int ch = cursor.nextChar();
                                                                                CharCodec codec = CharCodec.select(ch);
                                                                                chars[count] = codec.decode(key + count + codec.offset(ch));
                                                                                count++;
                                                                            }
                                                                            thirdValue = (String) invoke(116878, parser,
                                                                                    new String(chars, 0, count));
                                                                            continue;
                                                                        }
                                                                    default:
                                                                        {
                                                                            // Unrecognized parts of an entry go to invoke with
                                                                            // id 176381 and the parser. The loop expects the
                                                                            // parser to be past that part when the call returns.
                                                                            invoke(176381, parser);
                                                                            continue;
                                                                        }
                                                                }
                                                            }
                                                        }
                                                        // An entry is kept only if TextUtils2.hasValue is
                                                        // true for at least one of the three values. An
                                                        // entry whose parts are all absent, or all rejected
                                                        // by that helper, is dropped, and continue moves to
                                                        // the next child of the field.
                                                        if (!TextUtils2.hasValue(firstValue) && !TextUtils2.hasValue(secondValue) && !TextUtils2.hasValue(thirdValue)) {
                                                            continue;
                                                        }
                                                        // Entries are appended in document order. The list
                                                        // reaches the result only after the whole item has
                                                        // been read.
                                                        structDataList.add(new ReferralStructData(firstValue, secondValue, thirdValue));
                                                        continue;
                                                    }
                                                    // Children of the field element that are not entries
                                                    // are passed to invoke with id 199756, and the
                                                    // return value is ignored.
                                                    invoke(199756, parser);
                                                }
                                            }
                                            // Reached once the field's end tag ends the loop
                                            // above. That end tag also ends this field, so the
                                            // item loop moves on to its next event.
                                            continue;
                                        case 26:
                                            {
                                                short key = (short) (OffsetSource.get() ^ 0xffffa6de);
                                                short step = (short) (OffsetSource.get() ^ 0xffffc68a);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    // Adds (position*step) XOR key with OffsetSource
                                                    // values, giving the tag passed when reading the
                                                    // visits-allowed value.
                                                    chars[count] = codec.decode((count * step ^ key) + codec.offset(ch));
                                                    count++;
                                                }
                                                referralDetails.setVisitsAllowed((String) invoke(14878, parser,
                                                        new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 27:
                                            referralDetails.setFromTel((String) invoke(95628, parser,
                                                    SymbolDecoder.decode("", (short) (SeedSource.get() ^ 0x4713))));
                                            continue;
                                        case 28:
                                            referralDetails.setFromZip((String) invoke(17003, parser,
                                                    TextDecoder.unmask("", (short) (NonceSource.get() ^ 0xffffd388))));
                                            continue;
                                        case 29:
                                            referralDetails.setApptDate((String) invoke(138128, parser,
                                                    TokenDecoder.decode("", (short) (KeySource.get() ^ 0xffff9b6f))));
                                            continue;
                                        case 30:
                                            {
                                                short key = (short) (KeySource.get() ^ 0xffffbf2a);
                                                short step = (short) (KeySource.get() ^ 0xffffce68);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    int offset = codec.offset(ch);
                                                    short[] table = ShortTable.values;
                                                    // Same table form as the case 18 tag, with KeySource
                                                    // values, for the appointment time read.
                                                    chars[count] = codec.decode(offset - (table[count % table.length] ^ count * step + key));
                                                    count++;
                                                }
                                                referralDetails.setApptTime((String) invoke(19128, parser, new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 31:
                                            {
                                                short key = (short) (BiasSource.get() ^ 0x454d);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    // XORs the position into the key before adding it,
                                                    // giving the tag passed for the first line of the
                                                    // from-address.
                                                    chars[count] = codec.decode((key ^ count) + codec.offset(ch));
                                                    count++;
                                                }
                                                referralDetails.setFromAddressLine1((String) invoke(133878, parser,
                                                        new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 32:
                                            referralDetails.setFromAddressLine2((String) invoke(110503, parser,
                                                    ValueDecoder.unmask("",
                                                    (short) (KeySource.get() ^ 0xffffc6d6))));
                                            continue;
                                        case 33:
                                            {
                                                short key = (short) (BiasSource.get() ^ 0x34c9);
                                                short step = (short) (BiasSource.get() ^ 0x55d3);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    chars[count] = codec.decode(key + count + codec.offset(ch) - step);
                                                    count++;
                                                }
                                                // Unlike the other cases, this one appends to the
                                                // item's diagnosis list. Repeated elements with this
                                                // name within one item each add an entry, in
                                                // document order.
                                                diagnosisList.add((String) invoke(112628, parser, new String(chars, 0, count)));
                                                continue;
                                            }
                                        case 34:
                                            referralDetails.setGroupNumber((String) invoke(191253, parser,
                                                    DualKeyDecoder.decode("", (short) (BiasSource.get() ^ 0x50e),
                                                    (short) (BiasSource.get() ^ 0x77b4))));
                                            continue;
                                        case 35:
                                            referralDetails.setRefToSpeciality((String) invoke(99878, parser,
                                                    PairDecoder.decode("", (short) (BiasSource.get() ^ 0x6f9e),
                                                    (short) (BiasSource.get() ^ 0x3704))));
                                            continue;
                                        case 36:
                                            referralDetails.setFromState((String) invoke(176378, parser,
                                                    ElementDecoder.decode("",
                                                    (short) (OffsetSource.get() ^ 0xffffb797),
                                                    (short) (OffsetSource.get() ^ 0xffffd2f5))));
                                            continue;
                                        case 37:
                                            {
                                                short key = (short) (BiasSource.get() ^ 0x1182);
                                                short step = (short) (BiasSource.get() ^ 0xa78);
                                                int[] chars = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int count = 0;
                                                while (cursor.hasMore()) {
                                                    int ch = cursor.nextChar();
                                                    CharCodec codec = CharCodec.select(ch);
                                                    int offset = codec.offset(ch);
                                                    short[] table = ShortTable.values;
                                                    chars[count] = codec.decode((table[count % table.length] ^ key + key + count * step) + offset);
                                                    count++;
                                                }
                                                referralDetails.setRefFromName((String) invoke(197628, parser,
                                                        new String(chars, 0, count)));
                                                continue;
                                            }
                                        default:
                                            {
                                                // Unmatched fields (field -1) go to invoke with id
                                                // 93506 and the parser. The return value is dropped,
                                                // and the item loop continues only after that call
                                                // has consumed the element.
                                                invoke(93506, parser);
                                                continue;
                                            }
                                    }
                                }
                                // Runs after the item's end tag. Both lists are passed even when
                                // the item had no matching children, in which case they are empty.
                                referralDetails.setDiagnosis(diagnosisList);
                                referralDetails.setReferralStructData(structDataList);
                            }
                        }
                    }
                    // Ends action 1 after the root element is done. Without this break, control
                    // would fall into case 5, which would replace the object just built with the
                    // result of another invoke call.
                    break;
                }
            case 5:
                // Action 5 hands the whole parse to invoke with id 170001 and the parser, and
                // casts the result to ReferralDetails. A result of any other non-null type throws
                // ClassCastException.
                referralDetails = (ReferralDetails) invoke(170001, (XmlPullParser) args[0]);
                break;
            default:
                // Other actions go to XmlHelper's dispatch with the reduced action, not the
                // original id. Its result is returned as it is, without the cast used for actions
                // 1 and 5.
                return super.dispatch(action, args);
        }
        // Shared exit for actions 1 and 5. Action 1 returns the object it filled, or an object
        // with no setter calls if the root did not match.
        return referralDetails;
    }

    /**
     * Any call to dispatch on this object, whether from outside or from invoke, goes through
     * parse. parse passes unhandled actions back to the base implementation.
     */
    @Override
    public Object dispatch(int id, Object... args) throws IOException, XmlPullParserException {
        return parse(id, args);
    }

    /**
     * Public entry, also used by parse itself for nested reads and skips. It calls the overridable
     * dispatch, so a subclass that overrides dispatch again would also change how those nested
     * calls are routed.
     */
    public Object invoke(int id, Object... args) throws IOException, XmlPullParserException {
        // Passes the same id and arguments to dispatch unchanged; the reduction of the id to an
        // action happens in parse.
        return dispatch(id, args);
    }
}
