/*
 * Declares an abstract Spannable whose nested TextParams captures the text paint, direction, break
 * strategy and hyphenation frequency from a PrecomputedText.Params when it is built. Its equals,
 * hashCode and toString, and the public invoke, all call one private dispatch method that reduces
 * the opcode by a runtime key and picks a case. Equality works in two steps: one case handles
 * identity and type, then asks for an attribute comparison before checking direction by reference.
 * Reads of the other instance's fields also go through its invoke rather than direct field access.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.DispatchKey;
import reflect.KeyTable;
import reflect.LabelDecoder;
import reflect.MaskSeed;
import reflect.OffsetSeed;
import reflect.RotationSeed;
import reflect.SaltSeed;
import reflect.ShiftSeed;
import reflect.StrideSeed;
import reflect.StringDecoder;
import reflect.StringUnmasker;
import reflect.SymbolDecoder;
import unnamed.TextDecoder;

public abstract class SpannableText implements Spannable {

	/**
	 * Snapshot of layout parameters; every field is final and set once in the constructor.
	 */
	public static final class TextParams {
		public final PrecomputedText.Params params;
		// Attributes.
		public final TextPaint paint;
		public final TextDirectionHeuristic direction;
		public final int breakStrategy;
		public final int hyphenationFrequency;

		/**
		 * Each getter is read once here: the paint and direction are stored as references, and the
		 * two ints by value.
		 */
		public TextParams(PrecomputedText.Params params) {
			this.paint = params.getTextPaint();
			this.direction = params.getTextDirection();
			this.breakStrategy = params.getBreakStrategy();
			this.hyphenationFrequency = params.getHyphenationFrequency();
			this.params = params;
		}

		/**
		 * Public entry to dispatch, used by other instances to read this one's fields and to
		 * compare attributes.
		 */
		public Object invoke(int opcode, Object... params) {
			return dispatch(opcode, params);
		}

		@Override
		public boolean equals(Object o) {
			// The result is unboxed, so the reduced opcode must land on a case that returns a
			// Boolean; the default case returns null.
			return (Boolean) dispatch(26208, o);
		}

		@Override
		public int hashCode() {
			// The result is cast straight to int, so dispatch has to reach the hashing case.
			Object result = dispatch(75459);
			return (int) result;
		}

		@Override
		public String toString() {
			Object result = dispatch(212386);
			return (String) result;
		}

		// The opcode is reduced by a runtime key before the operation is chosen.
		private Object dispatch(final int opcode, final Object... params) {
			// The divisor is rebuilt on every call from the constant XORed with the key, so the
			// case a given opcode reaches depends on the key at that moment.
			switch (opcode % (0x711ae01c ^ DispatchKey.get())) {
			case 1: {
				// Compares every attribute except the text direction.
				TextParams param = (TextParams) params[0];
				// Each term reads the other instance's value through invoke with its own opcode,
				// and the chain stops at the first mismatch. Two null typefaces count as equal;
				// otherwise Typeface.equals decides. Font feature settings go through
				// TextUtils.equals, which also accepts two nulls.
				return breakStrategy == ((Integer) param.invoke(23377)).intValue()
						&& hyphenationFrequency == ((Integer) param.invoke(210378)).intValue()
						&& paint.getTextSize() == ((TextPaint) param.invoke(2130)).getTextSize()
						&& paint.getTextScaleX() == ((TextPaint) param.invoke(102005)).getTextScaleX()
						&& paint.getTextSkewX() == ((TextPaint) param.invoke(99880)).getTextSkewX()
						&& paint.getLetterSpacing() == ((TextPaint) param.invoke(78630)).getLetterSpacing()
						&& TextUtils.equals(paint.getFontFeatureSettings(),
								((TextPaint) param.invoke(157255)).getFontFeatureSettings())
						&& paint.getFlags() == ((TextPaint) param.invoke(21255)).getFlags()
						&& paint.getTextLocales().equals(((TextPaint) param.invoke(150880)).getTextLocales())
						&& (paint.getTypeface() == null ? ((TextPaint) param.invoke(155130)).getTypeface() == null
								: paint.getTypeface().equals(((TextPaint) param.invoke(191255)).getTypeface()));
			}
			// These cases hand single fields to invoke callers.
			case 2: return breakStrategy;
			case 3: return hyphenationFrequency;
			case 4: return direction;
			case 5: return paint;
			// The same object gives true at once; a non-TextParams argument, null included, gives
			// false.
			case 708: { Object o = params[0];
								    boolean result = true;
								    if (o != this) {
								        if (!(o instanceof TextParams)) {
								            result = false;
								        } else {
								            TextParams param = (TextParams) o;
								            // Attribute comparison is delegated to this instance's
								            // own dispatch through invoke, with the other object
								            // as the argument.
								            if (!(Boolean) invoke(89251, param)) {
								                result = false;
								            // Check the direction equality since direction is a TextDirectionHeuristic instance.
								            } else if (direction != (TextDirectionHeuristic) param.invoke(95629)) {
								                result = false;
								            }
								        }
								    }
								    return result;
						 }
			case 1084:
				// Packs text size, scale, skew, letter spacing, flags, locales, typeface, elegant
				// text height, direction, break strategy and hyphenation frequency into an array
				// wrapped in an outer array, and returns the int that ObjectsHelper.call gives for
				// code 2.
				return ((Integer) ObjectsHelper.call(2,
						new Object[]{new Object[]{paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
						paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(),
						paint.isElegantTextHeight(), direction, breakStrategy, hyphenationFrequency}})).intValue();
			case 2011: {
				// Each label is decoded from an encoded literal before the attribute value is appended.
				short headKey = (short) (MaskSeed.get() ^ 0xffffdfbb);
				short headStep = (short) (MaskSeed.get() ^ 0xfffff895);
				// The array is sized from the literal's length, and headLength counts the entries
				// filled, so only that prefix becomes the string.
				int[] headCodes = new int["".length()];
				CharCursor headCursor = new CharCursor("");
				int headLength = 0;
				while (headCursor.hasNext()) {
					int ch = headCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.toValue(ch);
					short[] table = KeyTable.values;
					headCodes[headLength] = codec.toChar(value - (table[headLength % table.length] ^ headLength * headStep + headKey));
					headLength++;
				}
				String head = new String(headCodes, 0, headLength);
				StringBuilder builder = new StringBuilder(head);

				// Size label: each value is reduced by twice sizeKey plus the position, then the
				// text size is appended.
				StringBuilder sizeBuilder = new StringBuilder();
				short sizeKey = (short) (OffsetSeed.get() ^ 0x6f2c);
				int[] sizeCodes = new int["".length()];
				CharCursor sizeCursor = new CharCursor("");
				int sizeLength = 0;
				while (sizeCursor.hasNext()) {
					int ch = sizeCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					sizeCodes[sizeLength] = codec.toChar(codec.toValue(ch) - (sizeKey + sizeKey + sizeLength));
					sizeLength++;
				}
				builder.append(sizeBuilder.append(new String(sizeCodes, 0, sizeLength))
						.append(paint.getTextSize()).toString());

				StringBuilder scaleBuilder = new StringBuilder();
				// Scale label subtracts a table entry XORed with scaleKey plus the position, then
				// the horizontal scale follows.
				short scaleKey = (short) (ShiftSeed.get() ^ 0xffff8587);
				int[] scaleCodes = new int["".length()];
				CharCursor scaleCursor = new CharCursor("");
				int scaleLength = 0;
				while (scaleCursor.hasNext()) {
					int ch = scaleCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.toValue(ch);
					short[] table = KeyTable.values;
					scaleCodes[scaleLength] = codec.toChar(value - (table[scaleLength % table.length] ^ scaleKey + scaleLength));
					scaleLength++;
				}
				builder.append(scaleBuilder.append(new String(scaleCodes, 0, scaleLength))
						.append(paint.getTextScaleX()).toString());

				StringBuilder skewBuilder = new StringBuilder();
				short skewKey = (short) (MaskSeed.get() ^ 0xfffffce0);
				int[] skewCodes = new int["".length()];
				CharCursor skewCursor = new CharCursor("");
				int skewLength = 0;
				while (skewCursor.hasNext()) {
					int ch = skewCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Skew label adds twice skewKey plus the position instead of subtracting.
					skewCodes[skewLength] = codec.toChar(skewKey + skewKey + skewLength + codec.toValue(ch));
					skewLength++;
				}
				builder.append(skewBuilder.append(new String(skewCodes, 0, skewLength))
						.append(paint.getTextSkewX()).toString())
						.append(StringDecoder.decode("", (short) (SaltSeed.get() ^ 0x2068),
						(short) (SaltSeed.get() ^ 0x6d9b)) + paint.getLetterSpacing())
						.append(TextDecoder.decode("", (short) (StrideSeed.get() ^ 0xffffa9bf),
						(short) (StrideSeed.get() ^ 0xffffa9d6)) + paint.isElegantTextHeight())
						.append(LabelDecoder.decode("", (short) (SaltSeed.get() ^ 0x753e))
						+ paint.getTextLocales());

				StringBuilder typefaceBuilder = new StringBuilder();
				short typefaceKey = (short) (StrideSeed.get() ^ 0xfffff5f8);
				int[] typefaceCodes = new int["".length()];
				CharCursor typefaceCursor = new CharCursor("");
				int typefaceLength = 0;
				while (typefaceCursor.hasNext()) {
					int ch = typefaceCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Typeface label subtracts typefaceKey XORed with the position; a null
					// typeface is appended as the text null.
					typefaceCodes[typefaceLength] = codec.toChar(codec.toValue(ch) - (typefaceKey ^ typefaceLength));
					typefaceLength++;
				}
				builder.append(typefaceBuilder.append(new String(typefaceCodes, 0, typefaceLength))
						.append(paint.getTypeface()).toString());

				StringBuilder variationBuilder = new StringBuilder();
				short variationKey = (short) (SaltSeed.get() ^ 0x7c3b);
				int[] variationCodes = new int["".length()];
				CharCursor variationCursor = new CharCursor("");
				int variationLength = 0;
				while (variationCursor.hasNext()) {
					int ch = variationCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Variation label adds three times variationKey plus the position. The font
					// variation settings appear only in this string, not in equality or hashing.
					variationCodes[variationLength] = codec.toChar(variationKey + variationKey + variationKey + variationLength + codec.toValue(ch));
					variationLength++;
				}
				builder.append(variationBuilder.append(new String(variationCodes, 0, variationLength))
						.append(paint.getFontVariationSettings()).toString());

				StringBuilder directionBuilder = new StringBuilder();
				short directionKey = (short) (DispatchKey.get() ^ 0xffffa491);
				int[] directionCodes = new int["".length()];
				CharCursor directionCursor = new CharCursor("");
				int directionLength = 0;
				while (directionCursor.hasNext()) {
					int ch = directionCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Direction label adds directionKey plus the position; the direction is
					// appended through its toString.
					directionCodes[directionLength] = codec.toChar(directionKey + directionLength + codec.toValue(ch));
					directionLength++;
				}
				builder.append(directionBuilder.append(new String(directionCodes, 0, directionLength)).append(direction)
						.toString());

				StringBuilder strategyBuilder = new StringBuilder();
				short strategyKey = (short) (RotationSeed.get() ^ 0xffffc572);
				int[] strategyCodes = new int["".length()];
				CharCursor strategyCursor = new CharCursor("");
				int strategyLength = 0;
				while (strategyCursor.hasNext()) {
					int ch = strategyCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.toValue(ch);
					short[] table = KeyTable.values;
					// Strategy label adds a table entry XORed with twice strategyKey plus the
					// position.
					strategyCodes[strategyLength] = codec.toChar((table[strategyLength % table.length] ^ strategyKey + strategyKey + strategyLength) + value);
					strategyLength++;
				}
				// Break strategy and hyphenation frequency close the string, followed by one last
				// decoded piece with no value attached.
				return builder.append(strategyBuilder.append(new String(strategyCodes, 0, strategyLength)).append(breakStrategy).toString())
						.append(SymbolDecoder.decode("",
						(short) (MaskSeed.get() ^ 0xfffff227), (short) (MaskSeed.get() ^ 0xffffbb02)) + hyphenationFrequency)
						.append(StringUnmasker.decode("", (short) (RotationSeed.get() ^ 0xffffe808), (short) (RotationSeed.get() ^ 0xffffd4a8)))
						.toString();
			}
			// Any other reduced opcode yields null.
			default: return null;
			}
		}
	}
}
