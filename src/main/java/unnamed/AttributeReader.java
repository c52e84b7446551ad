/*
 * Reads typed values from a TypedArray only when the matching attribute is actually written in the
 * XML being parsed, and otherwise returns the caller's default. All entry goes through the static
 * dispatch, which picks a reader from the remainder of its selector and unpacks positional Object
 * arguments into typed ones. Each typed reader first calls dispatch again with just the parser and
 * name, and treats the Boolean it gets back as a presence flag. It touches the TypedArray only
 * when that flag is true. Results come back boxed, so callers must cast them.
 */
package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

import reflect.AttrCache;
import app.reflect.LibraryGuard;
import reflect.SwitchKey;

public abstract class AttributeReader {

	public AttributeReader() {
	}

	/**
	 * Argument positions are fixed per case: TypedArray, parser, name, index and, except for
	 * strings, a default. A wrong type throws ClassCastException and a short array throws
	 * ArrayIndexOutOfBoundsException. Unmatched remainders return null.
	 */
	public static Object dispatch(int n, Object... args) {
		Object result;
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 1: {
			TypedArray array = (TypedArray) args[0];
			XmlPullParser parser = (XmlPullParser) args[1];
			String name = (String) args[2];
			int index = ((Integer) args[3]).intValue();
			boolean defaultValue = ((Boolean) args[4]).booleanValue();
			result = getBooleanAttribute2(array, parser, name, index, defaultValue);
			break;
		}
		case 2: {
			TypedArray array = (TypedArray) args[0];
			XmlPullParser parser = (XmlPullParser) args[1];
			String name = (String) args[2];
			int index = ((Integer) args[3]).intValue();
			float defaultValue = ((Float) args[4]).floatValue();
			result = getFloatAttribute2(array, parser, name, index, defaultValue);
			break;
		}
		case 3: {
			TypedArray array = (TypedArray) args[0];
			XmlPullParser parser = (XmlPullParser) args[1];
			String name = (String) args[2];
			int index = ((Integer) args[3]).intValue();
			int defaultValue = ((Integer) args[4]).intValue();
			result = getIntAttribute2(array, parser, name, index, defaultValue);
			break;
		}
		case 4: {
			TypedArray array = (TypedArray) args[0];
			XmlPullParser parser = (XmlPullParser) args[1];
			String name = (String) args[2];
			int index = ((Integer) args[3]).intValue();
			int defaultValue = ((Integer) args[4]).intValue();
			result = getResourceIdAttribute2(array, parser, name, index, defaultValue);
			break;
		}
		case 5: {
			TypedArray array = (TypedArray) args[0];
			XmlPullParser parser = (XmlPullParser) args[1];
			String name = (String) args[2];
			int index = ((Integer) args[3]).intValue();
			result = getStringAttribute2(array, parser, name, index);
			break;
		}
		case 6: {
			XmlPullParser parser = (XmlPullParser) args[0];
			String name = (String) args[1];
			result = getAttributePresence2(parser, name);
			break;
		}
		default:
			return null;
		}
		return result;
	}

	private static Object getBooleanAttribute2(TypedArray typedArray,
			XmlPullParser xmlPullParser, String name, int index,
			boolean defaultValue) {
		// A false flag skips the array entirely, so the default wins even if the TypedArray holds
		// a value at index.
		if (!((Boolean) dispatch(121131, xmlPullParser, name))
				.booleanValue())
			return Boolean.valueOf(defaultValue);
		return Boolean
				.valueOf(typedArray.getBoolean(index, defaultValue));
	}

	private static Object getStringAttribute2(TypedArray typedArray,
			XmlPullParser xmlPullParser, String name, int index) {
		// Strings have no default here, so an absent attribute gives null, just as an unset
		// TypedArray entry does.
		if (!((Boolean) dispatch(121131, xmlPullParser, name))
				.booleanValue())
			return null;
		return typedArray.getString(index);
	}

	private static Object getResourceIdAttribute2(TypedArray typedArray,
			XmlPullParser xmlPullParser, String name, int index,
			int defaultValue) {
		if (!((Boolean) dispatch(121131, xmlPullParser, name))
				.booleanValue())
			return Integer.valueOf(defaultValue);
		return Integer.valueOf(typedArray.getResourceId(index,
				defaultValue));
	}

	private static Object getAttributePresence2(XmlPullParser xmlPullParser,
			String name) {
		// The attribute is looked up under a single namespace string. If getAttributeValue returns
		// null, meaning the attribute is not on the current tag, the result is false.
		String namespace = LibraryGuard.decodeString("",
				(short) (AttrCache.params() ^ 0xffffaa03));
		String value = xmlPullParser.getAttributeValue(namespace, name);
		return Boolean.valueOf(value != null);
	}

	private static Object getFloatAttribute2(TypedArray typedArray,
			XmlPullParser xmlPullParser, String name, int index,
			float defaultValue) {
		if (!((Boolean) dispatch(121131, xmlPullParser, name))
				.booleanValue())
			return Float.valueOf(defaultValue);
		return Float.valueOf(typedArray.getFloat(index, defaultValue));
	}

	private static Object getIntAttribute2(TypedArray typedArray,
			XmlPullParser xmlPullParser, String name, int index,
			int defaultValue) {
		if (!((Boolean) dispatch(121131, xmlPullParser, name))
				.booleanValue())
			return Integer.valueOf(defaultValue);
		return Integer.valueOf(typedArray.getInt(index, defaultValue));
	}

}
