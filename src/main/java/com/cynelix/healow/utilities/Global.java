/*
 * Holds app-wide static values: string tables, single strings, URL slots, localized labels, three
 * colors, a timeout and the server URLs of the selected environment. The static initializer fills
 * every final table and string by passing a literal through a helper decoder or an inline
 * per-code-point loop; each loop is keyed by shorts taken from a seed class's value() XORed with a
 * constant. It also tries to load a native library whose name is decoded the same way. The URL
 * getters call restoreEnvironment, which on first use copies URLs from the stored Environment,
 * while each setter marks that step done. dispatch maps integer ids to reads and writes of
 * stringSlotN, stringTableG and the resource labels.
 */
package com.cynelix.healow.utilities;

import android.graphics.Color;
import android.util.SparseArray;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

import unnamed.PreferenceStore;

/**
 * Declared abstract and holding only static members, so callers use it through its fields and
 * methods, not through instances.
 */
public abstract class Global {

	/**
	 * Null until dispatch case 4 assigns it the upcoming-appointments resource string, upper-cased
	 * in the default locale.
	 */
	public static String appointmentUpcomingLabel;
	/**
	 * Null until dispatch case 4 assigns it the past-appointments resource string, upper-cased
	 * like appointmentUpcomingLabel.
	 */
	public static String appointmentPastLabel;
	/**
	 * Null until dispatch case 4 reads it from resources; unlike the two labels above it keeps its
	 * case.
	 */
	public static String signInErrorMessage;
	public static String saveNotesErrorMessage;
	public static String networkErrorMessage;
	public static String fetchErrorMessage;
	/**
	 * Twelve strings built in the static initializer. The array reference is final but its
	 * elements are not, so any caller holding it can replace an entry.
	 */
	public static final String[] firstEncodedUrl;
	/**
	 * Sixteen strings built in the static initializer, in the same way as firstEncodedUrl.
	 */
	public static final String[] secondEncodedUrl;
	/**
	 * Ten strings built in the static initializer.
	 */
	public static final String[] thirdEncodedUrl;
	/**
	 * Ten strings built in the static initializer.
	 */
	public static final String[] fourthEncodedUrl;
	/**
	 * Nine strings built in the static initializer.
	 */
	public static final String[] fifthEncodedUrl;
	/**
	 * Eleven strings built in the static initializer.
	 */
	public static final String[] sixthEncodedUrl;
	/**
	 * Fourteen strings built in the static initializer; dispatch case 3 returns this same array,
	 * not a copy.
	 */
	public static final String[] stringTableG;
	/**
	 * The six trusted-URL fields are set to "" in the static initializer, and no code in this
	 * class changes them afterwards.
	 */
	public static String firstTrustedUrl;
	public static String secondTrustedUrl;
	public static String thirdTrustedUrl;
	public static String fourthTrustedUrl;
	public static String fifthTrustedUrl;
	public static String sixthTrustedUrl;
	/**
	 * Starts as ""; dispatch case 2 returns it and case 5 replaces it with the caller's first
	 * argument.
	 */
	public static String stringSlotN;
	/**
	 * Keys 1 to 8 are filled by dispatch case 4 and stay empty until that case runs; a second run
	 * overwrites each key with a fresh resource lookup.
	 */
	public static final SparseArray<String> relationshipLabels;
	/**
	 * Fourteen strings built in the static initializer after the native-library attempt.
	 */
	public static final String[] stringTableR;
	/**
	 * Thirteen strings built in the static initializer.
	 */
	public static final String[] stringTableS;
	public static String stringSlotT;
	public static String stringSlotU;
	/**
	 * Set to "" in the static initializer; nothing in this class writes it again.
	 */
	public static String deviceInfo;
	/**
	 * stringValueA through stringValueM each hold one string decoded in the static initializer, in
	 * the same style as the table entries.
	 */
	public static String stringValueA;
	public static String stringValueB;
	public static String stringValueC;
	public static String stringValueD;
	public static String stringValueE;
	public static String stringValueF;
	public static String stringValueG;
	public static String stringValueH;
	public static String stringValueI;
	public static String stringValueJ;
	public static String stringValueK;
	public static String stringValueL;
	public static String stringValueM;
	/**
	 * Set once in the static initializer from a decoded color string, or 0 when that string is
	 * empty.
	 */
	public static final int defaultColor;
	public static final int alternateColor;
	/**
	 * Parsed from the same decoded string as defaultColor, so the two fields always hold equal
	 * values.
	 */
	public static final int highlightColor;
	/**
	 * Starts at 120000 ms, two minutes; the field is not final, so other code may change it at run
	 * time.
	 */
	public static long timeoutMillis;

	// The server setting: the URLs of the stored Environment (EnvironmentSelectionActivity), "" until one is set.
	private static String apiBaseUrl = "";
	/**
	 * Like apiBaseUrl, these start as "" and are filled either by restoreEnvironment or by their
	 * setters.
	 */
	private static String appointmentSearchUrl = "";
	private static String healowServerUrl = "";
	private static String openAccessServerUrl = "";
	private static String p2pServerUrl = "";
	/**
	 * Assigned only inside restoreEnvironment, and no setter exists for it, so it stays "" unless
	 * a stored environment with a server URL is found.
	 */
	private static String environmentTitle = "";
	/**
	 * Once true, restoreEnvironment returns at once. Both restoreEnvironment and every setter set
	 * it, so whichever of the two runs first decides whether the stored environment is ever read.
	 */
	private static boolean environmentRestored;

	/**
	 * Three distinct request codes, 7001, 7002 and 7003, each returned unchanged by its getter.
	 */
	private static final int PIN_FOR_LOGIN = 7001;
	private static final int PIN_FOR_UNLOCK = 7002;
	private static final int PIN_FOR_VERIFICATION = 7003;
	/**
	 * Returned unchanged by getTLSVersionSupported.
	 */
	private static final int TLS_MINOR_VERSION = 2;
	// The header, parameter and extra names were hidden in the library like the emptied literals: they stay empty.
	private static final String HIDDEN_NAME = "";
	/**
	 * Seventeen strings built as the last step of the static initializer.
	 */
	public static final String[] keySource;

	// Decodes the obfuscated string constants and loads the native library
	// that backed the accessors below.
	static {
		// Each table is filled in a local array first and then assigned to its final field once.
		// Java requires every static final field to be assigned exactly once before the
		// initializer ends.
		String[] tableA = new String[12];
		// Helper decoders take the literal and a short key. The cast to short keeps only the low
		// 16 bits of the XOR result, so keys fall in -32768..32767.
		tableA[0] = MersenneRandom.decode("", (short) (SeedMixer.value() ^ 0xffffd649));
		tableA[1] = MersenneRandom.decodeAlt("", (short) (PcgRandom.value() ^ 0xffffe54f));
		{
			// This loop uses two keys from the same seed class with different masks: key is the
			// base offset and step scales with the character index.
			short key = (short) (SeedTable.value() ^ 0xffffa79a);
			short step = (short) (SeedTable.value() ^ 0xffffc798);
			// One int slot is allocated per char of the literal, and the loop writes one slot per
			// value the cursor yields.
			int[] codes = new int["".length()];
			// The cursor walks the literal; hasNext ends the loop once the input is used up.
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				// The codec is chosen per input value: toValue maps the value into the codec's
				// number space, the offset is applied there, and fromValue maps the result back.
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Java precedence makes this table[index % table.length] ^ ((index * step) + key);
				// with index 2, step 3 and key 10 that is table[2] ^ 16, which is then subtracted.
				// The modulo repeats the table cyclically, so it must hold at least one entry.
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + key));
				index++;
			}
			// Only the first index slots are used; String(int[], int, int) treats them as code
			// points and throws IllegalArgumentException on an invalid one.
			tableA[2] = new String(codes, 0, index);
		}
		{
			short key = (short) (Seeds.value() ^ 0x11e5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Subtracts twice the key plus the index; with key 5 at index 3 the offset is 13.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
				index++;
			}
			tableA[3] = new String(codes, 0, index);
		}
		{
			short key = (short) (PcgRandom.value() ^ 0xffffe32c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Here the table entry is XORed with key + index, with no step term; key 4 at
				// index 1 gives table[1] ^ 5.
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
				index++;
			}
			tableA[4] = new String(codes, 0, index);
		}
		{
			short key = (short) (RandomSource.value() ^ 0xffffafcf);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Adds 2·key + index, the same offset tableA[3] subtracts, so the two loops move
				// values in opposite directions.
				codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableA[5] = new String(codes, 0, index);
		}
		// Two-key helpers get both shorts from the same seed class, masked with different
		// constants.
		tableA[6] = ReflectionHelper2.decodeKey("", (short) (EnvironmentChecks.value() ^ 0xffffeb86), (short) (EnvironmentChecks.value() ^ 0xffffc181));
		tableA[7] = SignatureUtils.decodeString("", (short) (PcgRandom.value() ^ 0xffffd738), (short) (PcgRandom.value() ^ 0xffffebaa));
		{
			short key = (short) (SeedTable.value() ^ 0xfffff8b7);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// The simplest inline form: subtract key + index, so each position moves by one
				// more than the one before it.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index++;
			}
			tableA[8] = new String(codes, 0, index);
		}
		tableA[9] = BinaryUtils.decodeString("", (short) (KeySource.value() ^ 0x318a));
		{
			short key = (short) (PcgRandom.value() ^ 0xffff90c1);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Adds three times the key plus the index; key 2 at index 4 gives an offset of 10.
				codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableA[10] = new String(codes, 0, index);
		}
		tableA[11] = PayloadUtil.decodeText("", (short) (SeedTable.value() ^ 0xffffbaa1));
		// From here on firstEncodedUrl is fixed to this array for the life of the class.
		firstEncodedUrl = tableA;

		// tableB mixes helper calls and inline loops in the same way as tableA.
		String[] tableB = new String[16];
		{
			short key = (short) (RandomSource.value() ^ 0xffffc575);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Precedence groups this as (table[i] ^ (2·key + index)) + value, so the XORed
				// table entry is added instead of subtracted.
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index) + value);
				index++;
			}
			tableB[0] = new String(codes, 0, index);
		}
		tableB[1] = CryptoUtils.decodeXor("", (short) (SeedTable.value() ^ 0xffffe88f), (short) (SeedTable.value() ^ 0xffff879e));
		tableB[2] = DeviceProbe.decodeText("", (short) (SeedMixer.value() ^ 0xffffd49b), (short) (SeedMixer.value() ^ 0xffff80ec));
		tableB[3] = ReflectionHelper2.decodeKeyAlt("", (short) (PcgRandom.value() ^ 0xfffffe04), (short) (PcgRandom.value() ^ 0xffff9cae));
		tableB[4] = LibraryGuard.decodeString("", (short) (KeyProvider.value() ^ 0xffffe040), (short) (KeyProvider.value() ^ 0xffff9a0f));
		{
			short key = (short) (PcgRandom.value() ^ 0xffffc5f4);
			short step = (short) (PcgRandom.value() ^ 0xffff9356);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// key + index is added and step is then taken off, so key 7, index 2, step 3
				// shifts the value by 6.
				codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - step);
				index++;
			}
			tableB[5] = new String(codes, 0, index);
		}
		{
			short key = (short) (Seeds.value() ^ 0x16fc);
			// Unlike most entries this one starts from a non-empty four-char literal, so its loop
			// runs and writes four slots.
			int[] codes = new int["RSUV".length()];
			CharCursor cursor = new CharCursor("RSUV");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
				index++;
			}
			tableB[6] = new String(codes, 0, index);
		}
		{
			short key = (short) (PcgRandom.value() ^ 0xffff8fde);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// The offset key ^ index does not grow steadily: key 8 gives 11 at index 3 but 0
				// at index 8.
				codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
				index++;
			}
			tableB[7] = new String(codes, 0, index);
		}
		tableB[8] = IntegrityScanner.decodeString("", (short) (EnvironmentChecks.value() ^ 0xffffa6d5), (short) (EnvironmentChecks.value() ^ 0xffffbb1e));
		tableB[9] = IntegrityScanner.decodeName("", (short) (SeedTable.value() ^ 0xffffcc77));
		tableB[10] = ReflectionHelper.decryptString("", (short) (SeedMixer.value() ^ 0xffffda7d));
		{
			short key = (short) (Seeds.value() ^ 0x6813);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableB[11] = new String(codes, 0, index);
		}
		tableB[12] = ReflectionHelper2.decodeKey("", (short) (SeedTable.value() ^ 0xffff9770), (short) (SeedTable.value() ^ 0xffff8a1d));
		tableB[13] = SignatureUtils.decodeString("", (short) (KeyProvider.value() ^ 0xffffcb54), (short) (KeyProvider.value() ^ 0xffff9057));
		{
			short key = (short) (PcgRandom.value() ^ 0xffffb75c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index++;
			}
			tableB[14] = new String(codes, 0, index);
		}
		tableB[15] = BinaryUtils.decodeString("", (short) (PcgRandom.value() ^ 0xffffccb1));
		// secondEncodedUrl is complete here with all sixteen slots filled.
		secondEncodedUrl = tableB;

		// tableC holds ten entries, two of them from non-empty literals.
		String[] tableC = new String[10];
		tableC[0] = SignatureUtils2.decodeString("", (short) (KeySource.value() ^ 0x6a31));
		tableC[1] = PayloadUtil.decodeText("", (short) (KeySource.value() ^ 0x16cc));
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffff8a6e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index) + value);
				index++;
			}
			tableC[2] = new String(codes, 0, index);
		}
		tableC[3] = CryptoUtils.decodeXor("", (short) (Seeds.value() ^ 0x56b9), (short) (Seeds.value() ^ 0xf54));
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffff9a07);
			short step = (short) (EnvironmentChecks.value() ^ 0xfffffca0);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Subtracts key + index and then step; key 5, index 1, step 2 lowers the value by
				// 8.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
				index++;
			}
			tableC[4] = new String(codes, 0, index);
		}
		// This helper call starts from a non-empty literal, unlike its neighbours.
		tableC[5] = ReflectionHelper2.decodeKeyAlt("678:", (short) (RandomSource.value() ^ 0xffffaa3f), (short) (RandomSource.value() ^ 0xffffba59));
		tableC[6] = LibraryGuard.decodeString("", (short) (KeySource.value() ^ 0x33a0), (short) (KeySource.value() ^ 0x3e7e));
		tableC[7] = CryptoUtils.decodeShift("", (short) (Seeds.value() ^ 0x3f60), (short) (Seeds.value() ^ 0x25d6));
		{
			short key = (short) (Seeds.value() ^ 0x28e9);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
				index++;
			}
			tableC[8] = new String(codes, 0, index);
		}
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffffc08c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
				index++;
			}
			tableC[9] = new String(codes, 0, index);
		}
		// thirdEncodedUrl now holds all ten entries.
		thirdEncodedUrl = tableC;

		// tableD repeats the step-scaled table loop used for tableA[2].
		String[] tableD = new String[10];
		{
			short key = (short) (KeyProvider.value() ^ 0xffffce6c);
			short step = (short) (KeyProvider.value() ^ 0xffffdde1);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + key));
				index++;
			}
			tableD[0] = new String(codes, 0, index);
		}
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffffd8b4);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
				index++;
			}
			tableD[1] = new String(codes, 0, index);
		}
		{
			short key = (short) (RandomSource.value() ^ 0xffffb273);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
				index++;
			}
			tableD[2] = new String(codes, 0, index);
		}
		tableD[3] = BinaryUtil.decodeOffset("", (short) (SeedTable.value() ^ 0xffff8de5));
		tableD[4] = ReflectionHelper2.decodeKey("", (short) (Seeds.value() ^ 0x2f58), (short) (Seeds.value() ^ 0x77bd));
		{
			short key = (short) (SeedMixer.value() ^ 0xfffff125);
			short step = (short) (SeedMixer.value() ^ 0xffffb97f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// All three terms are added here: key 5, index 1, step 2 raise the value by 8.
				codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) + step);
				index++;
			}
			tableD[5] = new String(codes, 0, index);
		}
		tableD[6] = ReflectionHelper.decryptName("", (short) (SeedTable.value() ^ 0xffffd85f));
		tableD[7] = BinaryUtils.decodeString("", (short) (EnvironmentChecks.value() ^ 0xffffb98e));
		{
			short key = (short) (SeedMixer.value() ^ 0xffffe7a8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableD[8] = new String(codes, 0, index);
		}
		tableD[9] = PayloadUtil.decodeText("", (short) (EnvironmentChecks.value() ^ 0xffff9bdd));
		// fourthEncodedUrl is final from here on.
		fourthEncodedUrl = tableD;

		// tableE has nine entries.
		String[] tableE = new String[9];
		{
			short key = (short) (SeedTable.value() ^ 0xffffe76f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index) + value);
				index++;
			}
			tableE[0] = new String(codes, 0, index);
		}
		{
			short key = (short) (KeyProvider.value() ^ 0xffffafdc);
			short step = (short) (KeyProvider.value() ^ 0xffffdb34);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Groups as table[i] ^ (2·key + index·step), then adds the value; key 3, index 2,
				// step 4 gives table[2] ^ 14.
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
				index++;
			}
			tableE[1] = new String(codes, 0, index);
		}
		tableE[2] = DeviceProbe.decodeText("", (short) (KeyProvider.value() ^ 0xffffd4a0), (short) (KeyProvider.value() ^ 0xffff9501));
		{
			short key = (short) (KeyProvider.value() ^ 0xffffe02f);
			short step = (short) (KeyProvider.value() ^ 0xffffbe83);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Subtracts key + index but adds step back; key 5, index 0, step 2 lowers the
				// value by 3.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + step);
				index++;
			}
			tableE[3] = new String(codes, 0, index);
		}
		tableE[4] = LibraryGuard.decodeString("", (short) (EnvironmentChecks.value() ^ 0xffffdf5e), (short) (EnvironmentChecks.value() ^ 0xffff98b3));
		{
			short key = (short) (SeedTable.value() ^ 0xffffe2fc);
			short step = (short) (SeedTable.value() ^ 0xffff87a3);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - step);
				index++;
			}
			tableE[5] = new String(codes, 0, index);
		}
		tableE[6] = MersenneRandom.decode("", (short) (SeedTable.value() ^ 0xffffa705));
		tableE[7] = MersenneRandom.decodeAlt("", (short) (KeyProvider.value() ^ 0xffffa310));
		{
			short key = (short) (KeySource.value() ^ 0x1ad3);
			short step = (short) (KeySource.value() ^ 0x2d6f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + key));
				index++;
			}
			tableE[8] = new String(codes, 0, index);
		}
		// fifthEncodedUrl is assigned its nine entries.
		fifthEncodedUrl = tableE;

		// tableF has eleven entries.
		String[] tableF = new String[11];
		{
			short key = (short) (PcgRandom.value() ^ 0xfffff069);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
				index++;
			}
			tableF[0] = new String(codes, 0, index);
		}
		{
			short key = (short) (PcgRandom.value() ^ 0xffffb763);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
				index++;
			}
			tableF[1] = new String(codes, 0, index);
		}
		{
			short key = (short) (RandomSource.value() ^ 0xffffba4e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableF[2] = new String(codes, 0, index);
		}
		{
			short key = (short) (SeedTable.value() ^ 0xffffaf55);
			short step = (short) (SeedTable.value() ^ 0xffffe4c8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Precedence makes this ((index·step) ^ key) + value; index 2, step 3 and key 1
				// give 6 ^ 1 = 7.
				codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
				index++;
			}
			tableF[3] = new String(codes, 0, index);
		}
		tableF[4] = SignatureUtils.decodeString("", (short) (KeySource.value() ^ 0x58f2), (short) (KeySource.value() ^ 0x26a4));
		{
			short key = (short) (KeyProvider.value() ^ 0xffff97cc);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index++;
			}
			tableF[5] = new String(codes, 0, index);
		}
		tableF[6] = BinaryUtils.decodeString("", (short) (KeyProvider.value() ^ 0xffffc3e1));
		tableF[7] = SignatureUtils2.decodeString("", (short) (EnvironmentChecks.value() ^ 0xffffbaba));
		tableF[8] = PayloadUtil.decodeText("", (short) (KeyProvider.value() ^ 0xffff88c4));
		{
			short key = (short) (PcgRandom.value() ^ 0xffffd44c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index) + value);
				index++;
			}
			tableF[9] = new String(codes, 0, index);
		}
		tableF[10] = CryptoUtils.decodeXor("", (short) (SeedMixer.value() ^ 0xffffe5f5), (short) (SeedMixer.value() ^ 0xffffdc26));
		// sixthEncodedUrl is assigned its eleven entries.
		sixthEncodedUrl = tableF;

		// tableG backs stringTableG, the one table that dispatch hands out (case 3).
		String[] tableG = new String[14];
		{
			short key = (short) (KeyProvider.value() ^ 0xfffff3a4);
			short step = (short) (KeyProvider.value() ^ 0xffff8ccc);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
				index++;
			}
			tableG[0] = new String(codes, 0, index);
		}
		tableG[1] = ReflectionHelper2.decodeKeyAlt("", (short) (Seeds.value() ^ 0xb16), (short) (Seeds.value() ^ 0x1ef8));
		tableG[2] = LibraryGuard.decodeString("", (short) (KeySource.value() ^ 0x2c70), (short) (KeySource.value() ^ 0x1602));
		tableG[3] = CryptoUtils.decodeShift("", (short) (EnvironmentChecks.value() ^ 0xffffeee9), (short) (EnvironmentChecks.value() ^ 0xffffdc76));
		tableG[4] = MersenneRandom.decode("", (short) (PcgRandom.value() ^ 0xffffb948));
		{
			short key = (short) (PcgRandom.value() ^ 0xffffe087);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
				index++;
			}
			tableG[5] = new String(codes, 0, index);
		}
		tableG[6] = IntegrityScanner.decodeString("", (short) (EnvironmentChecks.value() ^ 0xffff8784), (short) (EnvironmentChecks.value() ^ 0xffffbb97));
		{
			short key = (short) (Seeds.value() ^ 0x629b);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
				index++;
			}
			tableG[7] = new String(codes, 0, index);
		}
		tableG[8] = ReflectionHelper.decryptString("", (short) (SeedTable.value() ^ 0xffffc645));
		tableG[9] = BinaryUtil.decodeOffset("", (short) (Seeds.value() ^ 0x7d13));
		tableG[10] = ReflectionHelper2.decodeKey("", (short) (Seeds.value() ^ 0x53c5), (short) (Seeds.value() ^ 0x603e));
		tableG[11] = SignatureUtils.decodeString("", (short) (SeedMixer.value() ^ 0xffffcafd), (short) (SeedMixer.value() ^ 0xfffff1ee));
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffffcd9c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index++;
			}
			tableG[12] = new String(codes, 0, index);
		}
		{
			short key = (short) (PcgRandom.value() ^ 0xffffa7b8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Subtracts key ^ index, the reverse of the additive XOR loops above; key 8 at
				// index 3 takes off 11.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
				index++;
			}
			tableG[13] = new String(codes, 0, index);
		}
		// stringTableG is assigned before the library load, so it is set even when loading fails.
		stringTableG = tableG;

		// These plain fields get their "" values before the library call, and the later fields
		// after it.
		firstTrustedUrl = "";
		secondTrustedUrl = "";
		thirdTrustedUrl = "";
		fourthTrustedUrl = "";
		fifthTrustedUrl = "";
		sixthTrustedUrl = "";
		stringSlotN = "";
		// System.loadLibrary throws UnsatisfiedLinkError when the library cannot be found.
		// Catching it lets the initializer go on to the later fields; an escaping error would
		// instead fail class initialization, and every later use of Global would throw
		// NoClassDefFoundError.
		try {
			System.loadLibrary(SignatureUtils2.decodeString("", (short) (Seeds.value() ^ 0x506)));
		} catch (UnsatisfiedLinkError missingLibrary) {
			// The library is not in the tree: the Java bodies below stand in for it.
		}
		// Initial capacity 8 matches the eight keys that dispatch case 4 puts; SparseArray still
		// grows if more are added.
		relationshipLabels = new SparseArray<>(8);

		// tableR is filled after the library attempt, so these decoders run whether or not loading
		// succeeded.
		String[] tableR = new String[14];
		tableR[0] = PayloadUtil.decodeText("", (short) (RandomSource.value() ^ 0xffffe3b8));
		tableR[1] = PayloadUtil.decodeTextAlt("", (short) (PcgRandom.value() ^ 0xffffdd40));
		tableR[2] = CryptoUtils.decodeXor("", (short) (EnvironmentChecks.value() ^ 0xffffbf2a), (short) (EnvironmentChecks.value() ^ 0xfffffe19));
		{
			short key = (short) (PcgRandom.value() ^ 0xfffff347);
			short step = (short) (PcgRandom.value() ^ 0xffffc58e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Same form as tableC[4]: subtract key + index and then step.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
				index++;
			}
			tableR[3] = new String(codes, 0, index);
		}
		tableR[4] = ReflectionHelper2.decodeKeyAlt("", (short) (SeedTable.value() ^ 0xffffa45e), (short) (SeedTable.value() ^ 0xffffab7c));
		tableR[5] = LibraryGuard.decodeString("", (short) (SeedMixer.value() ^ 0xffffe410), (short) (SeedMixer.value() ^ 0xffffb0db));
		tableR[6] = CryptoUtils.decodeShift("", (short) (PcgRandom.value() ^ 0xffff891a), (short) (PcgRandom.value() ^ 0xffffab15));
		tableR[7] = MersenneRandom.decode("", (short) (PcgRandom.value() ^ 0xffff94d4));
		tableR[8] = MersenneRandom.decodeAlt("", (short) (KeySource.value() ^ 0x2447));
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xfffff798);
			short step = (short) (EnvironmentChecks.value() ^ 0xffff8b07);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Step-scaled table offset, subtracted, as in tableA[2].
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + key));
				index++;
			}
			tableR[9] = new String(codes, 0, index);
		}
		{
			short key = (short) (RandomSource.value() ^ 0xffffc176);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
				index++;
			}
			tableR[10] = new String(codes, 0, index);
		}
		tableR[11] = ReflectionHelper.decryptString("", (short) (RandomSource.value() ^ 0xffffacb9));
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xfffffec4);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableR[12] = new String(codes, 0, index);
		}
		{
			short key = (short) (KeyProvider.value() ^ 0xfffffebf);
			short step = (short) (KeyProvider.value() ^ 0xffffa176);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Same grouping as tableF[3]: ((index·step) ^ key) added to the value.
				codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
				index++;
			}
			tableR[13] = new String(codes, 0, index);
		}
		// stringTableR is assigned its fourteen entries.
		stringTableR = tableR;

		// tableS has thirteen entries, one from a non-empty literal.
		String[] tableS = new String[13];
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffffed7a);
			short step = (short) (EnvironmentChecks.value() ^ 0xffffc9bc);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) + step);
				index++;
			}
			tableS[0] = new String(codes, 0, index);
		}
		{
			short key = (short) (RandomSource.value() ^ 0xffffbfed);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index++;
			}
			tableS[1] = new String(codes, 0, index);
		}
		tableS[2] = BinaryUtils.decodeString("", (short) (SeedTable.value() ^ 0xffffbc25));
		{
			short key = (short) (KeySource.value() ^ 0x1970);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
				index++;
			}
			tableS[3] = new String(codes, 0, index);
		}
		tableS[4] = PayloadUtil.decodeText("", (short) (SeedMixer.value() ^ 0xffffd55a));
		{
			short key = (short) (RandomSource.value() ^ 0xffffd996);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index) + value);
				index++;
			}
			tableS[5] = new String(codes, 0, index);
		}
		tableS[6] = CryptoUtils.decodeXor("", (short) (KeySource.value() ^ 0x3e0a), (short) (KeySource.value() ^ 0x7be1));
		tableS[7] = DeviceProbe.decodeText("", (short) (EnvironmentChecks.value() ^ 0xffff976f), (short) (EnvironmentChecks.value() ^ 0xffffc30c));
		{
			short key = (short) (Seeds.value() ^ 0x7e57);
			short step = (short) (Seeds.value() ^ 0x121a);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Subtracts key + index and adds step, as in tableE[3].
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + step);
				index++;
			}
			tableS[8] = new String(codes, 0, index);
		}
		tableS[9] = LibraryGuard.decodeString("", (short) (RandomSource.value() ^ 0xffffe8d3), (short) (RandomSource.value() ^ 0xfffff64f));
		tableS[10] = CryptoUtils.decodeShift("", (short) (SeedMixer.value() ^ 0xfffff08f), (short) (SeedMixer.value() ^ 0xffffd160));
		// This helper receives a non-empty four-char literal.
		tableS[11] = MersenneRandom.decode("-.01", (short) (RandomSource.value() ^ 0xffff90f1));
		{
			short key = (short) (SeedMixer.value() ^ 0xffffaca0);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
				index++;
			}
			tableS[12] = new String(codes, 0, index);
		}
		// stringTableS is assigned its thirteen entries.
		stringTableS = tableS;

		// Three plain string fields set to "" between the tables and the single decoded values.
		stringSlotT = "";
		stringSlotU = "";
		deviceInfo = "";
		{
			short key = (short) (KeySource.value() ^ 0x5a55);
			short step = (short) (KeySource.value() ^ 0x7f15);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + key));
				index++;
			}
			// stringValueA uses the same step-scaled table loop as tableA[2], but it is kept as a
			// lone field instead of a table slot.
			stringValueA = new String(codes, 0, index);
		}
		stringValueB = IntegrityScanner.decodeName("", (short) (EnvironmentChecks.value() ^ 0xffffc1a8));
		stringValueC = ReflectionHelper.decryptString("", (short) (KeySource.value() ^ 0x6e00));
		{
			short key = (short) (SeedMixer.value() ^ 0xffff872e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
				index++;
			}
			stringValueD = new String(codes, 0, index);
		}
		stringValueE = ReflectionHelper2.decodeKey("", (short) (Seeds.value() ^ 0x34be), (short) (Seeds.value() ^ 0x1f42));
		stringValueF = SignatureUtils.decodeString("", (short) (RandomSource.value() ^ 0xffff8b94), (short) (RandomSource.value() ^ 0xfffff611));
		stringValueG = ReflectionHelper.decryptName("", (short) (PcgRandom.value() ^ 0xffffbe14));
		stringValueH = BinaryUtils.decodeString("", (short) (SeedTable.value() ^ 0xffffea37));
		{
			short key = (short) (RandomSource.value() ^ 0xffffea64);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
				index++;
			}
			stringValueI = new String(codes, 0, index);
		}
		{
			short key = (short) (EnvironmentChecks.value() ^ 0xffffb8a6);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// Adds key + index only; key 6 at index 2 raises the value by 8.
				codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
				index++;
			}
			stringValueJ = new String(codes, 0, index);
		}
		stringValueK = PayloadUtil.decodeTextAlt("", (short) (EnvironmentChecks.value() ^ 0xffff8fc9));
		{
			short key = (short) (PcgRandom.value() ^ 0xffff8edb);
			short step = (short) (PcgRandom.value() ^ 0xffffa858);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Same form as tableE[1]: table[i] ^ (2·key + index·step), added to the value.
				codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
				index++;
			}
			stringValueL = new String(codes, 0, index);
		}
		stringValueM = DeviceProbe.decodeText("", (short) (PcgRandom.value() ^ 0xffffcd8d), (short) (PcgRandom.value() ^ 0xffffbd44));

		// Two color strings are decoded; primaryColor feeds both defaultColor and highlightColor.
		String primaryColor = ReflectionHelper2.decodeKeyAlt("", (short) (SeedTable.value() ^ 0xffffb4a3), (short) (SeedTable.value() ^ 0xffffbc34));
		String secondColor = LibraryGuard.decodeString("", (short) (PcgRandom.value() ^ 0xfffffca5), (short) (PcgRandom.value() ^ 0xfffff016));
		// The color literals are hidden (emptied) and parseColor throws on "": an empty one stands as 0 (transparent).
		defaultColor = primaryColor.isEmpty() ? 0 : Color.parseColor(primaryColor);
		alternateColor = secondColor.isEmpty() ? 0 : Color.parseColor(secondColor);
		// Color.parseColor throws IllegalArgumentException on a non-empty string it cannot parse,
		// and that would abort the whole static initializer.
		highlightColor = primaryColor.isEmpty() ? 0 : Color.parseColor(primaryColor);
		// 120000 ms is 120 × 1000, two minutes.
		timeoutMillis = 120000L;

		// The last table is built after the colors and the timeout, so keySource is the final
		// field assigned.
		String[] values = new String[17];
		{
			short key = (short) (SeedTable.value() ^ 0xffffd2fb);
			short step = (short) (SeedTable.value() ^ 0xffffaa5f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - step);
				index++;
			}
			values[0] = new String(codes, 0, index);
		}
		values[1] = MersenneRandom.decode("", (short) (RandomSource.value() ^ 0xffffc403));
		values[2] = MersenneRandom.decodeAlt("", (short) (SeedTable.value() ^ 0xffffe22e));
		values[3] = IntegrityScanner.decodeString("", (short) (PcgRandom.value() ^ 0xffff86e8), (short) (PcgRandom.value() ^ 0xffffc190));
		values[4] = IntegrityScanner.decodeName("", (short) (SeedMixer.value() ^ 0xfffff67f));
		values[5] = ReflectionHelper.decryptString("", (short) (EnvironmentChecks.value() ^ 0xffffdec6));
		values[6] = BinaryUtil.decodeOffset("", (short) (EnvironmentChecks.value() ^ 0xffff8936));
		values[7] = ReflectionHelper2.decodeKey("", (short) (RandomSource.value() ^ 0xffffad20), (short) (RandomSource.value() ^ 0xffffa0b1));
		values[8] = SignatureUtils.decodeString("", (short) (SeedTable.value() ^ 0xffffd29d), (short) (SeedTable.value() ^ 0xffffff5f));
		values[9] = ReflectionHelper.decryptName("", (short) (KeySource.value() ^ 0x2a6d));
		values[10] = BinaryUtils.decodeString("", (short) (EnvironmentChecks.value() ^ 0xffffce19));
		values[11] = SignatureUtils2.decodeString("", (short) (KeySource.value() ^ 0x3c04));
		values[12] = PayloadUtil.decodeText("", (short) (RandomSource.value() ^ 0xffffa642));
		values[13] = PayloadUtil.decodeTextAlt("", (short) (SeedMixer.value() ^ 0xffffabb2));
		values[14] = CryptoUtils.decodeXor("", (short) (KeyProvider.value() ^ 0xffffe196), (short) (KeyProvider.value() ^ 0xffff9fb3));
		values[15] = DeviceProbe.decodeText("", (short) (RandomSource.value() ^ 0xffffe773), (short) (RandomSource.value() ^ 0xffffd758));
		// One of the few non-empty literals, passed to the same two-key helper as tableB[3].
		values[16] = ReflectionHelper2.decodeKeyAlt("rsuw", (short) (EnvironmentChecks.value() ^ 0xffffcac5), (short) (EnvironmentChecks.value() ^ 0xffffe056));
		keySource = values;
	}

	/**
	 * Runs restoreEnvironment first, so the first call can replace the "" default with the stored
	 * server URL. The result stays "" when nothing usable is stored and no setter has run.
	 */
	public static String getApiBaseUrl() {
		restoreEnvironment();
		return apiBaseUrl;
	}

	/**
	 * Unlike the URL getters, this getter and the other name getters skip restoreEnvironment and
	 * return the constant HIDDEN_NAME.
	 */
	public static String getAppServlet() {
		return HIDDEN_NAME;
	}

	/**
	 * Returns the same URL as getApiBaseUrl after a restore, since restoreEnvironment assigns both
	 * from the server URL.
	 */
	public static String getAppointmentSearchUrl() {
		restoreEnvironment();
		return appointmentSearchUrl;
	}

	/**
	 * No setter touches the title, so it changes only when restoreEnvironment finds a stored
	 * environment.
	 */
	public static String getEnvironmentTitle() {
		restoreEnvironment();
		return environmentTitle;
	}

	public static String getHealowProdP2PServer() {
		return HIDDEN_NAME;
	}

	public static String getHealowProdServer() {
		return HIDDEN_NAME;
	}

	public static String getHealowResponseHeaderAccessToken() {
		return HIDDEN_NAME;
	}

	public static String getHealowResponseHeaderTokenUpdateFlag() {
		return HIDDEN_NAME;
	}

	/**
	 * After a restore this equals apiBaseUrl and appointmentSearchUrl until one of their setters
	 * changes one of them.
	 */
	public static String getHealowServerUrl() {
		restoreEnvironment();
		return healowServerUrl;
	}

	public static String getOauthexception() {
		return HIDDEN_NAME;
	}

	/**
	 * Shares its restored value with getP2pServerUrl, since both are copied from the environment's
	 * P2P URL.
	 */
	public static String getOpenAccessServerUrl() {
		restoreEnvironment();
		return openAccessServerUrl;
	}

	public static String getP2pServerUrl() {
		restoreEnvironment();
		return p2pServerUrl;
	}

	public static String getParamAccessToken() {
		return HIDDEN_NAME;
	}

	/**
	 * The three PIN getters return fixed, distinct codes, so callers can tell the login, unlock
	 * and verification flows apart.
	 */
	public static int getPinForLogin() {
		return PIN_FOR_LOGIN;
	}

	public static int getPinForUnlock() {
		return PIN_FOR_UNLOCK;
	}

	public static int getPinForVerification() {
		return PIN_FOR_VERIFICATION;
	}

	/**
	 * Returns the constant 2 and has no link to the environment state.
	 */
	public static int getTLSVersionSupported() {
		return TLS_MINOR_VERSION;
	}

	public static String getTagIsPinCreateAction() {
		return HIDDEN_NAME;
	}

	// Applies the stored Environment once, on first use after start, as the library did when it loaded.
	private static synchronized void restoreEnvironment() {
		// The method is synchronized on the class, so when two threads call it first at the same
		// time, only one reads the preferences.
		if (environmentRestored) {
			return;
		}
		// The flag is set before the read, so if the lookup throws, later calls do not retry and
		// the URLs keep their current values.
		environmentRestored = true;
		// the key is hidden (emptied) as at the sites that store the environment
		Environment environment = (Environment) PreferenceStore.forName(PreferenceStore.prefsName).invoke(4, "", Environment.class);
		// Only the server URL is checked: an environment without one is ignored, and the title and
		// P2P fields then stay "" as well.
		if (environment != null && environment.getHealowServerUrl() != null) {
			// as CommonUtilities #47 applies an environment
			environmentTitle = environment.getName();
			// The chained assignment gives all three fields the same string: a stored server URL S
			// makes getHealowServerUrl, getApiBaseUrl and getAppointmentSearchUrl all return S.
			healowServerUrl = apiBaseUrl = appointmentSearchUrl = environment.getHealowServerUrl();
			// The P2P URL is not checked, so both fields may become null while the server URL is
			// set.
			p2pServerUrl = openAccessServerUrl = environment.getP2pUrl();
		}
	}

	/**
	 * Forwards to dispatch unchanged; both entry points take the same ids.
	 */
	public static Object dispatchStatic(int id, Object... args) {
		return dispatch(id, args);
	}

	/**
	 * The result is the selected value for cases 2 and 3, and null for cases 4 and 5 and for any
	 * other id.
	 */
	public static Object dispatch(int id, Object... args) {
		Object r2 = null;
		// The id is reduced modulo a run-time value: if the divisor were 10, id 23 would give 3
		// and return stringTableG. Java's % keeps the sign of the dividend, so a negative id gives
		// a remainder of 0 or less and falls to default, and a zero divisor throws
		// ArithmeticException.
		switch (id % (0x711ae01c ^ EnvironmentChecks.value())) {
		case 2:
			// Returns the current slot value, "" unless case 5 has stored something.
			r2 = stringSlotN;
			break;

		case 3:
			// Hands back the live array, so a change a caller makes to an element is seen by every
			// later reader.
			r2 = stringTableG;
			break;

		case 4:
			// Fills the relationship labels and the localized messages from resources.
			relationshipLabels.put(1, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_myself));
			relationshipLabels.put(2, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_spouse));
			relationshipLabels.put(3, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_child));
			relationshipLabels.put(4, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_parent));
			relationshipLabels.put(5, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_grand_parent));
			relationshipLabels.put(6, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_sibling));
			relationshipLabels.put(7, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_grand_child));
			relationshipLabels.put(8, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_other));
			// toUpperCase() without arguments uses the default locale, so the label's case follows
			// the device language.
			Global.appointmentUpcomingLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.records_appointment_upcoming).toUpperCase();

			Global.appointmentPastLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.records_appointment_past_appointments_and_visit_summaries).toUpperCase();

			Global.signInErrorMessage = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.login_unable_sign_you_error_message);

			Global.saveNotesErrorMessage = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_unable_to_save_notes);

			Global.networkErrorMessage = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_network_error);

			Global.fetchErrorMessage = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_unable_to_fetch_from_server);

			break;

		case 5:
			// Needs at least one argument: with none it throws ArrayIndexOutOfBoundsException, and
			// a non-String first argument throws ClassCastException. A null first argument is
			// stored as is.
			stringSlotN = (String) args[0];
			break;

		default:
			// Unknown ids return null directly instead of through r2; the result is the same.
			return null;
		}
		return r2;
	}

	/**
	 * Setting a URL marks the environment restored, so if it runs before any getter, the stored
	 * environment is never read and the other URL fields stay "".
	 */
	public static void setApiBaseUrl(String url) {
		apiBaseUrl = url;
		environmentRestored = true;
	}

	/**
	 * Replaces only the appointment search URL; apiBaseUrl and healowServerUrl keep whatever value
	 * they had.
	 */
	public static void setAppointmentSearchUrl(String url) {
		appointmentSearchUrl = url;
		environmentRestored = true;
	}

	/**
	 * After this call getHealowServerUrl returns the given string, even if a stored environment
	 * exists.
	 */
	public static void setHealowServerUrl(String url) {
		healowServerUrl = url;
		environmentRestored = true;
	}

	/**
	 * Sets only the open-access URL, so it can then differ from p2pServerUrl even though a restore
	 * gives both the same value.
	 */
	public static void setOpenAccessServerUrl(String url) {
		openAccessServerUrl = url;
		environmentRestored = true;
	}

	/**
	 * Like the other setters, this one also blocks any later restore, so the remaining fields keep
	 * their current values.
	 */
	public static void setP2pServerUrl(String url) {
		p2pServerUrl = url;
		environmentRestored = true;
	}
}
