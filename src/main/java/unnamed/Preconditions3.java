/*
 * Checks method inputs and throws on failure, dispatching on an id reduced modulo a value from
 * MersenneRandom.randomInt(). Cases handle argument and state checks, non-null checks, identifier
 * validation and an ASCII letter test, and the identifier check calls back into check for each
 * letter test. Checks that pass return null, or the checked value for the identifier and non-null
 * cases. An id whose remainder matches no case also returns null.
 */
package unnamed;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;

/**
 * Static convenience methods that help a method or constructor check whether it was invoked correctly (that is, whether
 * its <i>preconditions</i> were met).
 */
public abstract class Preconditions3 {


	public static Object check(int i, Object... objects) {
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt()))   {
			case 1: {
				// Argument check: a false expression throws IllegalArgumentException with the
				// caller's message unchanged.
				boolean expression = (boolean) objects[0];
				String errorMessage = (String) objects[1];
				if (!expression) {
					throw new IllegalArgumentException(errorMessage);
				}
				return null;
			}
			case 2: {
				String identifier = (String) objects[0];
				// A null identifier throws NullPointerException here, before any validation
				// message is built.
				if (identifier.isEmpty()) {
					short key = (short) (RandomSource.getSeedInt() ^ 0xfffffa67);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec2 codec = Codec2.of(codePoint);
						int value = codec.toValue(codePoint);
						short[] table = ShortTable.table;
						chars[length] = codec.fromValue((table[length % table.length] ^ key + key + length) + value);
						length++;
					}
					String erMessage = new String(chars, 0, length);
					throw new IllegalArgumentException(erMessage);
				}

				// an identifier starts with a letter, followed by letters, digits or '_'
				final char firstChar = identifier.charAt(0);
				// The first character goes through the single-character letter test alone, so
				// digits and '_' are rejected only in the first position. "a_1" passes this check
				// and "1a" fails.
				if (!(Boolean) check(125380, firstChar)) {
					StringBuilder builder = new StringBuilder();
					short key = (short) (PcgRandom.getIntValue() ^ 0xfffffa5d);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec2 codec = Codec2.of(codePoint);
						chars[length] = codec.fromValue(key + length + codec.toValue(codePoint));
						length++;
					}
					String erMessage = builder.append(new String(chars, 0, length)).append(identifier).toString();
					throw new IllegalArgumentException(erMessage);
				}

				// Starting at index 1 skips the first character, which was already tested. The
				// first bad character throws, and the message carries the whole identifier.
				for (int g = 1; g<identifier.length(); g++) {
					final char character = identifier.charAt(g);
					boolean validChar = (Boolean) check(125380, character) || (character >= '0' && character <= '9') || character == '_';
					if (!validChar) {
						String erMessage = new StringBuilder().append(StringDecoder.decode("", (short) (0xffffb7df ^ SeedTable.nextPosition())))
										.append(identifier)
										.toString();
						throw new IllegalArgumentException(erMessage);
					}
				}
				// The identifier is returned unchanged, so the call can wrap the value being
				// checked.
				return identifier;
			}

			case 3: {
				String errorMessage = (String) objects[1];
				Object notReference = objects[0];

				// The non-null check appends a fixed suffix to the caller's message and returns
				// the reference itself when it is not null.
				if (notReference == null) {
					String erMessage =  new StringBuilder().append(errorMessage)
							.append(CryptoUtils.decodeXor("", (short) (0xffff9475 ^ RandomSource.getSeedInt()), (short) (0xffffb0e5 ^ RandomSource.getSeedInt())))
							.toString();
					throw new NullPointerException(erMessage);
				}

				return notReference;
			}

			case 4: {
				boolean expression = (boolean) objects[0];
				String errorMessage = (String) objects[1];

				if (!expression) {
					// State check: it uses IllegalStateException instead of
					// IllegalArgumentException.
					throw new IllegalStateException(errorMessage);
				}

				return null;
			}

			case 5: {
				final char charCode = (char) objects[0];
				// Only ASCII letters pass, so 'é' and other non-ASCII letters return false.
				return 'a' <= charCode && charCode <= 'z' || 'A' <= charCode && charCode <= 'Z';
			}
		}

		return null;
	}
}
