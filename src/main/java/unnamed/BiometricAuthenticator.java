package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import reflect.CharCodec;
import reflect.CharCursor;
import unnamed.KeyProvider;
import reflect.KeySeed;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import reflect.NameDecoder;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * Acts as the callback of its own BiometricPrompt and keeps the key store, cipher and prompt state
 * that the dispatch cases share; the three overridden callbacks forward to dispatch, whose cases
 * pass the outcome on to AuthCallback.
 */
public class BiometricAuthenticator extends BiometricPrompt.AuthenticationCallback {
    /**
     * Assigned by the cipher case, which initializes it for encryption with the key read from the
     * key store; it is assigned before init, so it can be non-null even when init failed.
     */
    public Cipher cipher;
    /**
     * Receives onSuccess or onFailure from the callback cases; only the three-argument constructor
     * sets it.
     */
    public AuthCallback callback;
    /**
     * Created by the three-argument constructor with this object as its callback; the cancel case
     * checks it for null because the one-argument constructor leaves it unset.
     */
    public BiometricPrompt prompt;
    /**
     * Cached key alias; the alias case recomputes it only when TextUtils2.dispatch returns true
     * for the current value, and otherwise returns the stored one.
     */
    public String alias = "";
    /**
     * Created and loaded on demand by the load case; until then it is null, which the key lookup
     * and key reset cases check.
     */
    public KeyStore keyStore;
    public FragmentActivity activity;

    /**
     * Implemented by the owner of the prompt, which receives the authentication outcome and offers
     * its own opcode entry point.
     */
    public interface AuthCallback {
        Object invoke(int opcode, Object... params);

        void onSuccess();

        void onFailure();
    }

    /**
     * Reduces the opcode modulo a value recomputed from MersenneRandom.randomInt() on every call;
     * only remainder 15 does work, returning the Integer from BiometricManager.canAuthenticate for
     * the Context in params[0]; any other remainder returns null.
     */
    public static Object dispatchStatic(int opcode, Object... params) {
        switch (opcode % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 15:
                return BiometricManager.from((Context) params[0]).canAuthenticate(15);
            default:
                return null;
        }
    }

    // Runs the key store and prompt step selected by the opcode.
    private Object dispatch(int opcode, Object... params) {
        switch (opcode % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1: {
                // Key check: when canAuthenticate returns 0 the result depends on the stored key;
                // any other status code returns true without looking at the key store.
                boolean hasBiometricKey = false;
                if (((Integer) dispatchStatic(204015, activity)).intValue() == 0) {
                    SecretKey key = null;
                    try {
                        if (keyStore != null) {
                            // Reads the key under the alias returned by another step, with no
                            // password; a null keyStore leaves key null.
                            key = (SecretKey) keyStore.getKey((String) this.invoke(57378), null);
                        }
                    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
                        // A lookup error is reported and leaves key null, so the check then
                        // returns false.
                        CrashHandler.report(201881, e, BiometricAuthenticator.class.getName(), e.getMessage());
                    }
                    if (key == null) {
                        hasBiometricKey = false;
                    } else {
                        // With a key present, the answer comes from a further invoked step rather
                        // than from the key itself.
                        hasBiometricKey = ((Boolean) this.invoke(123256)).booleanValue();
                    }
                } else
                    hasBiometricKey = true;
                return hasBiometricKey;
            }
            case 2:
                // Loads the key store only while the field is null; once assigned, this case does
                // nothing more.
                if (keyStore == null) {
                    // Builds the store type one code point at a time, subtracting three times the
                    // KeySeed-derived shift plus the character's index; for example, with shift 2
                    // the character at index 1 is lowered by 7.
                    short shift = (short) (KeySeed.getSeed() ^ 0xffff918a);
                    int[] typeChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        typeChars[length] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + length));
                        length++;
                    }
                    String keyStoreType = new String(typeChars, 0, length);
                    try {
                        // the key store's type is hidden (emptied): the platform's own key store stands for it
                        keyStore = KeyStore.getInstance(keyStoreType.isEmpty() ? KeyStore.getDefaultType() : keyStoreType);
                        // A KeyStore must be loaded before any entry can be read or deleted;
                        // keyStore is assigned before this call, so if loading throws, the field
                        // stays non-null and this case will not try again.
                        keyStore.load(null);
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                        CrashHandler.report(201881, e, BiometricAuthenticator.class.getName(), e.getMessage());
                    }
                }
                break;
            case 3:
                // Derives the alias by passing a decoded name followed by keyId through two
                // CipherHelper steps, so each keyId gets its own alias.
                if ((Boolean) TextUtils2.dispatch(136003, alias)) {
                    alias = (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(48878,
                            (String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(136001, NameDecoder.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffa787)) + keyId));
                }
                return alias;
            case 4:
                try {
                    // Removes the key stored under the alias; the entry must be recreated before
                    // the cipher case can find a key.
                    keyStore.deleteEntry((String) this.invoke(165753));
                } catch (KeyStoreException e) {
                    CrashHandler.report(201881, e, BiometricAuthenticator.class.getName(), e.getMessage());
                }
                break;
            case 5: {
                // Builds the algorithm name from the source code points, subtracting
                // ShortTable.values at index mod the table length, XORed with index times step
                // plus shift; the provider name uses twice its shift plus the index.
                short algorithmShift = (short) (PcgRandom.getIntValue() ^ 0xffffe97d);
                short algorithmStep = (short) (PcgRandom.getIntValue() ^ 0xffffa94f);
                int[] algorithmChars = new int["".length()];
                CharCursor algorithmCursor = new CharCursor("");
                int algorithmLength = 0;
                while (algorithmCursor.hasNext()) {
                    int codePoint = algorithmCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = ShortTable.values;
                    algorithmChars[algorithmLength] = codec.fromValue(value - (table[algorithmLength % table.length] ^ algorithmLength * algorithmStep + algorithmShift));
                    algorithmLength++;
                }
                String algo = new String(algorithmChars, 0, algorithmLength);
                short providerShift = (short) (Seeds.seedInt() ^ 0x1a28);
                int[] providerChars = new int["".length()];
                CharCursor providerCursor = new CharCursor("");
                int providerLength = 0;
                while (providerCursor.hasNext()) {
                    int codePoint = providerCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    providerChars[providerLength] = codec.fromValue(codec.toValue(codePoint) - (providerShift + providerShift + providerLength));
                    providerLength++;
                }
                String provider = new String(providerChars, 0, providerLength);
                KeyGenerator keyGenerator = null;
                try {
                    keyGenerator = KeyGenerator.getInstance(algo, provider);
                    // The spec lets the key both encrypt and decrypt and stores it under the alias
                    // returned by another step.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder((String) this.invoke(148753), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                    String blockMode = ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xffffe43a));
                    // setUserAuthenticationRequired(true) limits the key's use to after the user
                    // has authenticated.
                    builder.setBlockModes(blockMode).setUserAuthenticationRequired(true);
                    String padding = LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff9fd8));
                    builder.setEncryptionPaddings(padding);
                    // Enrolling a new biometric permanently invalidates the key, so a later cipher
                    // init fails with an InvalidKeyException and the cipher case returns false.
                    builder.setInvalidatedByBiometricEnrollment(true);
                    keyGenerator.init(builder.build());
                    keyGenerator.generateKey();
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException
                        | IllegalArgumentException e) {
                    // On any of these errors no key is generated; the error is reported and the
                    // case returns null like the others.
                    CrashHandler.report(201881, e, BiometricAuthenticator.class.getName(), e.getMessage());
                }
                break;
            }
            case 6: {
                // Builds the cipher transformation by adding (index times step) XOR shift to each
                // code point value, with both values derived from KeyProvider.getKey().
                short shift = (short) (KeyProvider.getKey() ^ 0xffffbaa0);
                short step = (short) (KeyProvider.getKey() ^ 0xffffc68e);
                int[] algoChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    algoChars[length] = codec.fromValue((length * step ^ shift) + codec.toValue(codePoint));
                    length++;
                }
                String algo = new String(algoChars, 0, length);
                boolean initResult = true;

                try {
                    // Any of the caught errors, including a missing or invalidated key, makes this
                    // case return false; unlike the other cases, these errors are not reported.
                    this.cipher = Cipher.getInstance(algo);
                    SecretKey key = (SecretKey) keyStore.getKey((String) this.invoke(17003), null);
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | KeyStoreException | UnrecoverableKeyException | InvalidKeyException e) {
                    initResult = false;
                }
                return initResult;
            }
            case 7: {
                SecretKey currentKey = null;
                try {
                    if (keyStore != null) {
                        // Deletes the entry, then reads a key under the alias given by another
                        // step; if that read finds nothing, a further step is invoked before the
                        // final flag is taken from yet another step.
                        keyStore.deleteEntry((String) this.invoke(36128));
                        currentKey = (SecretKey) keyStore.getKey((String) this.invoke(68003), null);
                    }
                } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
                    // If deleting or reading fails, currentKey stays null, so the fallback step
                    // still runs.
                    CrashHandler.report(201881, e, BiometricAuthenticator.class.getName(), e.getMessage());
                }
                if (currentKey == null) {
                    this.invoke(8505);
                }
                boolean shouldGenerateKey = ((Boolean) this.invoke(85006)).booleanValue();
                return shouldGenerateKey;
            }
            case 8: {
                String title = (String) params[0];
                // Shows the prompt only when the invoked check returns true; params[0] becomes the
                // subtitle, and the title and cancel button text come from the application's
                // resources.
                boolean shouldAuthenticate = ((Boolean) this.invoke(55256)).booleanValue();

                if (shouldAuthenticate) {
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                            .setTitle(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.settings_fingerprint_for_healow)).setSubtitle(title)
                            .setNegativeButtonText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_cancel)).build();
                    // The prompt is started without a CryptoObject, so the cipher field is not
                    // tied to this authentication; this needs the prompt from the three-argument
                    // constructor.
                    this.prompt.authenticate(promptInfo);
                }
                break;
            }
            case 9:
                if (this.prompt != null) {
                    this.prompt.cancelAuthentication();
                }
                break;
            // Error case: params[0] is the Integer error code and params[1] the message; the
            // superclass sees them first, then the callback is told of the failure.
            case 10: {
                int errorCode = ((Integer) params[0]).intValue();
                CharSequence errString = (CharSequence) params[1];
                super.onAuthenticationError(errorCode, errString);
                callback.onFailure();
                break;
            }
            case 11:
                // A rejected attempt is reported to the callback as a failure, in the same way as
                // an error.
                super.onAuthenticationFailed();
                callback.onFailure();
                break;
            case 12: {
                BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult) params[0];
                // A successful result goes to the superclass first, then to callback.onSuccess;
                // the result object itself is not passed on.
                super.onAuthenticationSucceeded(result);
                callback.onSuccess();
                break;
            }
            default:
                break;
        }
        return null;
    }

    public Object invoke(int opcode, Object... params) {
        return dispatch(opcode, params);
    }

    /**
     * Part of the alias source, so each distinct keyId gets a separate key entry.
     */
    public int keyId;

    public BiometricAuthenticator(int keyId) {
        this.keyId = keyId;
        // keyId is assigned before this call, so a step that derives the alias already sees the
        // right value.
        this.invoke(178502);
    }

    public BiometricAuthenticator(FragmentActivity activity, AuthCallback callback, int keyId) {
        this(keyId);
        this.activity = activity;
        this.callback = callback;
        // BiometricPrompt delivers its callbacks on the activity's main thread executor, so the
        // callback cases and AuthCallback run on the UI thread.
        prompt = new BiometricPrompt(activity,
                ContextCompat.getMainExecutor(activity),
                this);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Hands both arguments to dispatch, where the superclass call and the callback
        // notification happen.
        this.dispatch(206135, errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        this.dispatch(144511);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.dispatch(199762, result);
    }

    // the same entry point under the name its callers use
    public static Object staticDispatch(int op, Object... args) {
        return dispatchStatic(op, args);
    }
}
