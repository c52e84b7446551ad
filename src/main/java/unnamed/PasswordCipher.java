/*
 * Builds a per-user password-based encryption setup and uses it to decrypt Base64 text. The
 * constructor reads a stored password for the given userId. If the TextUtils2 check on that
 * password succeeds, it uses the local user's GUID instead. It then hands the password to
 * dispatch. In dispatch, the key-spec branch fills keySpec, algorithm and iterations. The setup
 * branch turns those into secretKey, cipher and ivLength. The decrypt branch runs setup when
 * initialized is false and then decrypts, so the key spec must exist before any decryption.
 */
package unnamed;

import com.cynelix.healow.crypto.CryptographyException;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.text.Normalizer;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedSource;
import app.reflect.Seeds;
import unnamed.TextDecoder;

public class PasswordCipher{
    /**
     * Built from the NFC-normalized password; PBEKeySpec keeps its own copy, so zeroing the source
     * arrays later leaves this spec intact.
     */
    public PBEKeySpec keySpec;
    public String algorithm;
    /**
     * Set true only at the end of the setup branch; the decrypt branch checks it to run setup
     * first.
     */
    public boolean initialized;
    public SecretKey secretKey;
    public Cipher cipher;
    /**
     * Iteration count passed in each PBEParameterSpec at decryption; set to 256 with the key spec.
     */
    public int iterations;
    /**
     * Number of leading input bytes used as salt; stays zero until setup fills it.
     */
    public int ivLength;
    public int userId;

    public PasswordCipher(int userId)
    {
        this.userId = userId;
        // The preference key is a decoded string with userId appended, so each user has its own
        // stored password.
        String password = (String)PreferenceStore.createDefault().dispatch(89255,
                CryptoUtils.decodeXor(
                        "",
                        (short)(Seeds.seedInt() ^ 0x5259),
                        (short)(Seeds.seedInt() ^ 0x2c24))
                + userId,
                null
        );
        if((boolean)TextUtils2.dispatch(136003, password)){
            HealowDatabase db = HealowDatabase.getInstance();
            LocalHealowUser user =
                (LocalHealowUser)db.dispatch(204075, userId, false, null);
            // With no local user there is no GUID to fall back on, so construction fails with the
            // userId in the message.
            if(user == null) throw new CryptographyException(
                new IllegalArgumentException(
                    DeviceProbe.decodeText(
                        "",
                        (short)(SeedMixer.newSeed() ^ 0xffffba21),
                        (short)(SeedMixer.newSeed() ^ 0xffffd38f))
                        + userId
                        + BinaryUtil.decodeOffset(
                        "",
                        (short)(Seeds.seedInt() ^ 0x577a),
                        (short)(Seeds.seedInt() ^ 0x37f2))
                )
            );
            password = user.getGuid();
        }
        // Passes the chosen password as the single String argument that the key-spec branch reads.
        dispatch(108377, password);
    }

    /**
     * Picks a branch from op modulo a value from MersenneRandom. Any Throwable leaves through
     * sneakyThrow unchanged, so checked exceptions escape undeclared. Only the decrypt branch
     * returns a value other than null.
     */
    public Object dispatch(int op, Object... args){
        try{
            // The operation number is reduced to one of the cases below.
            switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
                case 2: // build the key spec from the password
                    String password = (String)args[0];
                    String pattern = ReflectionHelper2.decodeKey(
                        "",
                        (short)(MersenneRandom.randomInt() ^ 0xffffe7a9));
                    // Strips every match of the decoded pattern before the length check, so only
                    // the remaining characters count toward 32.
                    if(password != null) password = password.replaceAll(pattern, "");
                    if((boolean)TextUtils2.dispatch(136003, password) ||
                        password.length() != 32){
                        // An unusable password is replaced by a random UUID with the pattern
                        // removed. It is cut to 32 characters if longer; the loop below appends
                        // generated characters until it is exactly 32.
                        password = UUID.randomUUID().toString().replaceAll(pattern, "");
                        if(password.length() > 32) password = password.substring(0, 32);
                        while(password.length() != 32){
                            StringBuilder builder = new StringBuilder().append(password);
                            short key = (short)(KeyProvider.keyValue() ^ 0xfffff3c2);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while(cursor.hasNext()){
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each appended character is shifted by the key XORed with its
                                // position, so equal source characters at different positions
                                // encode differently.
                                codes[count] = codec.encode((key ^ count) + codec.decode(ch));
                                count++;
                            }
                            password = builder.append(new String(codes, 0, count)).toString();
                        }
                        // Stores the new password under a key ending in userId.
                        PreferenceStore.createDefault().dispatch(
                            44637,
                            IntegrityScanner.decodeShift(
                                "",
                                (short)(Seeds.seedInt() ^ 0x6af9),
                                (short)(Seeds.seedInt() ^ 0x1c40))
                            + userId,
                            password
                        );
                    }

                    //Converting the password String to a normalized char array for the key spec
                    char[] raw =  password.toCharArray();
                    // NFC makes canonically equal text yield the same key. For example, "e"
                    // followed by a combining acute accent becomes the single character é.
                    char[] normalized = (char[])charArrayOp(201882, (Object)password.toCharArray());
                    this.keySpec = new PBEKeySpec(normalized);

                    //After all done, we clear the password char arrays.
                    charArrayOp(12756, (Object)raw);
                    // Both arrays are zeroed; only the immutable password String stays in memory.
                    charArrayOp(12756, (Object)normalized);

                    this.algorithm = IntegrityScanner.decodeName(
                        "",
                        (short)(KeyProvider.keyValue() ^ 0xffff9a6f));
                    this.iterations = 256;
                    break;
                case 1: // decrypt
                    String object = (String)args[0];
                    if((boolean)TextUtils2.dispatch(136003, object)) return object;
                    try{
                        if(!this.initialized) dispatch(63753);
                        String encoding =
                            TextDecoder.decode(
                                "",
                                (short)(MersenneRandom.randomInt() ^ 0xffffe6b5),
                                (short)(MersenneRandom.randomInt() ^ 0xffffa50e));
                        byte[] b = object.getBytes(encoding);
                        // The raw bytes are passed through Base64Codec before splitting.
                        b = (byte[])new Base64Codec().invoke(167876, new Object[]{b});

                        // The leading bytes are the salt, the rest is the cipher text.
                        int iLen, offset, mLen;
                        // Example: with ivLength 8 and 24 input bytes, the salt is bytes 0–7 and
                        // the cipher text is bytes 8–23. With 8 or fewer input bytes, all of them
                        // become the salt and the cipher text is empty.
                        if(this.ivLength < b.length) iLen = this.ivLength;
                        else iLen = b.length;
                        if(this.ivLength < b.length) offset = this.ivLength;
                        else offset = b.length;
                        if(this.ivLength < b.length) mLen = b.length - this.ivLength;
                        else mLen= 0;

                        byte[] iv = new byte[iLen];
                        byte[] m = new byte[mLen];

                        System.arraycopy(b, 0, iv, 0, iv.length);
                        System.arraycopy(b, offset, m, 0, m.length);

                        // The cipher is shared across calls, so init and doFinal are kept together
                        // under its lock.
                        synchronized(this.cipher){
                            this.cipher.init(
                                Cipher.DECRYPT_MODE,
                                this.secretKey,
                                new PBEParameterSpec(iv, this.iterations));
                            m = this.cipher.doFinal(m);
                        }
                        object = new String(m,
                            CryptoUtils.decodeShift(
                                "",
                                (short)(SeedSource.seed() ^ 0xfffff3b3),
                                (short)(SeedSource.seed() ^ 0xfffff961)));

                        return object;
                    }
                    catch(GeneralSecurityException | UnsupportedEncodingException e){
                        // Wraps checked crypto and charset failures in the domain exception.
                        throw new CryptographyException(e);
                    }
                case 3: // set up key and cipher
                    // Each part is created only when absent, so repeated setup calls reuse them.
                    // This branch needs algorithm and keySpec from the key-spec branch first.
                    if(this.secretKey == null){
                        this.secretKey = SecretKeyFactory
                            .getInstance(this.algorithm)
                            .generateSecret(this.keySpec);
                    }
                    if(this.cipher == null)
                        this.cipher = Cipher.getInstance(this.algorithm);
                    if(this.ivLength == 0){
                        this.ivLength = this.cipher.getBlockSize();
                        // getBlockSize returns 0 for ciphers that are not block ciphers; the salt
                        // length then falls back to 8 bytes.
                        if(this.ivLength <= 0) this.ivLength = 0x8;
                    }
                    this.initialized = true;
                    break;
            }

            return null;
        }
        catch(Throwable t){
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the same op reduction as dispatch. The normalize branch returns a new array; the
     * zeroing branch mutates its argument in place, ignores null and returns null.
     */
    public static Object charArrayOp(int op, Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 7: // normalize to NFC
                char[] raw = (char[])args[0];
                raw = Normalizer.normalize(new String(raw), Normalizer.Form.NFC)
                    .toCharArray();
                return raw;
            case 6: // overwrite with zeros
                raw = (char[])args[0];
                if(raw != null){
                    synchronized(raw){
                        for(int i = 0, l = raw.length; i < l; i++) raw[i] = 0;
                    }
                }
                break;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T)thrown;
    }
}
