/*
 * Builds and drives a client for a sign-in service. buildExtras turns the request options and auth
 * settings into a Bundle, and the constructors store that bundle and an API version alongside the
 * base client. invoke routes operation codes to several actions: starting a connection, turning a
 * binder into a service interface, sending sign-in and account-access calls, and returning fixed
 * values. Codes it does not handle go to the base class. The overridden lifecycle methods,
 * getExtras and dispatch all reach their behaviour through invoke or the options object, so every
 * action is selected by the remainder of a code, not by the code itself.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import app.reflect.KeyDecoder;
import unnamed.KeyProvider;
import app.reflect.KeySeed;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.MessageDecoder;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.RuntimeSeed;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.StringDecoder;
import app.reflect.TagDecoder;
import unnamed.TextDecoder;

public class SignInClient extends AbstractAccountClient implements ConnectionListener
{
    /**
     * Always true after construction; case 1300 of invoke returns it.
     */
    public final boolean ready;
    public final SyncAccountRequest options;
    /**
     * Built once at construction; getExtras may add one more string entry to this same instance,
     * which then stays for later calls.
     */
    public final Bundle extras;
    /**
     * Read from options at construction and unboxed by the service calls in cases 1219, 1235 and
     * 1676, so it must be non-null by then or intValue throws a NullPointerException.
     */
    public Integer apiVersion;
    
    /**
     * Each value comes from the options or the auth settings by dispatching a field code. The
     * account is copied unconditionally, the mode only when non-null, and the settings entries
     * only when an AuthSettings object exists. Each long entry is added only after a presence
     * check with one code succeeds, and the value is then read with another code, so an absent
     * value leaves its key out instead of storing zero.
     */
    public static Bundle buildExtras(final SyncAccountRequest options) {
        final AuthSettings authSettings = (AuthSettings) options.dispatch(119009);
        final Integer mode = (Integer) options.dispatch(140254);
        final Bundle bundle = new Bundle();
        // Unlike the mode below, the account has no null check before it is stored.
        bundle.putParcelable(TextDecoder.decodeKey("", (short) (RuntimeSeed.getKey() ^ 0xffffa53c)), (Account) options.dispatch(110501));
        if (mode != null) {
            bundle.putInt(KeyDecoder.decode("", (short) (CryptoUtils.getRuntimeValue() ^ 0xffffa853), (short) (CryptoUtils.getRuntimeValue() ^ 0xffff8627)), (int) mode);
        }
        if (authSettings != null) {
            short seed = (short) (RandomSource.getSeedInt() ^ 0xffffb761);
            short offset = (short) (RandomSource.getSeedInt() ^ 0xffff947f);
            // Each key is rebuilt one char at a time. The array is sized from the source string,
            // each char is turned into a code by its CharCodec, shifted by an amount that mixes a
            // runtime-derived seed with the position, and turned back. The count written so far
            // bounds the new String.
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts the seed plus the position, then the offset; for example, code 100 at
                // position 2 with seed 5 and offset 1 gives 100 - 7 - 1 = 92.
                decoded[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - offset);
                length++;
            }
            bundle.putBoolean(new String(decoded, 0, length), (Boolean) authSettings.dispatch(14882));
            short secondSeed = (short) (KeySeed.getKey() ^ 0x4f99);
            short secondOffset = (short) (KeySeed.getKey() ^ 0x5250);
            int[] secondDecoded = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Same shift as the first key, except that the second offset is added back instead
                // of subtracted.
                secondDecoded[secondLength] = codec.fromCode(codec.toCode(ch) - (secondSeed + secondLength) + secondOffset);
                secondLength++;
            }
            bundle.putBoolean(new String(secondDecoded, 0, secondLength), (Boolean) authSettings.dispatch(80756));
            short thirdSeed = (short) (KeySource.getKey() ^ 0x4225);
            short thirdStep = (short) (KeySource.getKey() ^ 0xb76);
            int[] thirdDecoded = new int["".length()];
            CharCursor thirdCursor = new CharCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Because * binds tighter than ^, the shift is (position times step) XOR seed, so
                // position 0 is shifted by the seed alone.
                thirdDecoded[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdLength * thirdStep ^ thirdSeed));
                thirdLength++;
            }
            bundle.putString(new String(thirdDecoded, 0, thirdLength), (String) authSettings.dispatch(72254));
            // This flag is always written as true rather than read from the settings.
            bundle.putBoolean(KeyDecoder.decodeAlternate("", (short) (KeySource.getKey() ^ 0x2ae3), (short) (KeySource.getKey() ^ 0x16fa)), true);
            bundle.putBoolean(ReflectionHelper2.decodeKey("", (short) (KeyProvider.getKey() ^ 0xffffca41)), (Boolean) authSettings.dispatch(133880));
            bundle.putString(ReflectionHelper2.decodeName("", (short) (KeySource.getKey() ^ 0x609)), (String) authSettings.dispatch(176377));
            bundle.putBoolean(IntegrityScanner.decodeString("", (short) (CryptoUtils.getRuntimeValue() ^ 0xffffeecc), (short) (CryptoUtils.getRuntimeValue() ^ 0xfffff811)), (Boolean) authSettings.dispatch(195508));
            if ((Long) authSettings.dispatch(184876) != null) {
                long value = (Long) authSettings.dispatch(195501);
                short longSeed = (short) (MersenneRandom.randomInt() ^ 0xfffffb34);
                int[] longDecoded = new int["".length()];
                CharCursor longCursor = new CharCursor("");
                int longLength = 0;
                while (longCursor.hasNext()) {
                    int ch = longCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Shifts each code down by twice the seed plus the position; with seed 4 at
                    // position 1 that is 9.
                    longDecoded[longLength] = codec.fromCode(codec.toCode(ch) - (longSeed + longSeed + longLength));
                    longLength++;
                }
                bundle.putLong(new String(longDecoded, 0, longLength), value);
            }
            if ((Long) authSettings.dispatch(146628) != null) {
                long value = (Long) authSettings.dispatch(178503);
                short longSeed = (short) (RandomSource.getSeedInt() ^ 0xffffab5d);
                int[] longDecoded = new int["".length()];
                CharCursor longCursor = new CharCursor("");
                int longLength = 0;
                while (longCursor.hasNext()) {
                    int ch = longCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // + binds tighter than ^, so the table entry is XORed with the seed plus the
                    // position. The index wraps with %, so positions past the table's end reuse
                    // its start.
                    longDecoded[longLength] = codec.fromCode(charCode - (table[longLength % table.length] ^ longSeed + longLength));
                    longLength++;
                }
                bundle.putLong(new String(longDecoded, 0, longLength), value);
            }
        }
        return bundle;
    }
    
    /**
     * Ignores its boolean and authSettings arguments: it builds the extras from the request alone
     * and passes true for ready to the main constructor.
     */
    public SignInClient(final Context context, final Looper looper, final boolean b, final SyncAccountRequest post, final AuthSettings authSettings,
            final com.google.android.gms.common.api.c.b callbacks, final com.google.android.gms.common.api.c.c_2 failedListener) {
        this(context, looper, true, post, buildExtras(post), callbacks, failedListener);
    }
    
    public SignInClient(final Context context, final Looper looper, final boolean ready, final SyncAccountRequest options, final Bundle extras,
            final com.google.android.gms.common.api.c.b callbacks, final com.google.android.gms.common.api.c.c_2 failedListener) {
        super(context, looper, 44, options, callbacks, failedListener);
        this.ready = true;
        this.options = options;
        this.extras = extras;
        // The API version comes from the options, not from the extras bundle built from them.
        this.apiVersion = (Integer) options.dispatch(136004);
    }
    
    // Routes an operation code to its implementation; unknown codes go to the base class.
    private Object invoke(final int code, final Object... args) {
        Object result = null;
        // The remainder, not the raw code, selects the case, and the default forwards that
        // remainder, not the original code, to the base class.
        final int op = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 11:
                result = BinaryUtil.decodeString("",
                        (short) (MersenneRandom.randomInt() ^ 0xffff8022), (short) (MersenneRandom.randomInt() ^ 0xffff9697));
                break;
            case 12:
                result = SignatureUtils.decodeString("",
                        (short) (RandomSource.getSeedInt() ^ 0xfffff963), (short) (RandomSource.getSeedInt() ^ 0xffffb0f3));
                break;
            case 30:
                {
                    // A null binder yields null. A same-process object that already implements
                    // SignInService is returned as it is; any other binder is wrapped in a new
                    // SignInServiceProxy.
                    IBinder binder = (IBinder) args[0];
                    if (binder == null) {
                        result = null;
                        break;
                    }
                    short seed = (short) (KeyProvider.getKey() ^ 0xfffffe31);
                    short offset = (short) (KeyProvider.getKey() ^ 0xffffbec3);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // In this loop the shift is added: seed plus position plus the char code,
                        // minus the offset.
                        decoded[length] = codec.fromCode(seed + length + codec.toCode(ch) - offset);
                        length++;
                    }
                    // queryLocalInterface returns the in-process object registered under this
                    // descriptor, or null when the binder belongs to another process, which sends
                    // control to the proxy branch.
                    IInterface local = binder.queryLocalInterface(new String(decoded, 0, length));
                    result = local instanceof SignInService ? (SignInService) local : new SignInServiceProxy(binder);
                    break;
                }
            case 436:
                // Each call starts the connection with a fresh ClientCallbacks.Adapter.
                startConnection(new ClientCallbacks.Adapter());
                break;
            case 1219:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((SignInService) (IInterface) dispatch(23385)).dispatch(257, this.apiVersion.intValue());
                    break;
                } catch (RemoteException e) {
                    Log.w(TagDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff8abf)),
                            BinaryUtils.decodeString("",
                            (short) (MersenneRandom.randomInt() ^ 0xfffffe54)));
                    break;
                }
            case 1235:
                {
                    // Checks validates the callbacks first. The account is then read from the
                    // options and, if its name matches a name from TextDecoder, a saved
                    // GoogleSignInAccount is looked up through AccountStore. The request then goes
                    // to the service as a SignInRequest wrapping an AccountRequest. On any
                    // RemoteException a warning is logged and the callbacks receive
                    // SignInResponse(8).
                    SignInCallbacks signInCallbacks = (SignInCallbacks) args[0];
                    Checks.dispatchStatic(119012, signInCallbacks,
                            MessageDecoder.decode("",
                            (short) (CryptoUtils.getRuntimeValue() ^ 0xffff8bba)));
                    RemoteException error;
                    // break signIn skips the remaining sign-in steps but still runs the failure
                    // path after the block; the plain break on success leaves the whole switch, so
                    // the failure path runs only after an error.
                    signIn: {
                        Account account;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            account = (Account) this.options.dispatch(57377);
                        } catch (RemoteException e) {
                            error = e;
                            break signIn;
                        }
                        String defaultName = TextDecoder.decodeName("",
                                (short) (MersenneRandom.randomInt() ^ 0xffffae7d));
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // String.equals treats a null name as unequal, so any non-matching
                            // name sends null as the saved account instead of doing the
                            // AccountStore lookup.
                            GoogleSignInAccount savedAccount = defaultName.equals(account.name)
                                    ? (GoogleSignInAccount) ((AccountStore) AccountStore.dispatchStatic(23381, (Context) dispatch(42534))).dispatch(23376) : null;
                            AccountRequest request = new AccountRequest(account, this.apiVersion.intValue(), savedAccount);
                            ((SignInService) (IInterface) dispatch(51010)).dispatch(174197, new SignInRequest(request), signInCallbacks);
                            break;
                        } catch (RemoteException e) {
                            error = e;
                        }
                    }
                    String message = TextDecoder.decodeKey("",
                            (short) (RuntimeSeed.getKey() ^ 0xffffeb97));
                    short seed = (short) (KeySource.getKey() ^ 0x35a8);
                    short step = (short) (KeySource.getKey() ^ 0x2cb7);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        // Here the table entry is XORed with twice the seed plus position times
                        // step, and the result is added to the char code; the index wraps over the
                        // table.
                        decoded[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length * step) + charCode);
                        length++;
                    }
                    String tag = new String(decoded, 0, length);
                    Log.w(tag, message);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Reports the failure to the callbacks so they are not left waiting after
                        // the request could not be sent.
                        signInCallbacks.onSignInComplete(new SignInResponse(8));
                        break;
                    } catch (RemoteException e) {
                        Log.wtf(tag,
                                StringDecoder.decode("",
                                (short) (KeySeed.getKey() ^ 0x311), (short) (KeySeed.getKey() ^ 0x604)), error);
                        break;
                    }
                }
            case 1300:
                result = this.ready;
                break;
            case 1676:
                {
                    // Forwards the accessor, the API version and the flag to the service; on a
                    // RemoteException only a warning is logged, and null is returned in both
                    // outcomes.
                    AccountAccessor accessor = (AccountAccessor) args[0];
                    boolean value = (Boolean) args[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((SignInService) (IInterface) dispatch(51010)).dispatch(74586, accessor, this.apiVersion.intValue(), value);
                        break;
                    } catch (RemoteException e) {
                        String tag = BinaryUtil.decodeText("", (short) (CryptoUtils.getRuntimeValue() ^ 0xfffff6b7),
                                (short) (CryptoUtils.getRuntimeValue() ^ 0xffffdf68));
                        short seed = (short) (KeySource.getKey() ^ 0x1e18);
                        short step = (short) (KeySource.getKey() ^ 0x5f97);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Uses the same shift, position times step XOR seed, as the third key
                            // in buildExtras.
                            decoded[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                            length++;
                        }
                        Log.w(tag, new String(decoded, 0, length));
                        break;
                    }
                }
            case 1783:
                // A fixed constant returned boxed as an Integer.
                result = 12451000;
                break;
            default:
                // Returns straight from the base class's dispatch with the same arguments,
                // bypassing the local result.
                return super.dispatch(op, args);
        }
        return result;
    }
    
    @Override
    public final void disconnect() {
        // The value invoke returns is ignored; only the side effects of the branch reached matter.
        invoke(79061);
    }
    
    @Override
    public final void clearSession() {
        invoke(186094);
    }
    
    @Override
    public boolean requiresSignIn() {
        // Unboxes invoke's result, so the branch reached must return a non-null Boolean, or the
        // cast and unboxing throw.
        return (Boolean) invoke(101175);
    }
    
    @Override
    public int getMinVersion() {
        // Unboxes invoke's result, so the branch reached must return a non-null Integer.
        return (Integer) invoke(12408);
    }
    
    @Override
    public Bundle getExtras() {
        // Adds an entry only when the package name held in the options differs from the context's
        // own package. The entry is written into the stored bundle itself, and the same instance
        // is returned in both cases.
        String packageName = (String) this.options.dispatch(17007);
        if (!((Context) this.dispatch(93534)).getPackageName().equals(packageName)) {
            BaseBundle bundle = this.extras;
            String value = (String) this.options.dispatch(201882);
            short seed = (short) (RandomSource.getSeedInt() ^ 0xffff9fb2);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Adds twice the seed plus the position to each char code.
                decoded[length] = codec.fromCode(seed + seed + length + codec.toCode(ch));
                length++;
            }
            bundle.putString(new String(decoded, 0, length), value);
        }
        return this.extras;
    }
    
    @Override
    public Object dispatch(final int code, final Object... args) {
        return invoke(code, args);
    }
}
