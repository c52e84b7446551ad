/*
 * Base for keys built from a 25-byte array whose identity is a hash of those bytes. equals,
 * hashCode, getInstance and getState all send an opcode through one private dispatcher, which
 * picks a case after reducing the opcode modulo a value mixed from MersenneRandom.randomInt(). One
 * case compares this key with a RemoteService. It requires the service's getState to equal this
 * hash code, then unwraps the service's ServiceInterface to bytes through ObjectBinder and
 * compares them with bytes from this object's own dispatch. Remainders with no local case go to
 * ParcelableStub.dispatch.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public abstract class AbstractByteKey extends ParcelableStub {
    /**
     * Arrays.hashCode of the constructor's bytes, fixed at construction; the 1084 case returns it.
     */
    public int hash;

    public AbstractByteKey(byte[] bytes) {
        // The array must hold exactly 25 bytes, and the length test goes to Preconditions4.check
        // before the hash is taken. A null array fails on bytes.length with NullPointerException
        // first.
        Preconditions4.check(136001, bytes.length == 25);
        hash = Arrays.hashCode(bytes);
    }

    @Override
    public final ServiceInterface getInstance() {
        return (ServiceInterface) dispatchImpl(36370);
    }

    @Override
    public final int getState() {
        return (Integer) dispatchImpl(172342);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        // The remainder, not the raw opcode, selects the case and is also what reaches
        // super.dispatch in the default branch.
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        Object result;
        switch (op) {
            case 217:
                result = hashCode();
                break;

            case 245:
                // Asks this object's own dispatch for a byte array and wraps it into a
                // ServiceInterface through ObjectBinder.
                result = (ServiceInterface) ObjectBinder.wrapOrUnwrap(23382, new Object[]{(byte[]) dispatch(74378)});
                break;

            case 708: {
                Object o = args[0];
                boolean equal = false;
                // A null or non-RemoteService argument leaves equal false. A match needs three
                // things: the remote state equals this hash code, the instance is non-null, and
                // the unwrapped bytes equal those from dispatch(48878) byte for byte.
                if (o != null && o instanceof RemoteService) {
                    try {
                        RemoteService remoteservice = (RemoteService) o;
                        if (remoteservice.getState() == hashCode()) {
                            ServiceInterface wrapped = remoteservice.getInstance();
                            if (wrapped != null) {
                                byte[] abyte0 = (byte[]) ObjectBinder.wrapOrUnwrap(136003, wrapped);
                                equal = Arrays.equals((byte[]) dispatch(48878), abyte0);
                            }
                        }
                    } catch (RemoteException remoteexception1) {
                        // Decode the log tag
                        short tagSeed = (short) (MersenneRandom.randomInt() ^ 0xffffda01);
                        short tagOffset = (short) (MersenneRandom.randomInt() ^ 0xffffd3a2);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            // Each character's code is lowered by the seed plus its position and
                            // then by the offset, using the Codec2 chosen for that character.
                            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagSeed + tagLength) - tagOffset);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // Decode the log message
                        short messageSeed = (short) (PcgRandom.getIntValue() ^ 0xfffff7f1);
                        short messageOffset = (short) (PcgRandom.getIntValue() ^ 0xffffcd41);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            // Unlike the tag, the offset is added here, and both seeds come from
                            // PcgRandom instead of MersenneRandom.
                            messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageSeed + messageLength) + messageOffset);
                            messageLength++;
                        }
                        // A RemoteException during the comparison is only logged, not rethrown, so
                        // the equality result stays false.
                        Log.e(tag, new String(messageCodes, 0, messageLength), remoteexception1);
                    }
                }
                result = equal;
                break;
            }

            case 1084:
                result = hash;
                break;

            default:
                return super.dispatch(op, args);
        }
        return result;
    }

    /**
     * Its string case returns the bytes of the string in args[0], using the charset named by
     * CryptoUtils.decodeXor. An unsupported charset becomes an AssertionError, and any other
     * remainder yields null.
     */
    public static Object stringToBytes(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 12: {
                String s = (String) args[0];
                String s1 = CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffffbeab), (short) (PcgRandom.getIntValue() ^ 0xffffb915));
                try {
                    return s.getBytes(s1);
                } catch (UnsupportedEncodingException unsupportedencodingexception) {
                    throw new AssertionError(unsupportedencodingexception);
                }
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through dispatchImpl, and the comparison case checks the
        // other side's state against hashCode(), so the two must stay consistent.
        return (Boolean) dispatchImpl(68708, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchImpl(211459);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
