/*
 * Reads XML from a string with an XmlPullParser: it builds a parser over the text, moves to the
 * first tag and passes the parser back through dispatch. Other cases read an element's attribute
 * or text content, and another skips a whole subtree. All require and getAttributeValue calls pass
 * a null namespace, so the namespace is not checked. Input that TextUtils2 rejects is reported
 * through CommonUtilities instead of parsed, and null is returned. Errors from any case, including
 * checked IOException and XmlPullParserException, leave dispatchXml through rethrow unchanged.
 */
package unnamed;

import android.util.Xml;

import com.cynelix.healow.utilities.CommonUtilities;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;

public abstract class XmlHelper {
    public static final String namespace = null;

    public static Object readText(int n2, Object ... objectArray) throws IOException, XmlPullParserException {
        switch (n2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 14: {
                XmlPullParser xmlPullParser = (XmlPullParser)objectArray[0];
                String text = null;
                // Only a TEXT event (4) yields text; nextTag then moves to the end tag. For
                // <name/>, next gives END_TAG and null is returned.
                if (xmlPullParser.next() == 4) {
                    text = xmlPullParser.getText();
                    xmlPullParser.nextTag();
                }
                return text;
            }
        }
        return null;
    }

    // Runs the operation selected by the code modulo a runtime key.
    private Object dispatchXml(int n2, Object ... objectArray) {
        try {
            switch (n2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 2: {
                    XmlPullParser xmlPullParser = (XmlPullParser)objectArray[0];
                    String string = (String)objectArray[1];
                    String string2 = (String)objectArray[2];
                    // Throws XmlPullParserException unless the parser is on a START_TAG (2) with
                    // this name; a missing attribute returns null.
                    xmlPullParser.require(2, namespace, string);
                    return xmlPullParser.getAttributeValue(namespace, string2);
                }
                case 3: {
                    XmlPullParser xmlPullParser = (XmlPullParser)objectArray[0];
                    String string = (String)objectArray[1];
                    xmlPullParser.require(2, namespace, string);
                    // Reads the text, then requires the matching END_TAG (3), so nested elements
                    // inside make this throw.
                    String string3 = (String)XmlHelper.readText(193389, xmlPullParser);
                    xmlPullParser.require(3, namespace, string);
                    return string3;
                }
                case 4: {
                    String string = (String)objectArray[0];
                    // Input passing the TextUtils2 check is reported and null is returned, because
                    // the case breaks without parsing.
                    if (((Boolean)TextUtils2.dispatch(136003, string)).booleanValue()) {
                        // Reports the input instead of parsing it.
                        short key = (short)(KeyProvider.getKey() ^ 0x5790);
                        short step = (short)(KeyProvider.getKey() ^ 0x448c);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forChar(codePoint);
                            // The multiplication binds first, so each code becomes its original
                            // value plus (position times step) XOR key.
                            codePoints[length] = codec.fromCode((length * step ^ key) + codec.toCode(codePoint));
                            length++;
                        }
                        IllegalStateException illegalStateException = new IllegalStateException(new StringBuilder().append(string).append(new String(codePoints, 0, length)).toString());
                        short tagKey = (short)(MaskProvider.getKey() ^ 0xffffef34);
                        short tagOffset = (short)(MaskProvider.getKey() ^ 0xfffff1e1);
                        int[] tagCodePoints = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            Codec2 codec = Codec2.forChar(codePoint);
                            tagCodePoints[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(codePoint) + tagOffset);
                            tagLength++;
                        }
                        // The exception is passed as an argument rather than thrown.
                        CommonUtilities.dispatch(8566, illegalStateException, true, new String(tagCodePoints, 0, tagLength), "");
                        break;
                    }
                    XmlPullParser xmlPullParser = Xml.newPullParser();
                    StringReader stringReader = null;

                    try {
                        String feature = ReflectionHelper.decryptText("", (short)(RandomSource.getSeedInt() ^ 0xfffffce0));
                        // An empty decoded name leaves the parser's default features unchanged.
                        if (!feature.isEmpty()) xmlPullParser.setFeature(feature, false);
                        stringReader = new StringReader(string);
                        // The reader is closed in the finally block whether parsing returns or
                        // throws.
                        xmlPullParser.setInput(stringReader);
                        try {
                            // Skips whitespace to the first start tag; any other content first
                            // makes nextTag throw.
                            xmlPullParser.nextTag();
                            return this.dispatch(55255, xmlPullParser);
                        }
                        catch (RuntimeException runtimeException) {
                            throw runtimeException;
                        }
                    }
                    finally {
                        if (stringReader != null) {
                            stringReader.close();
                        }
                    }
                }
                case 6: {
                    XmlPullParser xmlPullParser = (XmlPullParser)objectArray[0];
                    // Must start on a START_TAG; the depth counter then assumes that tag is
                    // already open.
                    if (xmlPullParser.getEventType() != 2) {
                        throw new IllegalStateException();
                    }
                    int n3 = 1;
                    // Example: starting at <a> in <a><b/></a>, <b> raises the depth to 2, </b>
                    // drops it to 1 and </a> to 0, leaving the parser on </a>.
                    do {
                        int n4;
                        if ((n4 = xmlPullParser.next()) == 2) {
                            ++n3;
                            continue;
                        }
                        if (n4 != 3) continue;
                        --n3;
                    } while (n3 != 0);
                    break;
                }
            }
            return null;
        }
        catch (Throwable throwable) {
            // Throwables are not wrapped, so callers see the original exception type.
            throw XmlHelper.rethrow(throwable);
        }
    }

    /**
     * Declares the checked exceptions that dispatchXml can propagate through rethrow without
     * declaring them itself.
     */
    public Object dispatch(int n2, Object ... objectArray) throws IOException, XmlPullParserException {
        return this.dispatchXml(n2, objectArray);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) throwable;
    }
}
