/*
 * Reads an XML pull stream into a LabDetailResponse whose map holds one LabDetail per detail
 * element. Case 1 requires the parser to sit on a named start tag and then walks the child
 * elements. It enters a grouping element, and each detail child there yields a map key from
 * dispatch 87127, six optional text fields and a list of LabProperty items. Element names are
 * rebuilt at run time and compared with the current name, and unmatched elements are handed back
 * to dispatch with the parser. All loops share and advance one parser, so each must stop on the
 * end tag it owns.
 */
package unnamed;

import com.cynelix.healow.pojo.results.LabDetail;
import com.cynelix.healow.pojo.results.LabDetailResponse;
import com.cynelix.healow.pojo.results.LabProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.CharTransform;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

/**
 * Extends XmlHelper: any code that does not reduce to case 1 or 5 is answered by the base class.
 */
public class LabDetailParser extends XmlHelper {
    /**
     * Parser and I/O failures are not caught here; they propagate to whoever called dispatch.
     */
    private Object handle(int i, Object... objArr) throws IOException, XmlPullParserException {
        // The operation code picks the handler; unknown codes go to the base class
        int op = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1:
                // objArr[0] must be an XmlPullParser already positioned on the root start tag, or
                // require throws XmlPullParserException.
                XmlPullParser xmlPullParser = (XmlPullParser) objArr[0];
                // Keyed by the String that dispatch 87127 returns; a repeated key replaces the
                // earlier LabDetail because HashMap.put overwrites.
                Map<String, LabDetail> hashMap = new HashMap<>();
                // Event type 2 is XmlPullParser.START_TAG; require checks the event, namespace and
                // name together.
                xmlPullParser.require(2, XmlHelper.namespace, CryptoUtils.decodeXor("", (short) (KeyProvider.getKey() ^ 0xfffff5df), (short) (KeyProvider.getKey() ^ 0xffffecfb)));
                // Event type 3 is END_TAG. Nested elements are consumed by inner loops or dispatch
                // calls, so the first end tag met at this level closes the loop. Text and other
                // events pass without being examined.
                while (xmlPullParser.next() != 3) {
                    if (xmlPullParser.getEventType() == 2) {
                        // getName is read only on start tags, where the parser defines it.
                        String name = xmlPullParser.getName();
                        // A match on this first name, or on the second below, is neither read nor
                        // skipped. The loop moves into that element's children at this level, so
                        // that element's own end tag is the one that ends the loop.
                        String decodeText = DeviceProbe.decodeText("", (short) (KeyProvider.getKey() ^ 0xfffff4a9), (short) (KeyProvider.getKey() ^ 0xffffd71c));
                        if (!name.equals(decodeText)) {
                            // Each name is rebuilt character by character: CharTransform maps a
                            // character to a code, a key from a seed call and the index shift that
                            // code, and fromCode maps it back.
                            short ignoredKey = (short) (RandomSource.nextValue() ^ 0xfffffcbe);
                            short ignoredOffset = (short) (RandomSource.nextValue() ^ 0xffffaf19);
                            int[] ignoredCodes = new int["".length()];
                            CharCursor ignoredCursor = new CharCursor("");
                            int ignoredLength = 0;
                            while (ignoredCursor.hasNext()) {
                                int ch = ignoredCursor.next();
                                CharTransform transform = CharTransform.of(ch);
                                // Here the shift is the key plus the index, with a second seed
                                // value added back; later loops differ only in how key and index
                                // combine.
                                ignoredCodes[ignoredLength] = transform.fromCode(transform.toCode(ch) - (ignoredKey + ignoredLength) + ignoredOffset);
                                ignoredLength++;
                            }
                            // Second name: like the first, a match falls through with nothing
                            // read.
                            if (!name.equals(new String(ignoredCodes, 0, ignoredLength))) {
                                short groupKey = (short) (SeedTable.nextPosition() ^ 0xffff8b99);
                                short groupStep = (short) (SeedTable.nextPosition() ^ 0xffff949c);
                                int[] groupCodes = new int["".length()];
                                CharCursor groupCursor = new CharCursor("");
                                int groupLength = 0;
                                while (groupCursor.hasNext()) {
                                    int ch = groupCursor.next();
                                    CharTransform transform = CharTransform.of(ch);
                                    // This variant multiplies the index by a step value and XORs
                                    // the key in.
                                    groupCodes[groupLength] = transform.fromCode(transform.toCode(ch) - (groupLength * groupStep ^ groupKey));
                                    groupLength++;
                                }
                                // Names matching none of the three go to dispatch 112631 with the
                                // parser; the group name instead starts the nested loop.
                                if (!name.equals(new String(groupCodes, 0, groupLength))) {
                                    dispatch(112631, xmlPullParser);
                                } else {
                                    // Walks the group's children until the group's own end tag.
                                    while (xmlPullParser.next() != 3) {
                                        if (xmlPullParser.getEventType() == 2) {
                                            String name2 = xmlPullParser.getName();
                                            // The detail element's name is reused as the first
                                            // name given to dispatch 87127, together with a second
                                            // name; that call's String becomes the map key.
                                            String decodeShift = CryptoUtils.decodeShift("", (short) (KeySupplier.getKey() ^ 0x792d), (short) (KeySupplier.getKey() ^ 0x5b2));
                                            if (name2.equals(decodeShift)) {
                                                // The second name for dispatch 87127 subtracts three
                                                // times the key plus the index.
                                                short attrKey = (short) (KeyProvider.getKey() ^ 0xfffffe25);
                                                int[] attrCodes = new int["".length()];
                                                CharCursor attrCursor = new CharCursor("");
                                                int attrLength = 0;
                                                while (attrCursor.hasNext()) {
                                                    int ch = attrCursor.next();
                                                    CharTransform transform = CharTransform.of(ch);
                                                    attrCodes[attrLength] = transform.fromCode(transform.toCode(ch) - (attrKey + attrKey + attrKey + attrLength));
                                                    attrLength++;
                                                }
                                                String str = (String) dispatch(87127, xmlPullParser, decodeShift, new String(attrCodes, 0, attrLength));
                                                // All fields start null and stay null if their child
                                                // never appears. The list stays null when no list
                                                // element appears, and it is empty when one appears
                                                // with no items.
                                                String str2 = null;
                                                String str3 = null;
                                                List<LabProperty> arrayList = null;
                                                String str4 = null;
                                                String str5 = null;
                                                String str6 = null;
                                                // Exits only through the break taken at the detail
                                                // element's end tag, after the LabDetail is stored.
                                                while (true) {
                                                    if (xmlPullParser.next() != 3) {
                                                        if (xmlPullParser.getEventType() == 2) {
                                                            String name3 = xmlPullParser.getName();
                                                            // The child names are rebuilt for every child start
                                                            // tag, since they are computed inside this loop.
                                                            short tag5Key = (short) (SeedTable.nextPosition() ^ 0xffffd7d5);
                                                            int[] tag5Codes = new int["".length()];
                                                            CharCursor tag5Cursor = new CharCursor("");
                                                            int tag5Length = 0;
                                                            while (tag5Cursor.hasNext()) {
                                                                int ch = tag5Cursor.next();
                                                                CharTransform transform = CharTransform.of(ch);
                                                                tag5Codes[tag5Length] = transform.fromCode((tag5Key ^ tag5Length) + transform.toCode(ch));
                                                                tag5Length++;
                                                            }
                                                            String tag5 = new String(tag5Codes, 0, tag5Length);
                                                            // Some names come from helper decoders taking one or
                                                            // two shorts instead of an inline loop; either way
                                                            // the result is a String compared by equals.
                                                            String tag4 = IntegrityScanner.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffe903), (short) (PcgRandom.getIntValue() ^ 0xffffbe30));
                                                            short tag3Key = (short) (SeedMixer.newSeed() ^ 0xffffa12f);
                                                            int[] tag3Codes = new int["".length()];
                                                            CharCursor tag3Cursor = new CharCursor("");
                                                            int tag3Length = 0;
                                                            while (tag3Cursor.hasNext()) {
                                                                int ch = tag3Cursor.next();
                                                                CharTransform transform = CharTransform.of(ch);
                                                                tag3Codes[tag3Length] = transform.fromCode(transform.toCode(ch) - (tag3Key + tag3Key + tag3Length));
                                                                tag3Length++;
                                                            }
                                                            String tag3 = new String(tag3Codes, 0, tag3Length);
                                                            short tag1Key = (short) (KeySupplier.getKey() ^ 0x23d6);
                                                            int[] tag1Codes = new int["".length()];
                                                            CharCursor tag1Cursor = new CharCursor("");
                                                            int tag1Length = 0;
                                                            while (tag1Cursor.hasNext()) {
                                                                int ch = tag1Cursor.next();
                                                                CharTransform transform = CharTransform.of(ch);
                                                                int code = transform.toCode(ch);
                                                                short[] table = ShortTable.values;
                                                                // This variant also mixes in ShortTable.values,
                                                                // cycling through it with the index modulo the table
                                                                // length.
                                                                tag1Codes[tag1Length] = transform.fromCode(code - (table[tag1Length % table.length] ^ tag1Key + tag1Length));
                                                                tag1Length++;
                                                            }
                                                            String tag1 = new String(tag1Codes, 0, tag1Length);
                                                            short tag0Key = (short) (KeySupplier.getKey() ^ 0x61bf);
                                                            int[] tag0Codes = new int["".length()];
                                                            CharCursor tag0Cursor = new CharCursor("");
                                                            int tag0Length = 0;
                                                            while (tag0Cursor.hasNext()) {
                                                                int ch = tag0Cursor.next();
                                                                CharTransform transform = CharTransform.of(ch);
                                                                tag0Codes[tag0Length] = transform.fromCode(tag0Key + tag0Key + tag0Length + transform.toCode(ch));
                                                                tag0Length++;
                                                            }
                                                            String tag0 = new String(tag0Codes, 0, tag0Length);
                                                            // 65535 marks no match and sends the element to the
                                                            // default branch.
                                                            char c = 65535;
                                                            // Hash first, equals second: the hash only narrows
                                                            // the case, so a different name that shares a hash
                                                            // still reaches the default.
                                                            switch (name3.hashCode()) {
                                                                case -1146971587:
                                                                    if (name3.equals(tag0)) {
                                                                        c = 0;
                                                                        break;
                                                                    }
                                                                    break;
                                                                case -934426595:
                                                                    if (name3.equals(tag1)) {
                                                                        c = 1;
                                                                        break;
                                                                    }
                                                                    break;
                                                                case -926053069:
                                                                    // The name for index 2 is decoded only when its hash
                                                                    // matches, unlike the others, which are built before
                                                                    // the switch.
                                                                    if (name3.equals(BinaryUtil.decodeString("", (short) (KeySupplier.getKey() ^ 0x7ced), (short) (KeySupplier.getKey() ^ 0x5ee6)))) {
                                                                        c = 2;
                                                                        break;
                                                                    }
                                                                    break;
                                                                case -497351269:
                                                                    if (name3.equals(tag3)) {
                                                                        c = 3;
                                                                        break;
                                                                    }
                                                                    break;
                                                                case 105008833:
                                                                    if (name3.equals(tag4)) {
                                                                        c = 4;
                                                                        break;
                                                                    }
                                                                    break;
                                                                case 1827739619:
                                                                    if (name3.equals(tag5)) {
                                                                        c = 5;
                                                                        break;
                                                                    }
                                                                    break;
                                                            }
                                                            // Index to field: 0 fills str4, 1 str6, 2 the
                                                            // property list, 3 str2, 4 str5 and 5 str3. A child
                                                            // seen twice overwrites its earlier value, so the
                                                            // last one wins.
                                                            switch (c) {
                                                                case 0:
                                                                    str4 = (String) dispatch(80753, xmlPullParser, tag0);
                                                                    break;
                                                                case 1:
                                                                    // Each text field is read by a dispatch code given
                                                                    // the parser and the expected name, and the returned
                                                                    // Object is cast to String.
                                                                    str6 = (String) dispatch(148753, xmlPullParser, tag1);
                                                                    break;
                                                                case 2:
                                                                    // A fresh list is made for each list element, so a
                                                                    // second list element in the same detail replaces
                                                                    // the first rather than adding to it.
                                                                    ArrayList<LabProperty> arrayList2 = new ArrayList<>();
                                                                    // Ends on the list element's own end tag; each child
                                                                    // is either an item or is handed to dispatch 80756.
                                                                    while (xmlPullParser.next() != 3) {
                                                                        if (xmlPullParser.getEventType() == 2) {
                                                                            String name4 = xmlPullParser.getName();
                                                                            // The item name is rebuilt for every child start tag
                                                                            // of the list.
                                                                            short itemKey = (short) (MersenneRandom.randomInt() ^ 0xffffa8f1);
                                                                            short itemOffset = (short) (MersenneRandom.randomInt() ^ 0xffffcefa);
                                                                            int[] itemCodes = new int["".length()];
                                                                            CharCursor itemCursor = new CharCursor("");
                                                                            int itemLength = 0;
                                                                            while (itemCursor.hasNext()) {
                                                                                int ch = itemCursor.next();
                                                                                CharTransform transform = CharTransform.of(ch);
                                                                                itemCodes[itemLength] = transform.fromCode(itemKey + itemLength + transform.toCode(ch) + itemOffset);
                                                                                itemLength++;
                                                                            }
                                                                            if (!name4.equals(new String(itemCodes, 0, itemLength))) {
                                                                                dispatch(80756, xmlPullParser);
                                                                            } else {
                                                                                // Item fields are reset for every item, so no value
                                                                                // carries over to the next item.
                                                                                String str7 = null;
                                                                                String str8 = null;
                                                                                String str9 = null;
                                                                                while (true) {
                                                                                    // Reads the item's children until its end tag, which
                                                                                    // adds the LabProperty and breaks back to the list
                                                                                    // loop.
                                                                                    if (xmlPullParser.next() != 3) {
                                                                                        if (xmlPullParser.getEventType() == 2) {
                                                                                            String name5 = xmlPullParser.getName();
                                                                                            // Three property names are produced per item child:
                                                                                            // one by ReflectionHelper, one by an inline loop and
                                                                                            // one by SignatureUtils2.
                                                                                            String propTag2 = ReflectionHelper.decryptText("", (short) (KeySupplier.getKey() ^ 0x5558));
                                                                                            short propTag1Key = (short) (RandomSource.nextValue() ^ 0xffff8e05);
                                                                                            int[] propTag1Codes = new int["".length()];
                                                                                            CharCursor propTag1Cursor = new CharCursor("");
                                                                                            int propTag1Length = 0;
                                                                                            while (propTag1Cursor.hasNext()) {
                                                                                                int ch = propTag1Cursor.next();
                                                                                                CharTransform transform = CharTransform.of(ch);
                                                                                                propTag1Codes[propTag1Length] = transform.fromCode(transform.toCode(ch) - (propTag1Key ^ propTag1Length));
                                                                                                propTag1Length++;
                                                                                            }
                                                                                            String propTag1 = new String(propTag1Codes, 0, propTag1Length);
                                                                                            String propTag0 = SignatureUtils2.decodeString("", (short) (KeyProvider.getKey() ^ 0xffff8537));
                                                                                            char c2 = 65535;
                                                                                            // Same hash-then-equals selection as for the detail
                                                                                            // children, with 65535 again meaning no match.
                                                                                            switch (name5.hashCode()) {
                                                                                                case -993843058:
                                                                                                    if (name5.equals(propTag0)) {
                                                                                                        c2 = 0;
                                                                                                        break;
                                                                                                    }
                                                                                                    break;
                                                                                                case 108280125:
                                                                                                    if (name5.equals(propTag1)) {
                                                                                                        c2 = 1;
                                                                                                        break;
                                                                                                    }
                                                                                                    break;
                                                                                                case 111972721:
                                                                                                    if (name5.equals(propTag2)) {
                                                                                                        c2 = 2;
                                                                                                        break;
                                                                                                    }
                                                                                                    break;
                                                                                            }
                                                                                            // Index 0 fills str7, 1 str9 and 2 str8, while
                                                                                            // LabProperty takes (str7, str8, str9). So the third
                                                                                            // matched name supplies the second constructor
                                                                                            // argument, and the second name supplies the third.
                                                                                            switch (c2) {
                                                                                                case 0:
                                                                                                    str7 = (String) dispatch(78628, xmlPullParser, propTag0);
                                                                                                    break;
                                                                                                case 1:
                                                                                                    str9 = (String) dispatch(144503, xmlPullParser, propTag1);
                                                                                                    break;
                                                                                                case 2:
                                                                                                    str8 = (String) dispatch(142378, xmlPullParser, propTag2);
                                                                                                    break;
                                                                                                default:
                                                                                                    // Unknown item children go to dispatch 157256 with
                                                                                                    // the parser.
                                                                                                    dispatch(157256, xmlPullParser);
                                                                                                    break;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // The item is added at its end tag even when some
                                                                                        // children were missing, with those fields null; an
                                                                                        // item with no children gives a LabProperty of three
                                                                                        // nulls.
                                                                                        arrayList2.add(new LabProperty(str7, str8, str9));
                                                                                        break;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    arrayList = arrayList2;
                                                                    break;
                                                                case 3:
                                                                    str2 = (String) dispatch(150878, xmlPullParser, tag3);
                                                                    break;
                                                                case 4:
                                                                    str5 = (String) dispatch(189128, xmlPullParser, tag4);
                                                                    break;
                                                                case 5:
                                                                    str3 = (String) dispatch(195503, xmlPullParser, tag5);
                                                                    break;
                                                                default:
                                                                    // Unknown detail children go to dispatch 38256 with
                                                                    // the parser.
                                                                    dispatch(38256, xmlPullParser);
                                                                    break;
                                                            }
                                                        }
                                                    } else {
                                                        // Constructor order is the key, then str2, str3,
                                                        // str4, str5, str6 and the list; traced through the
                                                        // index table, these come from names 3, 5, 0, 4 and
                                                        // 1 in turn. A null key is still stored, since
                                                        // HashMap accepts one null key.
                                                        hashMap.put(str, new LabDetail(str, str2, str3, str4, str5, str6, arrayList));
                                                        break;
                                                    }
                                                }
                                            } else {
                                                // Children of the group that are not detail elements
                                                // go to dispatch 8506.
                                                dispatch(8506, xmlPullParser);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Built even when nothing matched, so a root with no usable children yields a
                // response with an empty map.
                LabDetailResponse labDetailResponse = new LabDetailResponse();
                labDetailResponse.setLabMap(hashMap);
                return labDetailResponse;
            case 5:
                // Forwards the parser under another code and casts the result, which throws
                // ClassCastException if that path returns anything other than a LabDetailResponse.
                return (LabDetailResponse) dispatch(201876, (XmlPullParser) objArr[0]);
            default:
                // The base class receives the already reduced op, not the original i.
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws IOException, XmlPullParserException {
        return handle(i, objArr);
    }
}
