/*
 * Maps fingerprint error codes to user-facing strings and checks whether a code is in the accepted
 * set, both through one static keyed dispatch. Branch 1 takes a Context and an error id and
 * returns a localized message. Branch 2 takes an Integer and returns a Boolean. An id that branch
 * 1 does not map is logged with the id appended, and the generic default message is returned.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.MaskKeys;
import app.reflect.PrimaryKeys;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * Messages for Fingerprint API error codes.
 */
public abstract class FingerprintErrorMessages {
    public static Object dispatch(int key, Object... args) {
        Object result;
        // Keys are reduced modulo a run-time value from PrimaryKeys.value(). A remainder other
        // than 1 or 2 returns null, so callers can cast the result only for those two branches.
        switch (key % (0x711ae01c ^ PrimaryKeys.value())) {
            case 1: { /* getErrorString */
                Context mContext = (Context)args[0];
                int errMsgId = (Integer)args[1];
                // Without a Context no resource can be looked up, so an empty string is returned
                // instead.
                if (mContext == null) {
                    result = "";
                    break;
                }
                switch (errMsgId) {
                    case 1:
                        result = mContext.getString(BiometricStrings.fingerprint_error_hw_not_available);
                        break;
                    // Codes 7 and 9 share the lockout text.
                    case 7:
                    case 9:
                        result = mContext.getString(BiometricStrings.fingerprint_error_lockout);
                        break;
                    case 10:
                        result = mContext.getString(BiometricStrings.fingerprint_error_user_canceled);
                        break;
                    case 11:
                        result = mContext.getString(BiometricStrings.fingerprint_error_no_fingerprints);
                        break;
                    case 12:
                        result = mContext.getString(BiometricStrings.fingerprint_error_hw_not_present);
                        break;
                    // Any other id reaches this branch, including codes such as 2 or 5 that branch
                    // 2 treats as valid.
                    default: {
                        StringBuilder err = new StringBuilder();
                        short shift = (short) (Seeds.value() ^ 0x498);
                        short step = (short) (Seeds.value() ^ 0xb3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        // Builds the log text one character at a time. Each code point is decoded,
                        // lowered by a table entry XORed with position times step plus shift, then
                        // re-encoded. For example, at position 0 the subtracted amount is table[0]
                        // ^ shift, because length * step is 0.
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[length] = codec.encode(code - (table[length % table.length] ^ length * step + shift));
                            length++;
                        }
                        // The error id goes after the decoded text, so the log line names the code
                        // that was not mapped.
                        String message = err.append(new String(codes, 0, length)).append(errMsgId).toString();
                        Log.e(IntegrityScanner.decodeName("", (short) (MaskKeys.value() ^ 0xffffbb4c)),
                                message);
                        result = mContext.getString(BiometricStrings.default_error_msg);
                        break;
                    }
                }
                break;
            }
            case 2: { /* isValidFingerprintError */
                boolean valid;
                // Code 6, zero, negatives and anything above 15 are rejected. A null args[0]
                // throws on unboxing.
                switch ((Integer)args[0]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        valid = true;
                        break;
                    default:
                        valid = false;
                        break;
                }
                result = valid;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
