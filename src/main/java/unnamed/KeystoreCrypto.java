/*
 * Wraps AES-style string and byte encryption around one cached SecretKey, whose raw bytes are kept
 * Base64-encoded in the app database, optionally protected by a key held in the Android KeyStore.
 * Every private method is reached through invoke, which hands an int code to handle, and handle
 * picks the method by the code's remainder against a seed-derived modulus. Key material is
 * created, stored, read back and cached in the secretKey field, which later encrypt and decrypt
 * calls fetch through a dispatched step. Text constants such as aliases, transformations and log
 * messages are rebuilt at run time by per-character shift loops.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.cynelix.healow.crypto.CryptographyException;
import com.cynelix.healow.utilities.CommonUtilities;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import reflect.EntropySource;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import reflect.SeedProvider;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class KeystoreCrypto {
    /**
     * Cache for the working key; null until a dispatched step builds it, and getSecretKey treats
     * null as "not loaded yet".
     */
    public SecretKey secretKey = null;
    /**
     * Stays null if the keystore could not be created or loaded; readKey and createEncryptionKey
     * then take their keystore-less branches.
     */
    public KeyStore keyStore;

    public KeystoreCrypto() {
        // Runs one dispatched setup step; which method it reaches depends on the seed-derived
        // modulus in handle.
        invoke(110508);
    }

    /**
     * Lazily fills the cache: with secretKey null it runs one dispatched step and returns whatever
     * that step left in the field, so later calls skip the step once it is set.
     */
    private SecretKey getSecretKey() {
        if (secretKey == null) {
            try {
                invoke(121132);
            } catch (RuntimeException ex) {
                // decode the log message
                short shift = (short) (SeedProvider.seed() ^ 0x4979);
                // The shift for each character is twice the seed-derived value plus the position,
                // so for shift 3 the third character (index 2) moves back by 3 + 3 + 2 = 8 code
                // points.
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[length] = codec.fromCode(codec.toCode(c) - (shift + shift + length));
                    length++;
                }
                String message = new String(chars, 0, length);
                // Logs the failure with the decoded text and then returns null, so callers must
                // cope with a missing key instead of an exception.
                CommonUtilities.dispatch(8566, ex, true, message, message);
                return null;
            }
        }
        return secretKey;
    }

    /**
     * Rebuilds secretKey from the stored Base64 string, recovering the raw bytes with the keystore
     * key when one is available and without it otherwise.
     */
    private void readKey() {
        String encryptedKeyString = (String) HealowDatabase.getInstance().dispatch(21273, ReflectionHelper.decodeName("", (short) (SeedTable.seed() ^ 0xfffffa50)));

        // If the dispatched check on the stored value succeeds, a key-creation step runs and the
        // value is read again under the same decoded name, so the Base64 decode below sees the
        // freshly stored string.
        if ((Boolean) TextUtils2.dispatch(136003, encryptedKeyString)) {
            invoke(6380);
            encryptedKeyString = (String) HealowDatabase.getInstance().dispatch(21273, ReflectionHelper.decodeName("", (short) (SeedTable.seed() ^ 0xfffffa50)));
        }

        byte[] encryptedKeyBytes = Base64.decode(encryptedKeyString, Base64.DEFAULT);

        String keyAlgorithm = LibraryGuard.decodeText("", (short) (Seeds.seed() ^ 0x275f));

        if (keyStore != null) {
            String keyAlias = BinaryUtil.decodeText("", (short) (SeedTable.seed() ^ 0xffffcb53), (short) (SeedTable.seed() ^ 0xffffc21a));
            try {
                // The inner dispatched call pairs the keystore key with the stored bytes; its
                // output and the bytes of the CipherHelper string feed a second dispatched call
                // whose byte array becomes the key material. The keystore key is fetched with a
                // null password.
                byte[] decryptedKeyBytes = (byte[]) invoke(176384, (byte[]) invoke(27627, keyStore.getKey(keyAlias, null), encryptedKeyBytes), ((String) CipherHelper.getInstance(170008)).getBytes());
                secretKey = new SecretKeySpec(decryptedKeyBytes, keyAlgorithm);
            } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                // decode the log message
                short shift = (short) (MersenneRandom.seed() ^ 0xffff955b);
                short offset = (short) (MersenneRandom.seed() ^ 0xffffdd3f);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Unlike the other loops this one adds two seed-derived values and the
                    // position to each code instead of subtracting.
                    chars[length] = codec.fromCode(shift + length + codec.toCode(c) + offset);
                    length++;
                }
                String message = new String(chars, 0, length);
                CommonUtilities.dispatch(8566, e, true, message, message);

                // The keystore key could not be used, so decode the stored bytes without it.
                byte[] decryptedKeyBytes = (byte[]) invoke(36134, encryptedKeyBytes, ((String) CipherHelper.getInstance(170008)).getBytes());
                // Fallback after a keystore failure: the stored bytes go through a different
                // dispatched step that takes no keystore key, so a key is still built, though
                // possibly from different bytes.
                secretKey = new SecretKeySpec(decryptedKeyBytes, keyAlgorithm);
            }
        } else {
            // With no keystore at all, the stored bytes are combined only with the CipherHelper
            // bytes.
            byte[] decryptedKeyBytes = (byte[]) invoke(150884, encryptedKeyBytes, ((String) CipherHelper.getInstance(170008)).getBytes());
            secretKey = new SecretKeySpec(decryptedKeyBytes, keyAlgorithm);
        }
    }

    /**
     * Opens the keystore named by the decoded type; on any listed failure it logs and leaves
     * keyStore null.
     */
    private void loadKeystore() {
        // decode the keystore type
        short shift = (short) (MersenneRandom.seed() ^ 0xffffb88f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[length] = codec.fromCode(codec.toCode(c) - (shift + length));
            length++;
        }
        String keyStoreType = new String(chars, 0, length);
        try {
            keyStore = KeyStore.getInstance(keyStoreType);
            // KeyStore.load must run before any alias lookup or getKey call, otherwise those calls
            // throw KeyStoreException; a null parameter means no external stream.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            // decode the log message
            short messageShift = (short) (SeedTable.seed() ^ 0xffff8489);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int c = messageCursor.next();
                CharCodec codec = CharCodec.forChar(c);
                // Here the position is XORed into the shift rather than added, so for shift 6 the
                // character at index 3 moves back by 6 ^ 3 = 5.
                messageChars[messageLength] = codec.fromCode(codec.toCode(c) - (messageShift ^ messageLength));
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);
            CommonUtilities.dispatch(8566, e, true, message, message);
        }
    }

    /**
     * Returns a new array as long as array1, XORing each byte with array2 repeated cyclically; an
     * empty array1 is returned as the same object.
     */
    private byte[] xorByteArrays(byte[] array1, byte[] array2) {
        if (array1.length == 0) {
            return array1;
        }

        int array1Length = array1.length;
        int array2Length = array2.length;

        byte[] xoredResult = new byte[array1Length];

        for (int i = 0; i < array1Length; i++) {
            // The index wraps over array2, so for a 5-byte array1 and a 2-byte array2 the indices
            // used are 0,1,0,1,0. An empty array2 makes i % 0 throw ArithmeticException.
            byte xoredByte = (byte) (array2[i % array2Length] ^ array1[i]);

            // When the XOR comes out zero the original byte is kept, so the mapping cannot always
            // be undone by XORing again: array1 {5,3} with array2 {5} gives {5,6}, not {0,6}.
            if (xoredByte != (byte) 0) {
                xoredResult[i] = xoredByte;
            } else {
                xoredResult[i] = array1[i];
            }
        }

        return xoredResult;
    }

    /**
     * Returns the input unchanged when the dispatched check on it succeeds; otherwise encrypts its
     * encoded bytes with GCM and returns Base64 text.
     */
    private String encrypt(String value) {
        String returnVal = value;
        try {
            if (!(Boolean) TextUtils2.dispatch(136003, value)) {
                byte[] valueBytes = value.getBytes(PayloadUtil.decodeTextAlt("", (short) (RandomSource.seed() ^ 0xffffc4e2)));

                // decode the cipher transformation
                short shift = (short) (SeedTable.seed() ^ 0xffffbde9);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    short[] table = ShortTable.values;
                    // Each code gains a table entry picked by position modulo the table length,
                    // XORed with the shift-and-position sum, so the table repeats for strings
                    // longer than the table.
                    chars[length] = codec.fromCode((table[length % table.length] ^ shift + shift + length) + code);
                    length++;
                }
                String transformation = new String(chars, 0, length);

                Cipher cipher = Cipher.getInstance(transformation);
                // The 128-bit tag length and the freshly allocated 12-byte IV match what decrypt
                // builds, and text encrypted here only decrypts when both sides use the same IV.
                GCMParameterSpec spec = new GCMParameterSpec(128, new byte[12]);
                // The key comes from a dispatched call; if that returns null, Cipher.init throws
                // InvalidKeyException, which is wrapped below.
                cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) invoke(21256), spec);
                byte[] encryptedValue = cipher.doFinal(valueBytes);

                byte[] encryptedEncodedValue = Base64.encode(encryptedValue, Base64.DEFAULT);

                // Base64.DEFAULT inserts line breaks in longer outputs; Base64.decode in decrypt
                // accepts them.
                returnVal = new String(encryptedEncodedValue);
            }
        } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            // RuntimeException is caught too, so callers see CryptographyException for both
            // checked and unchecked cipher failures.
            throw new CryptographyException(e);
        }
        return returnVal;
    }

    /**
     * Mirror of encrypt: Base64 text in, decoded plaintext out, using the same tag length and IV
     * construction; a wrong key or altered text fails the GCM tag check with a
     * BadPaddingException.
     */
    private String decrypt(String value) {
        String returnVal = value;
        try {
            if (!(Boolean) TextUtils2.dispatch(136003, value)) {
                byte[] valueBytes = Base64.decode(value, Base64.DEFAULT);

                Cipher cipher = Cipher.getInstance(ReflectionHelper.decode("", (short) (SeedProvider.seed() ^ 0x7a43)));
                GCMParameterSpec spec = new GCMParameterSpec(128, new byte[12]);
                cipher.init(Cipher.DECRYPT_MODE, (SecretKey) invoke(189131), spec);

                byte[] decryptedValue = cipher.doFinal(valueBytes);
                // The charset name is decoded separately from encrypt's; the round trip only
                // restores the text when both decode to the same encoding.
                returnVal = new String(decryptedValue, BinaryUtils.decode("", (short) (RandomSource.seed() ^ 0xffffa389)));
            }
        } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            throw new CryptographyException(e);
        }
        return returnVal;
    }

    /**
     * Encrypts raw bytes under a caller-supplied key, for example a keystore key protecting the
     * stored key material.
     */
    private byte[] encryptBytes(Key key, byte[] data) {
        // Null and zero-length input are returned as given, so an empty key array passes through
        // without touching the cipher.
        if (data == null || data.length == 0) {
            return data;
        }
        try {
            Cipher cipher = Cipher.getInstance(CryptoUtils.decodeXor("", (short) (KeyProvider.seed() ^ 0xffff9ca9), (short) (KeyProvider.seed() ^ 0xffff898a)));
            // The caller sets the IV itself, which a keystore key accepts only when created with
            // setRandomizedEncryptionRequired(false), as createEncryptionKey does.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, new byte[12]));
            return cipher.doFinal(data);
        } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
            throw new CryptographyException(e);
        }
    }

    /**
     * Inverse of encryptBytes with the same null and empty pass-through and the same IV
     * construction.
     */
    private byte[] decryptBytes(Key key, byte[] data) {
        if (data == null || data.length == 0) {
            return data;
        }
        try {
            Cipher cipher = Cipher.getInstance(SignatureUtils2.decodeString("", (short) (SeedTable.seed() ^ 0xffff9ebd)));
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, new byte[12]));
            return cipher.doFinal(data);
        } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
            throw new CryptographyException(e);
        }
    }

    /**
     * Creates and stores key material only when the dispatched check on the stored preference
     * value succeeds; otherwise it does nothing.
     */
    private void createEncryptionKey() {
        String algorithm = DeviceProbe.decodeText("", (short) (SeedMixer.seed() ^ 0xffffc7bd), (short) (SeedMixer.seed() ^ 0xffffdc8b));

        // decode the keystore alias
        short aliasShift = (short) (RandomSource.seed() ^ 0xffffa5c9);
        short aliasOffset = (short) (RandomSource.seed() ^ 0xffff8635);
        int[] aliasChars = new int["".length()];
        CharCursor aliasCursor = new CharCursor("");
        int aliasLength = 0;
        while (aliasCursor.hasNext()) {
            int c = aliasCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            aliasChars[aliasLength] = codec.fromCode(codec.toCode(c) - (aliasShift + aliasLength) + aliasOffset);
            aliasLength++;
        }
        String alias = new String(aliasChars, 0, aliasLength);

        HealowDatabase store = HealowDatabase.getInstance();

        // decode the preference key
        short keyShift = (short) (Seeds.seed() ^ 0x84a);
        short keyFactor = (short) (Seeds.seed() ^ 0x3972);
        int[] keyChars = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            keyChars[keyLength] = codec.fromCode(codec.toCode(c) - (keyLength * keyFactor ^ keyShift));
            keyLength++;
        }
        String prefKey = new String(keyChars, 0, keyLength);

        if ((Boolean) TextUtils2.dispatch(136003, (String) store.dispatch(182773, prefKey))) {
            // Starts as a zero-length array so a failed generator still leaves a non-null value to
            // encode and store.
            byte[] newKeyBytes = new byte[0];

            try {
                // Failure here is reported and execution continues, storing an encoding of the
                // empty array.
                newKeyBytes = KeyGenerator.getInstance(algorithm).generateKey().getEncoded();
            } catch (NoSuchAlgorithmException e) {
                CrashHandler.report(201881, e, KeystoreCrypto.class.getName(), e.getMessage());
            }

            if (keyStore != null) {
                try {
                    // An existing alias is reused: the new raw key is protected with the stored
                    // keystore key and the method returns before a second keystore key is
                    // generated.
                    if (keyStore.containsAlias(alias)) {
                        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
                        // The entry is cast to SecretKeyEntry, so an alias holding a different
                        // entry type throws ClassCastException, which the catch list below does
                        // not cover.
                        String encKey = Base64.encodeToString((byte[]) invoke(159379, secretKeyEntry.getSecretKey(), newKeyBytes), Base64.DEFAULT);
                        HealowDatabase.getInstance().dispatch(119043, prefKey, encKey);
                        return;
                    }

                    String provider = CryptoUtils.decodeText("", (short) (EntropySource.seed() ^ 0xfffff916), (short) (EntropySource.seed() ^ 0xffffab68));
                    String blockMode = ReflectionHelper2.decodeText("", (short) (MersenneRandom.seed() ^ 0xffffce04));

                    // decode the encryption padding
                    short paddingShift = (short) (MersenneRandom.seed() ^ 0xffffe3ee);
                    int[] paddingChars = new int["".length()];
                    CharCursor paddingCursor = new CharCursor("");
                    int paddingLength = 0;
                    while (paddingCursor.hasNext()) {
                        int c = paddingCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        paddingChars[paddingLength] = codec.fromCode((paddingShift ^ paddingLength) + codec.toCode(c));
                        paddingLength++;
                    }
                    String padding = new String(paddingChars, 0, paddingLength);

                    final KeyGenerator keyStoreKeyGenerator = KeyGenerator.getInstance(algorithm, provider);
                    // The keystore key is 128-bit, usable for both directions, and allows
                    // caller-chosen IVs, which the fixed IV in encryptBytes and decryptBytes
                    // needs.
                    final KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                            .setBlockModes(blockMode)
                            .setEncryptionPaddings(padding)
                            .setKeySize(128)
                            .setRandomizedEncryptionRequired(false)
                            .build();
                    keyStoreKeyGenerator.init(keyGenParameterSpec);
                    // Generating the key also stores it in the keystore under the alias, so later
                    // runs take the containsAlias branch.
                    byte[] encKeyBytes = (byte[]) invoke(106254, keyStoreKeyGenerator.generateKey(), newKeyBytes);
                    String encKey = Base64.encodeToString(encKeyBytes, Base64.DEFAULT);
                    HealowDatabase.getInstance().dispatch(159418, prefKey, encKey);
                } catch (KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException | UnrecoverableEntryException e) {
                    String message = IntegrityScanner.decodeText("", (short) (RandomSource.seed() ^ 0xffffdcbb), (short) (RandomSource.seed() ^ 0xffff95a7));
                    CommonUtilities.dispatch(8566, e, true, message, message);
                }
            } else {
                // Without a keystore the raw key bytes are stored only Base64-encoded, through a
                // different database call code.
                String encKey = Base64.encodeToString(newKeyBytes, Base64.DEFAULT);
                HealowDatabase.getInstance().dispatch(116918, prefKey, encKey);
            }
        }
    }

    /**
     * Routes a code to one private method; the remainder against the seed-derived modulus must
     * fall in 1 to 9, and anything else returns null without running a method.
     */
    private Object handle(int code, Object... args) {
        // Arguments are cast without checks, so a code paired with the wrong argument types throws
        // ClassCastException or ArrayIndexOutOfBoundsException.
        switch (code % (0x711ae01c ^ MersenneRandom.seed())) {
            case 1:
                return decrypt((String) args[0]);
            case 2:
                return decryptBytes((Key) args[0], (byte[]) args[1]);
            case 3:
                return encrypt((String) args[0]);
            case 4:
                return encryptBytes((Key) args[0], (byte[]) args[1]);
            case 5:
                createEncryptionKey();
                return null;
            case 6:
                return getSecretKey();
            case 7:
                readKey();
                return null;
            case 8:
                loadKeystore();
                return null;
            case 9:
                return xorByteArrays((byte[]) args[0], (byte[]) args[1]);
            default:
                return null;
        }
    }

    /**
     * Single public entry point; it forwards the code and arguments unchanged to handle.
     */
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
