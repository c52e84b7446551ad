/*
 * Builds a static byte array from device build identifiers while the class loads. deviceBytes is
 * filled by dispatch, whose switch picks a branch by the opcode's remainder against a constant
 * mixed with MersenneRandom.randomInt(). One branch joins Build.FINGERPRINT with a string read
 * reflectively from a Build field whose name is decoded at run time. It then encodes that text
 * with a decoded charset name, and another branch calls dispatch twice in a fixed order.
 */
package unnamed;

import android.os.Build;

import java.io.UnsupportedEncodingException;

import app.reflect.Codec2;
import reflect.CharCursor;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.Seeds;

public abstract class AppStartup {
    /**
     * Assigned in the static initializer, so this dispatch call and its reflective lookups run the
     * first time AppStartup is used.
     */
    public static final byte[] deviceBytes = (byte[]) dispatch(78629);

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 3:
            case 6:
                return null;
            case 5:
                // The field name comes from PayloadUtil.decodeText keyed by PcgRandom; if getField
                // or get throws, the branch returns null instead of a string.
                String fieldName = PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff8948));
                try {
                    return (String) Build.class.getField(fieldName).get(null);
                } catch (Exception e) {
                    return null;
                }
            case 4:
                StringBuilder sb = new StringBuilder();
                String fingerprint = Build.FINGERPRINT;
                // A null fingerprint or suffix is skipped because StringBuilder would otherwise
                // append the four letters null, so the text can end up empty.
                if (fingerprint != null) {
                    sb.append(fingerprint);
                }
                String suffix = (String) dispatch(17005);
                if (suffix != null) {
                    sb.append(suffix);
                }
                String text = sb.toString();
                // decode the charset name
                short key = (short) (Seeds.getSeed() ^ 0x6d92);
                // One slot per input character; each decoded character gets three times key plus
                // its index added before re-encoding, so index 2 with key k adds 3k + 2.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codePoints[count] = codec.encode(key + key + key + count + codec.decode(ch));
                    count++;
                }
                String charsetName = new String(codePoints, 0, count);
                try {
                    // the charset's name is hidden: where it can't be read back, the default charset stands in
                    return charsetName.isEmpty() ? text.getBytes() : text.getBytes(charsetName);
                } catch (UnsupportedEncodingException e) {
                    // An unsupported charset becomes an unchecked RuntimeException; raised during
                    // class loading it surfaces as ExceptionInInitializerError.
                    throw new RuntimeException(PayloadUtil.decodeTextAlt("", (short) (KeyProvider.getKeyValue() ^ 0x5be3)));
                }
            case 2:
                dispatch(74378);
                dispatch(125381);
                return null;
            default:
                return null;
        }
    }
}
