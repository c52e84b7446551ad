/*
 * Holds two string constants set when the class loads, plus small string helpers that all go
 * through one static dispatch switch. naLabel is either decoded locally or read from the
 * application's "general_na" resource, and which one is decided by a dispatch call made at load
 * time. systemPropertyValue reads a system property whose name is decoded at load time. dispatch
 * also brings version strings to three parts and compares them, tests a name against two decoded
 * values and an https check, and scans the current thread's stack for a class-name prefix.
 */
package unnamed;

import android.webkit.URLUtil;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.reflect.BinaryUtil;
import decoding.CharCursor;
import decoding.CipherSeed;
import app.reflect.Codec2;
import decoding.KeySeed;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import decoding.SeedProvider;
import app.reflect.ShortTable;
import decoding.TextCipher;

/**
 * Class to hold constants, and functions that compliment {@link android.text.TextUtils}.
 */
public abstract class TextUtils2 {

	/** The N/A label. */
	public static final String naLabel;

	/** A system property value, read once. */
	public static final String systemPropertyValue;

	static {

		// The choice between the decoded label and the resource label is made once, at class load,
		// through this same dispatch switch.
		if ((boolean) dispatch(48879)) {
			short key = (short) (CipherSeed.seed() ^ 0xffffb917);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.of(ch);
				int code = codec.toCode(ch);
				short[] table = ShortTable.values;
				// Because + binds tighter than ^, each code is lowered by table[count % length] ^
				// (key + count). For example, a key of 4 at position 2 with a table entry of 9
				// lowers the code by 9 ^ 6 = 15.
				codes[count] = codec.fromCode(code - (table[count % table.length] ^ key + count));
				count++;
			}
			naLabel = new String(codes, 0, count);

		} else {

			naLabel = ((HealowApplication) HealowApplication
					.dispatchStatic(148799))
					.getResourceString(R.string.general_na);
		}
		
		short propertyKey = (short) (RandomSource.getSeedInt() ^ 0xffffa057);
		int[] propertyCodes = new int["".length()];
		CharCursor propertyCursor = new CharCursor("");
		int propertyCount = 0;
		while (propertyCursor.hasNext()) {
			int ch = propertyCursor.next();
			Codec2 codec = Codec2.of(ch);
			// Each code is raised by twice the key plus its position.
			propertyCodes[propertyCount] = codec.fromCode(propertyKey + propertyKey + propertyCount + codec.toCode(ch));
			propertyCount++;
		}
		String propertyName = new String(propertyCodes, 0, propertyCount);
		// the property's name is hidden: where it can't be read back, no property is read and the separator is empty
		systemPropertyValue = propertyName.isEmpty() ? "" : System.getProperty(propertyName);
	}

	public static boolean isEmpty(String str) {
		return (boolean) dispatch(136003, str);
	}

	/**
	 * hasText, hasValue, isNotBlank and isNotEmpty all pass the same code, so the four always
	 * return the same answer.
	 */
	public static boolean hasText(String str) {
		return (boolean) dispatch(23380, str);
	}

	public static boolean hasValue(String str) {
		return (boolean) dispatch(23380, str);
	}

	public static boolean isNotBlank(String str) {
		return (boolean) dispatch(23380, str);
	}

	public static boolean isNotEmpty(String str) {
		return (boolean) dispatch(23380, str);
	}

	// the same entry point under the names its callers use
	public static Object dispatchStatic(int op, Object... p) {
		return dispatch(op, p);
	}

	public static Object invoke(int op, Object... p) {
		return dispatch(op, p);
	}

	public static Object check(int op, Object... p) {
		return dispatch(op, p);
	}

	public static Object dispatch(int op, Object... p) {
		// The operation code is reduced modulo a value derived from MersenneRandom.randomInt()
		// before the switch.
		switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
			// params: String
			// returns: boolean
			case 3: {
				String str = (String) p[0];
				// Only null and the zero-length string count as empty; a string of spaces does
				// not.
				return str == null ||  "".equals(str);
			}
			
			// params: String
			// returns: boolean
			case 5: {
				String str = (String) p[0];
				// Returns the exact opposite of the null-or-empty test above.
				return str != null &&  !"".equals(str);
			}
			
			// params: String
			// returns: String
			case 7: {
				String ver = (String) p[0];
			
				if (ver == null) {
					// A null version is replaced by a decoded default before it is split.
					ver = TextCipher.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff594));
				}

				short key = (short) (KeySeed.seed() ^ 0xffffe700);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.of(ch);
					codes[count] = codec.fromCode(key + count + codec.toCode(ch));
					count++;
				}
				// Flag 16 is Pattern.LITERAL, so the decoded separator is matched as plain text,
				// not as a regex.
				Pattern pattern = Pattern.compile(new String(codes, 0, count), 16);

				// verChar[0] has major version, verChar[1] has minor version, verChar[2] has
				// revision.

				String[] verChar = pattern.split(ver);
				// verify that we have 3 elements in the version - if not, pad with 0 elements
				if (verChar.length != 3) {
					
					StringBuilder verSB = new StringBuilder();
					for (int i=0;i<3;i++) {
						if (verChar.length>i) {
							verSB.append(verChar[i]);
						}else {
							verSB.append('0');
						}
						
						if (i!=2) {
							verSB.append('.');
						}
					}
					
					return verSB.toString();

				}

				return ver;
			}
			
			// params: String
			// returns: boolean
			case 6: {
				// Returns false when the name equals either decoded value, ignoring case; for any
				// other name it returns true unless URLUtil sees an https URL.
				String name = (String) p[0];
				
				if (!ReflectionHelper.decryptText("",
						(short) (MersenneRandom.randomInt() ^ 0xffffbe01))
						.equalsIgnoreCase(name)) {
					short key = (short) (SeedMixer.newSeed() ^ 0xffff9cd0);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.of(ch);
						codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
						count++;
					}
					if (!new String(codes, 0, count).equalsIgnoreCase(name)) {
						return !URLUtil.isHttpsUrl(name);
					}
				}
				return false;
			}
			
			// params: String, String
			// returns: int
			case 2: {
				String str1 = (String) p[0];
				String str2 = (String) p[1];
				
				// bring both versions to the major.minor.revision form
				str1 = (String) dispatch(144507, str1);
				str2 = (String) dispatch(144507, str2);
				int result = 0;
				// Strings that are equal apart from case give 0 without being parsed.
				if (!str1.equalsIgnoreCase(str2)) {
					Pattern pattern = Pattern.compile(BinaryUtil.decodeMasked("",
							(short) (CipherSeed.seed() ^ 0xfffffad1),
							(short) (CipherSeed.seed() ^ 0xffffd850)), 16);
					// val1[0] has major version, val1[1] has minor version, val1[2] has
					// revision.
					String[] val1 = pattern.split(str1);
					String[] val2 = pattern.split(str2);
					
					// Integer.parseInt throws NumberFormatException on a non-numeric part. When
					// the majors are equal, both strings need at least three parts after
					// splitting.
					int i1 = Integer.parseInt(val1[0]);
					int i2 = Integer.parseInt(val2[0]);
					// 1 when the first version is lower, -1 otherwise
					result = 1;
					if (i1 >= i2) {
						if (i1 == i2) {
							int minor1 = Integer.parseInt(val1[1]);
							int minor2 = Integer.parseInt(val2[1]);
							if (minor1 >= minor2) {
								int revision1 = Integer.parseInt(val1[2]);
								int revision2 = Integer.parseInt(val2[2]);
								if (minor1 != minor2 || revision1 >= revision2) {
									result = -1;
								}
							}
						} else {
							result = -1;
						}
					}
				}
				return result;
			}
			
			// params: 
			// returns: boolean
			case 4: {
				// The stack is read from the current frame outward, and the search returns true at
				// the first class name that starts with the decoded prefix.
				List<StackTraceElement> stackTrace = Arrays.asList(Thread.currentThread()
						.getStackTrace());
				
				for (StackTraceElement ste : stackTrace) {
					String className = ste.getClassName();
					short key = (short) (SeedProvider.seed() ^ 0x7533);
					short offset = (short) (SeedProvider.seed() ^ 0x3ee4);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.of(ch);
						codes[count] = codec.fromCode(key + count + codec.toCode(ch) + offset);
						count++;
					}
					// The prefix is decoded again for every frame, so each test uses a fresh
					// decode.
					if (className.startsWith(new String(codes, 0, count))) {
						return true;
					}
				}
				
				
				return false;
	
			}
		}
		// Callers that unbox this null as a boolean, such as isEmpty, would throw a
		// NullPointerException.
		return null;
	}
}
