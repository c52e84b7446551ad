/*
 * Hands out a lazily created shared CipherHelper and runs string transforms chosen by an integer
 * opcode. Both entry points pick a case from the remainder of the opcode divided by a value
 * derived from MersenneRandom.randomInt(). The static dispatcher fills the two Global string slots
 * by calling the shared instance's invoke. The instance branches set the key field, XOR text
 * against that key in both directions, and Base64-encode a message digest. The key must be set
 * before either XOR branch runs.
 */
package unnamed;

import android.util.Base64;

import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.HealowTamperAction;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import app.reflect.BinaryUtil;
import guard.CharCodec;
import guard.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import guard.StringShifter;

public class CipherHelper {
    /**
     * Created on first request by the static dispatcher and reused after that.
     */
    public static CipherHelper instance;
    /**
     * Stays null until the key-setting branch runs; both XOR branches call getBytes on it, so they
     * throw NullPointerException before then.
     */
    public String key;

    public CipherHelper() {
        // Runs during construction, so a fresh instance can set its key before any other call.
        invoke(34005);
    }

    public static Object getInstance(int i, Object... objArr) {
        Object result;
        // The divisor comes from a call whose value is not fixed here, so the mapping from opcode
        // to case is not known ahead of time.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7:
                // The slot is filled only when TextUtils2.dispatch(136003, …) returns true;
                // otherwise the cached string is returned as is.
                if ((Boolean) TextUtils2.dispatch(136003, Global.stringSlotU)) {
                    // The result of getInstance(131759) is cast to CipherHelper, so a null result
                    // here throws NullPointerException and any other type throws
                    // ClassCastException.
                    Global.stringSlotU = (String) ((CipherHelper) getInstance(131759)).invoke(123254, new Object[]{Global.stringTableS});
                }
                result = Global.stringSlotU;
                break;
            case 8:
                if ((Boolean) TextUtils2.dispatch(136003, Global.stringSlotT)) {
                    // Fills the second slot the same way, but from its own table entry and with a
                    // different opcode.
                    Global.stringSlotT = (String) ((CipherHelper) getInstance(131759)).invoke(14879, new Object[]{Global.stringTableR});
                }
                result = Global.stringSlotT;
                break;
            case 9:
                if (instance == null) {
                    instance = new CipherHelper();
                }
                result = instance;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point; it only forwards to the private switch.
     */
    public Object invoke(int i, Object... objArr) {
        return performOperation(i, objArr);
    }

    private Object performOperation(int opcode, Object... objArr) {
        String result;
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                // XORs each character with the key and collects the formatted codes
                String input = (String) objArr[0];
                result = "";
                if ((Boolean) TextUtils2.dispatch(136003, input)) {
                    break;
                }
                String keyValue = this.key;
                // The charset name used below is built from this seed, the table and the cursor's
                // code points.
                short seed = (short) (RandomSource.getInt() ^ 0xffffa28c);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = ShortTable.values;
                    // Each code point is shifted by a table entry XORed with the seed, plus the
                    // seed and the position.
                    codePoints[count] = codec.encode((table[count % table.length] ^ seed + seed + count) + value);
                    count++;
                }
                String charset = new String(codePoints, 0, count);
                try {
                    // An empty key gives keyLength 0, so the later i % keyLength throws
                    // ArithmeticException.
                    byte[] keyBytes = keyValue.getBytes(charset);
                    char[] chars = input.toCharArray();
                    int keyLength = keyBytes.length;
                    int length = chars.length;
                    char[] mixed = new char[length + 1];
                    ArrayList<String> codes = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        char c = chars[i];
                        // The key repeats across the input. For example, key byte 0x4B and input
                        // 'A' (0x41) give 0x0A.
                        char xored = (char) ((char) keyBytes[i % keyLength] ^ c);
                        // A zero result happens when the key byte equals the character; the
                        // original character is kept instead, so that position is not changed.
                        if (xored != '\0') {
                            mixed[i] = xored;
                        } else {
                            mixed[i] = c;
                        }
                        short formatSeed = (short) (SeedMixer.mix() ^ 0xffff97fd);
                        short formatStep = (short) (SeedMixer.mix() ^ 0xfffff364);
                        int[] formatPoints = new int["".length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatCount = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = ShortTable.values;
                            formatPoints[formatCount] = codec.encode((table[formatCount % table.length] ^ formatSeed + formatSeed + formatCount * formatStep) + value);
                            formatCount++;
                        }
                        String format = new String(formatPoints, 0, formatCount);
                        // Each mixed character is formatted as an Integer through a format string
                        // built for that position.
                        codes.add(String.format(format, Integer.valueOf(mixed[i])));
                    }
                    // ArrayList.toString joins the entries as "[a, b, …]", so the result carries
                    // brackets and comma-space separators.
                    result = codes.toString();
                } catch (UnsupportedEncodingException e) {
                    // When the charset name is not supported, the error is reported and the result
                    // stays "".
                    CrashHandler.report(201881, e, CipherHelper.class.getName(), e.getMessage());
                }
                break;
            }
            case 2:
                // Sends Global.keySource through invoke with another opcode and returns that
                // result as a String.
                result = (String) invoke(59504, new Object[]{Global.keySource});
                break;
            case 3: {
                result = (String) objArr[0];
                short seed = (short) (SeedTable.next() ^ 0xffffc143);
                short offset = (short) (SeedTable.next() ^ 0xffff9d27);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Builds the digest algorithm name by subtracting the seed, the position and
                    // the offset from each code point.
                    codePoints[count] = codec.encode(codec.decode(ch) - (seed + count) - offset);
                    count++;
                }
                String algorithm = new String(codePoints, 0, count);
                try {
                    // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a
                    // newline, so callers comparing hashes must use the same encoding.
                    result = Base64.encodeToString(MessageDigest.getInstance(algorithm)
                            .digest(result.getBytes(StandardCharsets.UTF_8)), 0);
                } catch (NoSuchAlgorithmException e) {
                    // the input is returned unchanged
                }
                break;
            }
            case 4: {
                // parses hex codes, XORs them with the key and joins the formatted characters
                String[] hexCodes = (String[]) objArr[0];
                result = "";
                // An empty array returns "" at once, before the key or charset is touched.
                if (hexCodes.length == 0) {
                    break;
                }
                String keyValue = this.key;
                String charset = BinaryUtil.decodeOffset("", (short) (SeedTable.next() ^ 0xffff9671), (short) (SeedTable.next() ^ 0xffffb543));
                try {
                    byte[] keyBytes = keyValue.getBytes(charset);
                    int keyLength = keyBytes.length;
                    int length = hexCodes.length;
                    char[] mixed = new char[length + 1];
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < length; i++) {
                        // Each entry is parsed as base 16; for example "41" becomes 'A'. Text that
                        // is not valid hex throws NumberFormatException, which this method does
                        // not catch.
                        char c = (char) Integer.parseInt(hexCodes[i], 16);
                        // Uses the same cycled-key XOR and zero rule as the encoding branch,
                        // applied to the parsed characters.
                        char xored = (char) ((char) keyBytes[i % keyLength] ^ c);
                        if (xored != '\0') {
                            mixed[i] = xored;
                        } else {
                            mixed[i] = c;
                        }
                        String format = StringShifter.decode("", (short) (PcgRandom.nextInt() ^ 0xffff8973), (short) (PcgRandom.nextInt() ^ 0xffff9273));
                        // Here the character is passed as a Character, unlike the encoding branch,
                        // which passes it as an Integer.
                        builder.append(String.format(format, Character.valueOf(mixed[i])));
                    }
                    result = builder.toString();
                } catch (UnsupportedEncodingException e) {
                    // When the charset name is not supported, the error is reported and "" is
                    // returned.
                    CrashHandler.report(8504, e, CipherHelper.class.getName());
                }
                break;
            }
            case 5: {
                // Calls the static tamper-action method before the key is built.
                HealowTamperAction.sslConnectionDetectionTamperAction();
                short seed = (short) (SeedTable.next() ^ 0xffffa7d1);
                short offset = (short) (SeedTable.next() ^ 0xffffa2ce);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints[count] = codec.encode(seed + count + codec.decode(ch) - offset);
                    count++;
                }
                // Replaces the key on every call, so later XOR calls use the new value; this
                // branch always returns null.
                this.key = new String(codePoints, 0, count);
                result = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
