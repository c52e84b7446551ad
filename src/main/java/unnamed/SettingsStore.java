/*
 * Reads and writes per-account and per-tracker preferences through one opcode switch, whose
 * branches fetch PreferenceStore instances, build their key strings at run time and read or write
 * typed values. Most branches form keys by joining a decoded name with an apuId, so one setting
 * name yields a separate entry per apuId. The config-import branch copies integer and text values
 * from a PracticeConfig map into those per-apuId entries. The tracker branch writes two booleans
 * to a named store. Some read branches call dispatch again: one supplies the application as the
 * Context, and one repeats a lookup across every user in a database query.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PracticeConfig;
import com.cynelix.healow.pojo.authentication.TrackersConfig;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.BinaryUtil;
import guard.CharCodec;
import guard.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import guard.EmrLauncherUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import guard.KeyDecoder;
import unnamed.KeyProvider;
import guard.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import unnamed.TextDecoder;

/**
 * Abstract with only static members, so nothing here is meant to be instantiated; every behaviour
 * is reached through dispatch or one of its aliases.
 */
public abstract class SettingsStore
{
	/**
	 * Passes its three arguments in the (apuId, trackerTypeId, key) order that the tracker-wide
	 * branch reads.
	 */
	public static boolean isFlagSet(int apuid, int trackerTypeId, String messageId)
	{
		// The cast needs the selected branch to return a Boolean; a null from the default branch
		// would throw NullPointerException when it is unboxed.
		return (Boolean)SettingsStore.dispatch(0x303ff, apuid, trackerTypeId, messageId);
	}
	// Opcode-keyed entry point; preference keys are decoded at run time from obfuscated text.
	public static Object dispatch(int opcode, Object... args) {
		// The branch comes from the opcode modulo a value mixed with MersenneRandom output, not
		// from the opcode itself. Because the opcode is positive, Java's remainder is zero or
		// positive. A divisor of zero would make % throw ArithmeticException.
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		// Returns whether a setting is on for one apuId, treating an unset value as on.
		case 1: {
			Context context = (Context) args[0];
			int apuId = (Integer) args[1];
			String key = (String) args[2];
			PreferenceStore store = PreferenceStore.getInstance();
			// The per-apuId switch lives under apuId followed by a decoded suffix, so each apuId
			// has its own switch.
			String flagKey = apuId + CryptoUtils.decodeXor("", (short) (KeySource.getKeyInt() ^ 0x3bc9), (short) (KeySource.getKeyInt() ^ 0x4354));
			// Defaults to false, so an apuId that never had the switch written reads the shared
			// entry below.
			boolean perApu = (Boolean) store.dispatch(174251, flagKey, false);
			boolean enabled = true;
			// A per-apu value is used when the flag for this apu is set, otherwise the shared one.
			if (perApu) {
				// Reads key joined with apuId, with -1 as the default. -1 marks "not stored" and
				// leaves enabled at true.
				int value = (Integer) PreferenceStore.getInstance().dispatch(82877, key + apuId, -1);
				// Only exactly 1 means on. For example, a stored 0 or 2 gives false, and an absent
				// entry gives true.
				if (value != -1) {
					enabled = value == 1;
				}
			} else {
				// Same rule for the shared entry. Appending "" only turns the key into a new
				// String and does not change its text.
				int value = (Integer) PreferenceStore.getInstance().dispatch(93502, key + "", -1);
				if (value != -1) {
					enabled = value == 1;
				}
			}
			return enabled;
		}
		// Returns a stored text value, or a decoded fallback text when nothing is stored.
		case 2: {
			PreferenceStore store = PreferenceStore.getInstance();
			// The (short) cast keeps only the low 16 bits of the mixed seed. For example, 0x18aa4
			// becomes 0x8aa4, which reads as the negative short -30044.
			short mask = (short) (Seeds.seedInt() ^ 0x4397);
			// The array is sized to the source text. Index counts the codes actually written, and
			// new String(codes, 0, index) uses only those.
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each character is shifted down by mask plus its position through the codec for
				// its character class. For example, with mask 4, code 20 at position 2 becomes 14.
				codes[index] = codec.charOf(codec.codeOf(ch) - (mask + index));
				index++;
			}
			// Null is passed as the default so that a missing entry can be told apart from a
			// stored value.
			String value = (String) store.dispatch(23380, new String(codes, 0, index), null);
			// The fallback text is built only on a miss, so a stored value skips the second
			// decode.
			if (value == null) {
				short fallbackMask = (short) (KeyProvider.getKeyInt() ^ 0xffffa000);
				int[] fallbackCodes = new int["".length()];
				CharCursor fallbackCursor = new CharCursor("");
				int fallbackIndex = 0;
				while (fallbackCursor.hasNext()) {
					int ch = fallbackCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// This pass subtracts mask XOR position instead of a sum. For example, mask 6
					// at position 3 gives 5, so code 20 becomes 15.
					fallbackCodes[fallbackIndex] = codec.charOf(codec.codeOf(ch) - (fallbackMask ^ fallbackIndex));
					fallbackIndex++;
				}
				value = new String(fallbackCodes, 0, fallbackIndex);
			}
			return value;
		}
		// Reads an int setting stored under the bare key, with -1 when it is absent. The Context
		// argument is not read.
		case 3: {
			Context context = (Context) args[0];
			String key = (String) args[1];
			return ((Integer) PreferenceStore.getInstance().dispatch(4252, key + "", -1)).intValue();
		}
		// Reads a text setting under the bare key, with "" as the default when it is absent.
		case 4: {
			Context context = (Context) args[0];
			String key = (String) args[1];
			return (String) PreferenceStore.getInstance().dispatch(12755, key + "", "");
		}
		// Wraps the per-apuId check by supplying the application singleton as the Context. The
		// arguments keep the (Context, apuId, key) order that the first branch reads.
		case 5: {
			int apuId = (Integer) args[0];
			String key = (String) args[1];
			return ((Boolean) dispatch(182751, HealowApplication.getInstance(), apuId, key)).booleanValue();
		}
		// Returns true if the setting check succeeds for any user in the database result for this
		// tracker type and apuId.
		case 6: {
			int apuId = (Integer) args[0];
			int trackerTypeId = (Integer) args[1];
			String key = (String) args[2];
			HealowApplication application = HealowApplication.getInstance();
			HealowDatabase userStore = HealowDatabase.getInstance();
			boolean found = true;
			// The list's element type is not declared here. Each element is cast to
			// LocalPortalUser when it is read, so a different element type would throw
			// ClassCastException.
			Iterator iterator = ((List) userStore.call(182872, trackerTypeId, apuId, true)).iterator();
			// The loop checks hasNext before each element, so an empty list returns false without
			// any preference read. It stops at the first user whose check is true. For example,
			// with users 7 and 9, where 7 fails and 9 passes, it makes two checks and returns
			// true.
			do {
				if (!iterator.hasNext()) {
					found = false;
					break;
				}
			} while (!(Boolean) dispatch(182751, application, ((LocalPortalUser) iterator.next()).getPortalApuId(), key));
			// found becomes false only when the iterator runs out, so any hit leaves it true.
			return found;
		}
		// Reads a boolean from a separately named store under the key plus a decoded suffix. A
		// missing entry counts as true.
		case 7: {
			String key = (String) args[0];
			HealowApplication.getInstance();
			// The store is fetched by a decoded name, so these entries sit apart from the default
			// instance used by the other branches.
			PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131765, BinaryUtil.decodeString("", (short) (KeyProvider.getKeyInt() ^ 0xffffdde5)));
			StringBuilder builder = new StringBuilder().append(key);
			short mask = (short) (SeedTable.nextPosition() ^ 0xffff82bc);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Shifts each code up by mask plus position. For example, mask 2 at position 3
				// adds 5 to the character's code.
				codes[index] = codec.charOf(mask + index + codec.codeOf(ch));
				index++;
			}
			// The builder already holds the caller's key, so the decoded part becomes a suffix and
			// not a prefix.
			return ((Boolean) store.dispatch(165751, builder.append(new String(codes, 0, index)).toString(), true)).booleanValue();
		}
		// Like the previous read, but the store name is decoded and the caller's key is used
		// unchanged, again defaulting to true.
		case 8: {
			String key = (String) args[0];
			HealowApplication.getInstance();
			short mask = (short) (SeedTable.nextPosition() ^ 0xffff8aa4);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.codeOf(ch);
				short[] table = ShortTable.values;
				// Addition binds tighter than XOR, so this is table[i] XOR (2·mask + i), added to
				// the code. For example, with mask 3, i 1 and table[1] 5, 5 XOR 7 = 2 is added.
				// The table index wraps with the modulo, so the text may be longer than the table.
				codes[index] = codec.charOf((table[index % table.length] ^ mask + mask + index) + code);
				index++;
			}
			// The decoded text is only the store name; the caller's key is passed through
			// unchanged.
			return ((Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, new String(codes, 0, index))).dispatch(97751, key, true)).booleanValue();
		}
		// Imports a PracticeConfig into per-apuId preferences and returns null in every case.
		case 9: {
			PracticeConfig practiceConfig = (PracticeConfig) args[0];
			// A null config or a null key map writes nothing, and the branch still returns null.
			if (null != practiceConfig) {
				Map<String, String> configKeys = practiceConfig.getConfigKeys();
				if (null != configKeys) {
					int apuId = practiceConfig.getApuId();
					HealowApplication.getInstance();
					PreferenceStore store;
					StringBuilder builder;
					String key;
					Integer parameterValue;
					short mask;
					short step;
					int[] codes;
					CharCursor cursor;
					int index;
					// An apuId of 0 skips only this marker write. All the map imports below still
					// run and append 0 to their keys.
					if (apuId != 0) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder().append(apuId);
						mask = (short) (Seeds.seedInt() ^ 0x41c0);
						step = (short) (Seeds.seedInt() ^ 0x1797);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.codeOf(ch);
							short[] table = ShortTable.values;
							// Evaluates as table[i] XOR (2·mask + i·step). For example, with mask
							// 3, step 2, i 1 and table[1] 5, this is 5 XOR 8 = 13.
							codes[index] = codec.charOf((table[index % table.length] ^ mask + mask + index * step) + code);
							index++;
						}
						// Writes a true marker under apuId followed by a decoded suffix. The apuId
						// comes first here, unlike the suffix-first keys below.
						store.dispatch(12758, builder.append(new String(codes, 0, index)).toString(), true);
					}
					// Each import step repeats one pattern: decode a config key name, parse its
					// map value as an int with -1 as the default, and write the result under that
					// name joined with apuId.
					key = DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x651f), (short) (Seeds.seedInt() ^ 0x557a));
					// A missing map entry passes null to the parser. The -1 default is what
					// reaches the store when the text cannot be used.
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					// Only a non-null parse result is written. Otherwise the step is skipped and
					// any earlier value stays.
					if (null != parameterValue) {
						// Because apuId is appended, importing a second practice writes beside the
						// first practice's values and does not overwrite them.
						PreferenceStore.getInstance().dispatch(91384, key + apuId, parameterValue.intValue());
					}
					key = EmrLauncherUtils.decodeRepresentation("", (short) (KeyProvider.getKeyInt() ^ 0xffffcd56), (short) (KeyProvider.getKeyInt() ^ 0xffffad8f));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(174259, key + apuId, parameterValue.intValue());
					}
					key = EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffc8ac), (short) (SeedTable.nextPosition() ^ 0xffff8078));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(74384, key + apuId, parameterValue.intValue());
					}
					key = SignatureUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff8759), (short) (RandomSource.getSeedInt() ^ 0xffffb2e5));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(193384, key + apuId, parameterValue.intValue());
					}
					key = KeyDecoder.decodeKey("", (short) (SeedTable.nextPosition() ^ 0xffffadab));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(189134, key + apuId, parameterValue.intValue());
					}
					mask = (short) (KeySource.getKeyInt() ^ 0x6618);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The XOR is parenthesised, so mask XOR position is added. For example,
						// with mask 8 at position 3, 11 is added.
						codes[index] = codec.charOf((mask ^ index) + codec.codeOf(ch));
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(106259, key + apuId, parameterValue.intValue());
					}
					key = ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffff8994), (short) (SeedTable.nextPosition() ^ 0xffff881f));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(131759, key + apuId, parameterValue.intValue());
					}
					key = ReflectionHelper.decryptName("", (short) (KeyProvider.getKeyInt() ^ 0xffffd632));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(146634, key + apuId, parameterValue.intValue());
					}
					mask = (short) (MersenneRandom.randomInt() ^ 0xffff959b);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.codeOf(ch);
						short[] table = ShortTable.values;
						// Subtracts table[i] XOR (mask + i). Here the table term is taken away,
						// whereas the earlier table passes add it.
						codes[index] = codec.charOf(code - (table[index % table.length] ^ mask + index));
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(131759, key + apuId, parameterValue.intValue());
					}
					key = TextDecoder.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffc595));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(125384, key + apuId, parameterValue.intValue());
					}
					mask = (short) (SeedTable.nextPosition() ^ 0xffffba56);
					step = (short) (SeedTable.nextPosition() ^ 0xffffa35a);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The product is formed before the XOR. For example, with i 2, step 3 and
						// mask 5, 6 XOR 5 = 3 is added.
						codes[index] = codec.charOf((index * step ^ mask) + codec.codeOf(ch));
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(82884, key + apuId, parameterValue.intValue());
					}
					mask = (short) (MersenneRandom.randomInt() ^ 0xffffbd44);
					step = (short) (MersenneRandom.randomInt() ^ 0xffff82a4);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Adds mask, position and step together, so each code moves by a fixed
						// amount plus its index.
						codes[index] = codec.charOf(mask + index + codec.codeOf(ch) + step);
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(46759, key + apuId, parameterValue.intValue());
					}
					key = PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffc3a0));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(161509, key + apuId, parameterValue.intValue());
					}
					mask = (short) (KeyProvider.getKeyInt() ^ 0xffffe1a7);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Undoes a mask XOR position offset. For example, mask 6 at position 1
						// subtracts 7.
						codes[index] = codec.charOf(codec.codeOf(ch) - (mask ^ index));
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(163634, key + apuId, parameterValue.intValue());
					}
					key = BinaryUtil.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffabe0));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(42509, key + apuId, parameterValue.intValue());
					}
					mask = (short) (SeedTable.nextPosition() ^ 0xfffff241);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.charOf(mask + index + codec.codeOf(ch));
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(6384, key + apuId, parameterValue.intValue());
					}
					key = LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffc228));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(68009, key + apuId, parameterValue.intValue());
					}
					key = SignatureUtils.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffcc62), (short) (SeedTable.nextPosition() ^ 0xfffffbd9));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(104134, key + apuId, parameterValue.intValue());
					}
					mask = (short) (Seeds.seedInt() ^ 0x63);
					step = (short) (Seeds.seedInt() ^ 0x71d3);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Subtracts mask plus position, and then step as well.
						codes[index] = codec.charOf(codec.codeOf(ch) - (mask + index) - step);
						index++;
					}
					key = new String(codes, 0, index);
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(9, key + apuId, parameterValue.intValue());
					}
					key = EmrLauncherUtils.decodeRepresentation("", (short) (SeedTable.nextPosition() ^ 0xffffb775), (short) (SeedTable.nextPosition() ^ 0xffffc43c));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(193384, key + apuId, parameterValue.intValue());
					}
					key = EnvironmentChecks.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffb112), (short) (PcgRandom.getIntValue() ^ 0xffff900f));
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(key), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(29759, key + apuId, parameterValue.intValue());
					}
					// From here on, the map is read under one decoded name and the value is stored
					// under a second name that is decoded separately.
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(SignatureUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffc7f7), (short) (MersenneRandom.randomInt() ^ 0xffff8937))), -1);
					if (null != parameterValue) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (KeySource.getKeyInt() ^ 0x9f8);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// Subtracts three times mask plus position. For example, mask 2 at
							// position 1 subtracts 7.
							codes[index] = codec.charOf(codec.codeOf(ch) - (mask + mask + mask + index));
							index++;
						}
						// The stored key puts the decoded name first and apuId last. It is built
						// only when a value exists to write.
						store.dispatch(167884, builder.append(new String(codes, 0, index)).append(apuId).toString(), parameterValue.intValue());
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(KeyDecoder.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffff8c85))), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(170009, ReflectionHelper.decryptText("", (short) (KeyProvider.getKeyInt() ^ 0xffff91c0), (short) (KeyProvider.getKeyInt() ^ 0xffff90e7)) + apuId, parameterValue.intValue());
					}
					mask = (short) (SeedMixer.newSeed() ^ 0xffff81af);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.charOf(codec.codeOf(ch) - (mask + mask + index));
						index++;
					}
					// The lookup name is decoded inline and then used only once as the map key.
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(new String(codes, 0, index)), -1);
					if (null != parameterValue) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (Seeds.seedInt() ^ 0x47b4);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.codeOf(ch);
							short[] table = ShortTable.values;
							// Subtracts table[i] XOR (mask + i), using the same table the add-side
							// passes use.
							codes[index] = codec.charOf(code - (table[index % table.length] ^ mask + index));
							index++;
						}
						store.dispatch(131759, builder.append(new String(codes, 0, index)).append(apuId).toString(), parameterValue.intValue());
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(TextDecoder.decodeString("", (short) (KeyProvider.getKeyInt() ^ 0xffffc3bc))), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(155134, EmrLauncherUtils.decodeEntry("", (short) (Seeds.seedInt() ^ 0x7cdf), (short) (Seeds.seedInt() ^ 0x5a62)) + apuId, parameterValue.intValue());
					}
					mask = (short) (SeedMixer.newSeed() ^ 0xffffb627);
					step = (short) (SeedMixer.newSeed() ^ 0xfffff14c);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.charOf(mask + index + codec.codeOf(ch) + step);
						index++;
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(new String(codes, 0, index)), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(38259, PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffff8ce7)) + apuId, parameterValue.intValue());
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffff95c8))), -1);
					if (null != parameterValue) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (SeedMixer.newSeed() ^ 0xffffa870);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// Adds three times mask plus position. This is the reverse direction
							// of the triple-mask subtraction above.
							codes[index] = codec.charOf(mask + mask + mask + index + codec.codeOf(ch));
							index++;
						}
						store.dispatch(110509, builder.append(new String(codes, 0, index)).append(apuId).toString(), parameterValue.intValue());
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(LibraryGuard.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffff8c86))), -1);
					if (null != parameterValue) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (SeedTable.nextPosition() ^ 0xfffff111);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.codeOf(ch);
							short[] table = ShortTable.values;
							// Again table[i] XOR (2·mask + i), added to the code, because + binds
							// before ^.
							codes[index] = codec.charOf((table[index % table.length] ^ mask + mask + index) + code);
							index++;
						}
						store.dispatch(210384, builder.append(new String(codes, 0, index)).append(apuId).toString(), parameterValue.intValue());
					}
					mask = (short) (Seeds.seedInt() ^ 0x75c2);
					step = (short) (Seeds.seedInt() ^ 0x3671);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.codeOf(ch);
						short[] table = ShortTable.values;
						codes[index] = codec.charOf((table[index % table.length] ^ mask + mask + index * step) + code);
						index++;
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(new String(codes, 0, index)), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(31884, DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x173e), (short) (Seeds.seedInt() ^ 0x22c0)) + apuId, parameterValue.intValue());
					}
					mask = (short) (SeedTable.nextPosition() ^ 0xffff8c9a);
					step = (short) (SeedTable.nextPosition() ^ 0xffff8387);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Subtracts mask plus position and then adds step back.
						codes[index] = codec.charOf(codec.codeOf(ch) - (mask + index) + step);
						index++;
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(new String(codes, 0, index)), -1);
					if (null != parameterValue) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (SeedTable.nextPosition() ^ 0xffff80dd);
						step = (short) (SeedTable.nextPosition() ^ 0xffff932b);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// Subtracts (i·step) XOR mask, with the product computed first.
							codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ mask));
							index++;
						}
						store.dispatch(180634, builder.append(new String(codes, 0, index)).append(apuId).toString(), parameterValue.intValue());
					}
					mask = (short) (MersenneRandom.randomInt() ^ 0xffffdfc2);
					step = (short) (MersenneRandom.randomInt() ^ 0xffffe19a);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.charOf(mask + index + codec.codeOf(ch) - step);
						index++;
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(new String(codes, 0, index)), -1);
					if (null != parameterValue) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (KeySource.getKeyInt() ^ 0x3733);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes[index] = codec.charOf(codec.codeOf(ch) - (mask + mask + mask + index));
							index++;
						}
						store.dispatch(34009, builder.append(new String(codes, 0, index)).append(apuId).toString(), parameterValue.intValue());
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(KeyDecoder.decodeName("", (short) (Seeds.seedInt() ^ 0x3fde))), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(85009, ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x3ce7), (short) (Seeds.seedInt() ^ 0x4a8)) + apuId, parameterValue.intValue());
					}
					// This entry is kept as text, not parsed as an int, and may be null if the map
					// lacks it.
					String enableCrossShareMessage = configKeys.get(ReflectionHelper.decryptName("", (short) (PcgRandom.getIntValue() ^ 0xffffe81e)));
					builder = new StringBuilder();
					mask = (short) (KeyProvider.getKeyInt() ^ 0xffffa186);
					codes = new int["".length()];
					cursor = new CharCursor("");
					index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.codeOf(ch);
						short[] table = ShortTable.values;
						codes[index] = codec.charOf(code - (table[index % table.length] ^ mask + index));
						index++;
					}
					// StringBuilder.append of a null String adds the four characters "null". A
					// missing map entry therefore still produces text to validate.
					String enableCrossShare = builder.append(new String(codes, 0, index)).append(enableCrossShareMessage).toString();
					// The text is written only when it is non-empty and CommonUtilities.dispatch
					// accepts it. A rejected value leaves the stored one unchanged.
					if ((TextUtils.isEmpty(enableCrossShare) == false) && ((boolean)CommonUtilities.dispatch(0x1f261, enableCrossShare))) {
						PreferenceStore.getInstance().dispatch(140262, TextDecoder.decodeString("", (short) (KeySource.getKeyInt() ^ 0x72ff)) + apuId, enableCrossShare);
					}
					String enableCrossShareMessage2 = configKeys.get(EmrLauncherUtils.decodeEntry("", (short) (KeySource.getKeyInt() ^ 0x3e94), (short) (KeySource.getKeyInt() ^ 0x7b6c)));
					// String concatenation with a null value also yields "null". The decoded
					// prefix is always present in the text that gets checked.
					String enableCrossShareMessage2Code = CryptoUtils.decodeXor("", (short) (KeyProvider.getKeyInt() ^ 0xffff844e), (short) (KeyProvider.getKeyInt() ^ 0xffff8bb0)) + enableCrossShareMessage2;
					// The same acceptance check guards this second text, and its store key is
					// built only after the value passes.
					if ((TextUtils.isEmpty(enableCrossShareMessage2Code) == false) && ((boolean) CommonUtilities.dispatch(0x1f261, enableCrossShareMessage2Code))) {
						store = PreferenceStore.getInstance();
						builder = new StringBuilder();
						mask = (short) (Seeds.seedInt() ^ 0x100b);
						codes = new int["".length()];
						cursor = new CharCursor("");
						index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes[index] = codec.charOf(codec.codeOf(ch) - (mask + index));
							index++;
						}
						store.dispatch(189137, builder.append(new String(codes, 0, index)).append(apuId).toString(), enableCrossShareMessage2Code);
					}
					// The raw map text is stored without parsing. A missing entry writes nothing.
					String rawValue = configKeys.get(IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffa9ce)));
					if (null != rawValue) {
						// Stored under a decoded name joined with apuId, like the int imports.
						PreferenceStore.getInstance().dispatch(121137, BinaryUtil.decodeString("", (short) (Seeds.seedInt() ^ 0x686a)) + apuId, rawValue);
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(LibraryGuard.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffd184))), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(208259, LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff9e44)) + apuId, parameterValue.intValue());
					}
					parameterValue = NumberParser2.parseIntOrDefault(configKeys.get(SignatureUtils.decodeName("", (short) (Seeds.seedInt() ^ 0x2349), (short) (Seeds.seedInt() ^ 0x4899))), -1);
					if (null != parameterValue) {
						PreferenceStore.getInstance().dispatch(178509, DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffcfd9), (short) (RandomSource.getSeedInt() ^ 0xffff9d23)) + apuId, parameterValue.intValue());
					}
				}
			}
			// Reached after any import path, including a null config, so callers get no status
			// back.
			return null;
		}
		// Writes a tracker's two display switches to a separately named store. A null config
		// writes nothing.
		case 10: {
			TrackersConfig trackersConfig = (TrackersConfig) args[0];
			if (null != trackersConfig) {
				HealowApplication.getInstance();
				// The store name is decoded once and reused for both writes, so both switches land
				// in the same store.
				String fileName = EmrLauncherUtils.decodeRepresentation("", (short) (KeyProvider.getKeyInt() ^ 0xffff92fb), (short) (KeyProvider.getKeyInt() ^ 0xffffdf05));
				// Any displayApp value above 0 counts as on. For example, 0 gives false and 2
				// gives true.
				PreferenceStore.forName(fileName).dispatch(87133, trackersConfig.getParameterName(), trackersConfig.getDisplayApp() > 0);
				// The second switch uses the parameter name plus a decoded suffix, so it sits
				// beside the first under a distinct key. Its value is true when manualEntry is
				// above 0.
				PreferenceStore.forName(fileName).dispatch(63758, trackersConfig.getParameterName() + EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffa430), (short) (SeedTable.nextPosition() ^ 0xffffd004)), trackersConfig.getManualEntry() > 0);
			}
			// Returns null whether or not a config was given.
			return null;
		}
		// A remainder with no branch returns null. Callers that cast to Boolean or Integer must
		// not select it.
		default:
			return null;
		}
	}

    // the same entry point under the name its callers use
    public static Object call(int op, Object... args) {
        // The args array is passed on as the varargs array itself, not wrapped again, so dispatch
        // sees the same argument positions as the caller.
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object lookup(int op, Object... args) {
        return dispatch(op, args);
    }
}
