/*
 * Exchanges request and response Bundles with a separately installed package over Android intents,
 * Messengers and broadcasts. dispatchStatic finds and checks that package once and caches its
 * name, delivery mode and version in static fields. sendRequest fills a request Bundle with client
 * and platform details, then either awaits a ClientContext task or falls back to sendWithRetry and
 * sendAndWait. sendAndWait stores a ConditionVariable under a fresh request id in
 * pendingResponses, sends the intent and blocks. Incoming replies are parsed by the instance
 * dispatcher, which stores a Bundle or an error String under the matching id and wakes the waiter.
 * Both dispatchers pick their branch from an integer code reduced modulo a value computed at run
 * time.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.iid.MessengerCompat;
import com.google.android.gms.iid.zzaa;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import decoding.CharCodec;
import decoding.CharCursor;
import decoding.FieldDecoder;
import decoding.KeyDecoder;
import unnamed.KeyProvider;
import decoding.KeySource;
import decoding.LabelDecoder;
import app.reflect.MersenneRandom;
import decoding.NameDecoder;
import decoding.PairDecoder;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoding.TagDecoder;
import unnamed.TextDecoder;

/**
 * Instances hold the per-client reply channels and the map of outstanding requests. The resolved
 * package, delivery mode, request counter and broadcast receiver are static, so every instance in
 * the process shares them.
 */
public class InstanceIdClient2 {
    /**
     * Set while the package is resolved: false when a service query accepted the package, true
     * when a receiver query did, and taken from a flag in one fallback. sendAndWait reads it to
     * choose the request action and whether to broadcast or start a service.
     */
    public static boolean useBroadcast;
    /**
     * Filled from a public field of the resolved package's ApplicationInfo, read reflectively in
     * the package-check branch. It stays 0 until that branch runs.
     */
    public static int clientVersion;
    /**
     * Created and registered at most once per process, under the class lock, the first time a
     * request is sent by package broadcast. This code never unregisters it.
     */
    public static BroadcastReceiver receiver;
    /**
     * Cached name of the resolved package. Resolution returns it at once when it is non-null, and
     * sendAndWait refuses to send while it is null. The ApplicationInfo lookup writes it as a side
     * effect.
     */
    public static String gmsPackage = null;
    /**
     * Source of request ids. It is only read and incremented inside a block synchronized on the
     * class, so concurrent senders never get the same id.
     */
    public static int requestCounter;
    /**
     * Records this process's uid when package resolution runs. Nothing in this class reads it
     * back.
     */
    public static int uid;
    /**
     * Boolean supplier read by sendRequest to decide whether newer installed versions use the
     * task-based path. It is built once in the static initializer.
     */
    public static final Supplier featureFlag;
    /**
     * Messenger whose handler runs on the main looper. It is created lazily by the first
     * sendAndWait and attached to outgoing requests so the other side can reply directly.
     */
    public Messenger replyMessenger;
    /**
     * Keyed by request id string. The value starts as the waiter that sendAndWait puts there and
     * is later replaced by the response: a Bundle on success or a String error. All access in this
     * class is synchronized on the class object.
     */
    public Map pendingResponses;
    public Context context;
    /**
     * Messenger taken from an incoming message's extras. While it is non-null, sendAndWait tries
     * it before any other delivery route.
     */
    public Messenger remoteMessenger;
    /**
     * Broadcast PendingIntent created on first need and reused for every later request from this
     * instance.
     */
    public PendingIntent pendingIntent;
    /**
     * MessengerCompat taken from incoming message extras. It is tried on the non-package-broadcast
     * route before the broadcast or service fallback.
     */
    public MessengerCompat compatMessenger;

    /**
     * Only stores the context and creates an empty response map. The target package and the reply
     * Messenger are resolved lazily on the first send, not here.
     */
    public InstanceIdClient2(Context context1) {
        super();
        this.pendingResponses = new ArrayMapCompat();
        this.context = context1;
    }

    // Instance operations selected by an encoded operation code
    private Object dispatch(int code, Object... args) {

        // The switch runs on the remainder of code modulo a value computed at run time. The codes
        // callers pass are therefore not the case labels themselves, and a code whose remainder
        // matches no case returns null.
        switch(code % (0x711ae01c^MersenneRandom.randomInt())) {
            case 2: {
                // Stores a response under its request id. The entry it replaces, normally the
                // ConditionVariable that sendAndWait registered, is passed together with the new
                // response to dispatchStatic, whose notify branch opens a ConditionVariable or
                // forwards to a Messenger.
                String requestId = (String)args[0];
                Object response = args[1];
                synchronized(this.getClass()) {
                    // The get and the put share one class-level lock with sendAndWait's register
                    // and remove steps. A waiter therefore sees either its original
                    // ConditionVariable or the complete response, never a half-updated entry.
                    Object previous = this.pendingResponses.get(requestId);
                    this.pendingResponses.put(requestId, response);
                    InstanceIdClient2.dispatchStatic(172135, previous, response);
                    break;
                }
            }
            case 3: {
                // Handles a Message delivered to the reply handler. A null message is ignored and
                // nothing is stored, so the matching sendAndWait only returns after its 30-second
                // wait.
                Message message = (Message)args[0];
                if(message == null) {
                    break;
                }

                Object payload = message.obj;
                if(payload instanceof Intent) {
                    Intent intent = (Intent)payload;
                    // Sets the extras class loader to the one that loaded MessengerCompat so a
                    // parcelled MessengerCompat extra can be unmarshalled. Without it, reading
                    // that extra could fail to find the class.
                    intent.setExtrasClassLoader(MessengerCompat.class.getClassLoader());
                    // Builds the extra key character by character: each code point is lowered by
                    // seed plus its index and raised by step. For example, with seed 5 and step 2,
                    // a value of 100 at index 3 becomes 100 - (5 + 3) + 2 = 94. Both seeds are
                    // truncated to 16 bits by the short casts.
                    short seed = (short)(Seeds.seedInt()^0x442e);
                    short step = (short)(Seeds.seedInt()^0x7cf7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while(cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - (seed + index) + step);
                        index++;
                    }
                    String messengerKey = new String(codes, 0, index);
                    if(intent.hasExtra(messengerKey)) {
                        Parcelable parcelableExtra2 = intent.getParcelableExtra(messengerKey);
                        // The two instanceof checks are independent, so the field that gets set
                        // depends on the runtime type of the extra. The other field keeps its
                        // earlier value. Later sends prefer whichever Messenger is present.
                        if((parcelableExtra2 instanceof MessengerCompat)) {
                            this.compatMessenger = (MessengerCompat)parcelableExtra2;
                        }

                        if((parcelableExtra2 instanceof Messenger)) {
                            this.remoteMessenger = (Messenger)parcelableExtra2;
                        }
                    }

                    // After any Messenger has been captured, the intent itself goes to another
                    // instance operation so its result or error payload can be parsed.
                    this.invoke(189130, (Intent)message.obj);
                    break;
                }

                // Any payload that is not an Intent is only logged as a warning and dropped. No
                // pending request is completed.
                short seed = (short)(MersenneRandom.randomInt()^0xffffb6dd);
                short step = (short)(MersenneRandom.randomInt()^0xffff848c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while(cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ seed));
                    index++;
                }
                Log.w(new String(codes, 0, index), TextDecoder.decode("", (short)(SeedMixer.newSeed()^0xffffda31), (short)(SeedMixer.newSeed()^0xffff8d15)));
                break;
            }
            case 4: {
                // Attaches this instance's broadcast PendingIntent to an outgoing request intent,
                // changing the caller's intent in place.
                Intent intent1 = (Intent)args[0];
                synchronized(this) {
                    // Synchronizing on this instance ensures concurrent senders create the
                    // PendingIntent once. Later calls reuse the same object.
                    if(this.pendingIntent == null) {
                        Intent intent2 = new Intent();
                        short seed = (short)(RandomSource.getSeedInt()^0xffffa508);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while(cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromValue(codec.toValue(ch) - (seed + seed + seed + index));
                            index++;
                        }
                        intent2.setPackage(new String(codes, 0, index));
                        // Request code 0 and flags 0 are used with an intent limited to a derived
                        // package name, so repeated calls produce matching PendingIntents.
                        this.pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent2, 0);
                    }

                    intent1.putExtra(ReflectionHelper2.decodeName("", (short)(KeyProvider.keySeed()^0x336b)), this.pendingIntent);
                    break;
                }
            }
            case 5: {
                // Parses a reply intent. It accepts only two actions, then looks for a result
                // string or an error string in the extras and routes either one to the pending
                // request it names.
                Intent intent = (Intent)args[0];
                // A null intent is only logged at debug level when that tag is loggable. Nothing
                // is stored, so waiters keep blocking until they time out.
                if(intent == null) {
                    short seed = (short)(KeySource.keySeed()^0xffffd1da);
                    short step = (short)(KeySource.keySeed()^0xffff8d2d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while(cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.keys;
                        codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + seed));
                        index++;
                    }
                    if(Log.isLoggable(new String(codes, 0, index), 3)) {
                        short tagSeed = (short)(Seeds.seedInt()^0x79b3);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while(tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            tagCodes[tagIndex] = codec.fromValue(codec.toValue(ch) - (tagSeed + tagSeed + tagIndex));
                            tagIndex++;
                        }
                        String tag = new String(tagCodes, 0, tagIndex);
                        short messageSeed = (short)(KeySource.keySeed()^0xffff9676);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while(messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = ShortTable.keys;
                            messageCodes[messageIndex] = codec.fromValue(value - (table[messageIndex % table.length] ^ messageSeed + messageIndex));
                            messageIndex++;
                        }
                        Log.d(tag, new String(messageCodes, 0, messageIndex));
                    }

                    break;
                }

                String action = intent.getAction();
                short actionSeed = (short)(RandomSource.getSeedInt()^0xfffff012);
                int[] actionCodes = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionIndex = 0;
                while(actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Unlike the subtracting loops, this one adds the shift: code point plus twice
                    // the seed plus the index. For example, with seed 7, a value of 50 at index 1
                    // becomes 50 + 14 + 1 = 65.
                    actionCodes[actionIndex] = codec.fromValue(actionSeed + actionSeed + actionIndex + codec.toValue(ch));
                    actionIndex++;
                }
                // Intents whose action equals neither derived action are logged at debug level and
                // ignored. This stops unrelated broadcasts that reach the handler or receiver from
                // completing requests.
                if(!new String(actionCodes, 0, actionIndex).equals(action) && !BinaryUtil.decodeString("", (short)(MersenneRandom.randomInt()^0xffff9ed2), (short)(MersenneRandom.randomInt()^0xfffff3e4)).equals(action)) {
                    short tagSeed = (short)(SeedTable.nextPosition()^0xffffdd6b);
                    short tagStep = (short)(SeedTable.nextPosition()^0xffffa947);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while(tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagIndex] = codec.fromValue(tagSeed + tagIndex + codec.toValue(ch) + tagStep);
                        tagIndex++;
                    }
                    if(Log.isLoggable(new String(tagCodes, 0, tagIndex), 3)) {
                        Log.d(ReflectionHelper.decodeString("", (short)(RandomSource.getSeedInt()^0xffffc216)), BinaryUtils.decodeString("", (short)(RandomSource.getSeedInt()^0xffffe3e9)) + intent.getAction());
                    }
                    break;
                }

                short tokenSeed = (short)(PcgRandom.getIntValue()^0xffffbae1);
                int[] tokenCodes = new int["".length()];
                CharCursor tokenCursor = new CharCursor("");
                int tokenIndex = 0;
                while(tokenCursor.hasNext()) {
                    int ch = tokenCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tokenCodes[tokenIndex] = codec.fromValue(tokenSeed + tokenSeed + tokenSeed + tokenIndex + codec.toValue(ch));
                    tokenIndex++;
                }
                // The result text is read under a primary key and then under an alternate key.
                // Only when both are missing does the code look for an error.
                String text = intent.getStringExtra(new String(tokenCodes, 0, tokenIndex));
                if(text == null) {
                    text = intent.getStringExtra(PayloadUtil.decodeTextAlt("", (short)(KeyProvider.keySeed()^0xb94)));
                }

                // No result text: the branch looks for an error string, and the outcome is either
                // a warning or delivery of that error to one or all pending requests.
                if(text == null) {
                    String errText = intent.getStringExtra(PayloadUtil.decodeText("", (short)(PcgRandom.getIntValue()^0xffff9da5)));
                    // With neither a result nor an error, the whole extras bundle is logged as a
                    // warning and no request is completed. The 49 only presizes the StringBuilder.
                    if(errText == null) {
                        String tag = TextDecoder.decodeAlt("", (short)(PcgRandom.getIntValue()^0xffffcdf2), (short)(PcgRandom.getIntValue()^0xffffa999));
                        String extrasText = String.valueOf(intent.getExtras());
                        StringBuilder builder = new StringBuilder(extrasText.length() + 49);
                        short seed = (short)(Seeds.seedInt()^0x7d82);
                        short step = (short)(Seeds.seedInt()^0x6334);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while(cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromValue(codec.toValue(ch) - (seed + index) - step);
                            index++;
                        }
                        Log.w(tag, builder.append(new String(codes, 0, index)).append(extrasText).toString());
                        break;
                    }

                    if(Log.isLoggable(BinaryUtil.decodeStringAlt("", (short)(SeedTable.nextPosition()^0xffff8e1d), (short)(SeedTable.nextPosition()^0xffff874f)), 3)) {
                        Log.d(LabelDecoder.decode("", (short)(PcgRandom.getIntValue()^0xfffff4c2), (short)(PcgRandom.getIntValue()^0xffffb213)), TextDecoder.decode("", (short)(MersenneRandom.randomInt()^0xffff8e17), (short)(MersenneRandom.randomInt()^0xffffc679)) + errText);
                    }

                    short prefixSeed = (short)(KeySource.keySeed()^0xffffb819);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while(prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixSeed + prefixSeed + prefixIndex));
                        prefixIndex++;
                    }
                    // An error text starting with the derived prefix carries routing fields joined
                    // by a derived separator. For a text split into four fields A, B, C and D: B
                    // is compared with an expected value, C becomes the request id and D becomes
                    // the error message.
                    boolean startsWith = errText.startsWith(new String(prefixCodes, 0, prefixIndex));
                    String mappedId = null;
                    if(startsWith) {
                        short separatorSeed = (short)(MersenneRandom.randomInt()^0xffffb949);
                        int[] separatorCodes = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorIndex = 0;
                        while(separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            separatorCodes[separatorIndex] = codec.fromValue((separatorSeed ^ separatorIndex) + codec.toValue(ch));
                            separatorIndex++;
                        }
                        String[] parts = errText.split(new String(separatorCodes, 0, separatorIndex));
                        // A mismatch in the second field only produces a warning. Processing goes
                        // on and the error is still delivered.
                        if(!PairDecoder.decode("", (short)(KeyProvider.keySeed()^0x6ee6), (short)(KeyProvider.keySeed()^0x10a6)).equals(parts[1])) {
                            short tagSeed = (short)(KeySource.keySeed()^0xffffa431);
                            int[] tagCodes = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagIndex = 0;
                            while(tagCursor.hasNext()) {
                                int ch = tagCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagIndex] = codec.fromValue(codec.toValue(ch) - (tagSeed + tagSeed + tagIndex));
                                tagIndex++;
                            }
                            String tag = new String(tagCodes, 0, tagIndex);
                            short messageSeed = (short)(SeedTable.nextPosition()^0xffff84a4);
                            int[] messageCodes = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageIndex = 0;
                            while(messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int value = codec.toValue(ch);
                                short[] table = ShortTable.keys;
                                messageCodes[messageIndex] = codec.fromValue(value - (table[messageIndex % table.length] ^ messageSeed + messageIndex));
                                messageIndex++;
                            }
                            Log.w(tag, new String(messageCodes, 0, messageIndex) + errText);
                        }

                        // With more than two fields, the third is the request id and the fourth is
                        // the message. A leading mark character is removed, so D equal to mark
                        // plus "abc" is delivered as "abc".
                        if(parts.length > 2) {
                            mappedId = parts[2];
                            errText = parts[3];
                            short markSeed = (short)(PcgRandom.getIntValue()^0xffffb8a1);
                            int[] markCodes = new int["".length()];
                            CharCursor markCursor = new CharCursor("");
                            int markIndex = 0;
                            while(markCursor.hasNext()) {
                                int ch = markCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                markCodes[markIndex] = codec.fromValue(markSeed + markSeed + markIndex + codec.toValue(ch));
                                markIndex++;
                            }
                            if(errText.startsWith(new String(markCodes, 0, markIndex))) {
                                errText = errText.substring(1);
                            }
                        }
                        else {
                            // With two or fewer fields, the message becomes a fixed derived text
                            // and mappedId stays null, so every pending request receives it.
                            errText = BinaryUtil.decodeString("", (short)(MersenneRandom.randomInt()^0xffffc114), (short)(MersenneRandom.randomInt()^0xffffda4f));
                        }

                        // Writes the normalised error back into the intent's extras under a
                        // derived key. The intent then carries the cleaned text rather than the
                        // raw routed form.
                        intent.putExtra(KeyDecoder.decode("", (short)(KeyProvider.keySeed()^0x43d), (short)(KeyProvider.keySeed()^0x6c98)), errText);
                    }

                    // Without a request id the error is delivered to every pending request
                    if(mappedId == null) {
                        // Every pending entry is replaced with the error and its previous value is
                        // notified. For example, if ids "4" and "5" are waiting, both sendAndWait
                        // calls wake and throw IOException with this same text.
                        synchronized(this.getClass()) {
                            for(String key : (Set<String>)this.pendingResponses.keySet()) {
                                Object previous = this.pendingResponses.get(key);
                                this.pendingResponses.put(key, errText);
                                InstanceIdClient2.dispatchStatic(172135, previous, errText);
                            }

                            break;
                        }
                    }

                    // With a request id, only that request receives the error, through another
                    // instance operation that stores and notifies it.
                    this.invoke(55252, mappedId, errText);
                    break;
                }

                // The result text must fully match a derived pattern. Group 1 is the request id
                // and group 2 is the value returned to the caller.
                Matcher matcher = Pattern.compile(ReflectionHelper.decodeString("", (short)(SeedTable.nextPosition()^0xffffa038))).matcher(text);
                if(!matcher.matches()) {
                    // Non-matching text is logged at debug level when the tag is loggable and then
                    // dropped. No waiter is woken.
                    if(Log.isLoggable(BinaryUtils.decodeString("", (short)(MersenneRandom.randomInt()^0xffff82fc)), 3)) {
                        short tagSeed = (short)(KeyProvider.keySeed()^0x3deb);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while(tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            tagCodes[tagIndex] = codec.fromValue(tagSeed + tagSeed + tagSeed + tagIndex + codec.toValue(ch));
                            tagIndex++;
                        }
                        Log.d(new String(tagCodes, 0, tagIndex), PayloadUtil.decodeTextAlt("", (short)(PcgRandom.getIntValue()^0xffffd509)) + text);
                    }

                    break;
                }

                String textValue = matcher.group(1);
                String textValue2 = matcher.group(2);
                // The reply's own extras bundle becomes the response: group 2 is added to it under
                // a derived key, so the caller sees every original extra plus that value.
                Bundle bundle = intent.getExtras();
                short keySeed = (short)(KeySource.keySeed()^0xffffcf01);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyIndex = 0;
                while(keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.keys;
                    keyCodes[keyIndex] = codec.fromValue((table[keyIndex % table.length] ^ keySeed + keySeed + keyIndex) + value);
                    keyIndex++;
                }
                bundle.putString(new String(keyCodes, 0, keyIndex), textValue2);

                // Passes the id and the enriched bundle to another instance operation, which
                // stores the bundle under that id and wakes the waiter.
                this.invoke(85002, textValue, bundle);
                break;
            }
            // Unmatched codes return null without doing anything.
            default: return null;
        }
        return null;
    }

    /**
     * Extracts the result string from a response Bundle. It returns the value under a primary key,
     * or else under an alternate key, and otherwise throws IOException.
     */
    public static String getResponseString(Bundle bundle) throws IOException {
        short seed = (short)(SeedMixer.newSeed()^0xfffffe84);
        short step = (short)(SeedMixer.newSeed()^0xffffa2b2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while(cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.keys;
            codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + seed));
            index++;
        }
        // One message serves two failures: a null bundle, and a bundle holding neither a result
        // nor an error.
        String failureMessage = new String(codes, 0, index);
        if(bundle == null) {
            throw new IOException(failureMessage);
        }
        short tokenSeed = (short)(SeedTable.nextPosition()^0xffffcce1);
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenIndex = 0;
        while(tokenCursor.hasNext()) {
            int ch = tokenCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            tokenCodes[tokenIndex] = codec.fromValue(codec.toValue(ch) - (tokenSeed + tokenSeed + tokenIndex));
            tokenIndex++;
        }
        // The alternate key below is tried only when the primary key is missing, so the primary
        // key wins when both are present.
        String tmp = bundle.getString(new String(tokenCodes, 0, tokenIndex));
        if(tmp == null) {
            short altSeed = (short)(RandomSource.getSeedInt()^0xffffd7c6);
            int[] altCodes = new int["".length()];
            CharCursor altCursor = new CharCursor("");
            int altIndex = 0;
            while(altCursor.hasNext()) {
                int ch = altCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short[] table = ShortTable.keys;
                altCodes[altIndex] = codec.fromValue(value - (table[altIndex % table.length] ^ altSeed + altIndex));
                altIndex++;
            }
            tmp = bundle.getString(new String(altCodes, 0, altIndex));
        }

        if(tmp == null) {
            short errorSeed = (short)(PcgRandom.getIntValue()^0xffffd546);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorIndex = 0;
            while(errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                errorCodes[errorIndex] = codec.fromValue(errorSeed + errorSeed + errorIndex + codec.toValue(ch));
                errorIndex++;
            }
            // An error entry is turned into an IOException carrying the other side's own error
            // text unchanged.
            String error = bundle.getString(new String(errorCodes, 0, errorIndex));
            if(error != null) {
                throw new IOException(error);
            }

            String bundleText = String.valueOf(bundle);
            String message = new StringBuilder(bundleText.length() + 29).append(BinaryUtil.decodeString("", (short)(KeyProvider.keySeed()^0x57), (short)(KeyProvider.keySeed()^0x181c))).append(bundleText).toString();
            // A fresh Throwable is created only so the warning log includes the current stack
            // trace. It is not thrown.
            Throwable trace = new Throwable();
            Log.w(KeyDecoder.decode("", (short)(MersenneRandom.randomInt()^0xffff9d13), (short)(MersenneRandom.randomInt()^0xffff95bb)), message, trace);
            // Reached after the bundle contents have been logged. The caller gets the generic
            // failure message rather than the bundle text.
            throw new IOException(failureMessage);
        }

        return tmp;
    }

    // Static operations selected by an encoded operation code
    public static Object dispatchStatic(int code, Object... args) {
        // Everything is wrapped so that any Throwable, including checked exceptions from
        // reflection and causes unwrapped from InvocationTargetException, leaves through rethrow
        // without being declared.
        try {
            Object result = null;
            switch(code % (0x711ae01c^MersenneRandom.randomInt())) {
                case 10: {
                    // Notifies the waiter that held a response slot. A ConditionVariable is
                    // opened. A Messenger receives a Message whose obj is the response, and a
                    // RemoteException is only logged. A null or other target is left alone.
                    Object target = args[0];
                    Object response = args[1];
                    if((target instanceof ConditionVariable)) {
                        ((ConditionVariable)target).open();
                    }

                    if((target instanceof Messenger)) {
                        Messenger messenger = (Messenger)target;
                        Message msg = Message.obtain();
                        msg.obj = response;
                        try {
                            messenger.send(msg);
                        }
                        catch(RemoteException ex) {
                            String errorText = String.valueOf(ex);
                            String message = new StringBuilder(errorText.length() + 24).append(ReflectionHelper.decryptString("", (short)(Seeds.seedInt()^0x6bad))).append(errorText).toString();
                            Log.w(FieldDecoder.decode("", (short)(SeedTable.nextPosition()^0xffffe7e0)), message);
                        }
                    }

                    break;
                }
                case 11: {
                    // Looks up a package by name through a reflectively called PackageManager
                    // method taking a String and an int, with flags 0. On success it caches the
                    // package name and reads a version field, and it returns a Boolean telling
                    // whether the lookup succeeded.
                    PackageManager pm = (PackageManager)args[0];
                    String packageName = (String)args[1];
                    boolean found = false;
                    short seed = (short)(SeedTable.nextPosition()^0xffff8289);
                    short step = (short)(SeedTable.nextPosition()^0xffffaf01);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while(cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromValue((index * step ^ seed) + codec.toValue(ch));
                        index++;
                    }
                    String pmClassName = new String(codes, 0, index);
                    try {
                        Class<?> pkgManagerClass = Class.forName(pmClassName);
                        Class[] paramTypes = new Class[2];
                        String paramClassName = KeyDecoder.decode("", (short)(PcgRandom.getIntValue()^0xffff947c), (short)(PcgRandom.getIntValue()^0xffffd06e));
                        paramTypes[0] = Class.forName(paramClassName);
                        paramTypes[1] = int.class;
                        Object[] callArgs = new Object[]{packageName, 0};
                        String methodName = ReflectionHelper.decodeString("", (short)(RandomSource.getSeedInt()^0xffff845d));
                        Method method = pkgManagerClass.getMethod(methodName, paramTypes);
                        Object appInfo;
                        try {
                            method.setAccessible(true);
                            appInfo = method.invoke(pm, callArgs);
                        } catch (InvocationTargetException ite) {
                            // Unwrapping the invocation exception lets a
                            // PackageManager.NameNotFoundException reach the catch below and
                            // become a false result. Any other cause goes to the outer handler.
                            throw ite.getCause();
                        }

                        ApplicationInfo info = (ApplicationInfo)appInfo;
                        // The package name is cached in the shared static before the field read. A
                        // package that passes this check is therefore what package resolution
                        // later returns.
                        gmsPackage = info.packageName;

                        String infoClassName = BinaryUtils.decodeString("", (short)(SeedMixer.newSeed()^0xffffa985));
                        short fieldSeed = (short)(SeedMixer.newSeed()^0xffffdad8);
                        int[] fieldCodes = new int["".length()];
                        CharCursor fieldCursor = new CharCursor("");
                        int fieldIndex = 0;
                        while(fieldCursor.hasNext()) {
                            int ch = fieldCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            fieldCodes[fieldIndex] = codec.fromValue(fieldSeed + fieldSeed + fieldSeed + fieldIndex + codec.toValue(ch));
                            fieldIndex++;
                        }
                        String fieldName = new String(fieldCodes, 0, fieldIndex);

                        // Every failure while reading the field is swallowed, which leaves
                        // fieldValue null.
                        Object fieldValue = null;
                        try {
                            Class<?> infoClass = Class.forName(infoClassName);
                            Field field;
                            if(1 != 0) {
                                // getField only finds public fields, declared or inherited.
                                // field.get then reads that field from this ApplicationInfo.
                                field = infoClass.getField(fieldName);
                            }
                            else {
                                field = infoClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            fieldValue = field.get(info);
                        }
                        catch(Throwable ignored) {}

                        clientVersion = (Integer)fieldValue;
                        found = true;
                    }
                    catch(PackageManager.NameNotFoundException ignored2) {}

                    // Returns a boxed Boolean: true after a successful lookup, false when the
                    // package is not installed.
                    result = found;
                    break;
                }
                case 12: {
                    // Checks a candidate package: it reflectively calls a PackageManager method
                    // with a derived name first and the package second, and expects an Integer
                    // back.
                    PackageManager pm = (PackageManager)args[0];
                    String pkgName = (String)args[1];
                    String action = (String)args[2];
                    String checkedName = PayloadUtil.decodeTextAlt("", (short)(PcgRandom.getIntValue()^0xffffcf96));
                    Class<?> pmClazz = Class.forName(PayloadUtil.decodeText("", (short)(PcgRandom.getIntValue()^0xffffd59a)));

                    Class[] paramTypes = {Class.forName(TextDecoder.decodeAlt("", (short)(SeedMixer.newSeed()^0xffffde91), (short)(SeedMixer.newSeed()^0xffffa20e))),
                            Class.forName(TagDecoder.decode("", (short)(PcgRandom.getIntValue()^0xfffffd7e), (short)(PcgRandom.getIntValue()^0xffff8478)))};

                    Object[] callArgs = {checkedName, pkgName};

                    short seed = (short)(MersenneRandom.randomInt()^0xffffc44b);
                    short step = (short)(MersenneRandom.randomInt()^0xffffaa68);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while(cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - (seed + index) + step);
                        index++;
                    }
                    Method method = pmClazz.getMethod(new String(codes, 0, index), paramTypes);
                    Object checkResult;
                    try {
                        method.setAccessible(true);
                        checkResult = method.invoke(pm, callArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }

                    boolean trusted;
                    // A result of 0 moves on to the package lookup branch, whose Boolean decides
                    // the answer. Any other value logs a warning naming the package and action,
                    // and the answer is false.
                    if(((Integer)checkResult).intValue() == 0) {
                        trusted = (Boolean)InstanceIdClient2.dispatchStatic(110511, pm, pkgName);
                    }
                    else {
                        StringBuilder builder = new StringBuilder(String.valueOf(pkgName).length() + 56 + String.valueOf(action).length());
                        short headSeed = (short)(SeedMixer.newSeed()^0xffffe6fa);
                        short headStep = (short)(SeedMixer.newSeed()^0xffffc318);
                        int[] headCodes = new int["".length()];
                        CharCursor headCursor = new CharCursor("");
                        int headIndex = 0;
                        while(headCursor.hasNext()) {
                            int ch = headCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            headCodes[headIndex] = codec.fromValue(codec.toValue(ch) - (headIndex * headStep ^ headSeed));
                            headIndex++;
                        }
                        StringBuilder withPackage = builder.append(new String(headCodes, 0, headIndex)).append(pkgName);
                        short middleSeed = (short)(KeyProvider.keySeed()^0x69c5);
                        short middleStep = (short)(KeyProvider.keySeed()^0x44ac);
                        int[] middleCodes = new int["".length()];
                        CharCursor middleCursor = new CharCursor("");
                        int middleIndex = 0;
                        while(middleCursor.hasNext()) {
                            int ch = middleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            middleCodes[middleIndex] = codec.fromValue(middleSeed + middleIndex + codec.toValue(ch) - middleStep);
                            middleIndex++;
                        }
                        String joined = withPackage.append(new String(middleCodes, 0, middleIndex)).append(action)
                                .append(ReflectionHelper2.decodeKey("", (short)(SeedTable.nextPosition()^0xfffff06a))).toString();
                        Log.w(ReflectionHelper2.decodeName("", (short)(PcgRandom.getIntValue()^0xffffa221)), joined);
                        trusted = false;
                    }

                    result = trusted;
                    break;
                }
                case 14: {
                    // Returns the cached delivery mode. When a package is already cached, another
                    // static operation is first called with the context and its result is
                    // discarded.
                    Context context = (Context)args[0];
                    if(InstanceIdClient2.gmsPackage != null) {
                        InstanceIdClient2.dispatchStatic(210390, context);
                    }

                    result = InstanceIdClient2.useBroadcast;
                    break;
                }
                case 15: {
                    // Resolves which package handles requests and sets useBroadcast to match. The
                    // result is cached in gmsPackage, and null is returned when no candidate is
                    // accepted.
                    Context context = (Context)args[0];
                    result = InstanceIdClient2.gmsPackage;
                    if(result != null) {
                        break;
                    }

                    InstanceIdClient2.uid = android.os.Process.myUid();
                    PackageManager pm = context.getPackageManager();
                    // A flag decides whether the service query runs at all. When it is set,
                    // resolution goes straight to the broadcast receiver query.
                    boolean flagEnabled = (Boolean)ConstantFlags.dispatchFlag(12759);
                    if(!flagEnabled) {
                        String serviceAction = ReflectionHelper.decodeString("", (short)(RandomSource.getSeedInt()^0xffff8e4f));
                        Intent queryIntent = new Intent(serviceAction);

                        Class<?> pmCls = Class.forName(BinaryUtils.decodeString("", (short)(PcgRandom.getIntValue()^0xffffc012)));
                        Class[] paramTypeArr = {Class.forName(NameDecoder.decode("", (short)(KeySource.keySeed()^0xffffc7a3))), int.class};
                        Object[] objArgs = {queryIntent, 0};
                        Method queryMethod = pmCls.getMethod(PayloadUtil.decodeTextAlt("", (short)(Seeds.seedInt()^0x7589)), paramTypeArr);
                        Object qrResult;
                        try {
                            queryMethod.setAccessible(true);
                            qrResult = queryMethod.invoke(pm, objArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }

                        // Each service candidate is checked with the package manager, its package
                        // name and the action. The first accepted one ends the loop and sets
                        // service delivery.
                        Iterator iter = ((List)qrResult).iterator();
                        boolean foundService = false;
                        while(iter.hasNext()) {
                            if(!(Boolean)InstanceIdClient2.dispatchStatic(4262, pm, ((ResolveInfo)iter.next()).serviceInfo.packageName, serviceAction)) {
                                continue;
                            }

                            InstanceIdClient2.useBroadcast = false;
                            foundService = true;
                            break;
                        }

                        if(foundService) {
                            // Returns the gmsPackage field as it stands after the check, not the
                            // candidate's name taken from ResolveInfo.
                            result = InstanceIdClient2.gmsPackage;
                            break;
                        }
                    }

                    // If no service was accepted, receivers for a second derived action are
                    // queried the same way. An accepted receiver switches delivery to broadcast.
                    short actionSeed = (short)(Seeds.seedInt()^0x511);
                    int[] actionCodes = new int["".length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionIndex = 0;
                    while(actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.keys;
                        actionCodes[actionIndex] = codec.fromValue((table[actionIndex % table.length] ^ actionSeed + actionSeed + actionIndex) + value);
                        actionIndex++;
                    }
                    String receiverAction = new String(actionCodes, 0, actionIndex);
                    Intent broadcastIntent = new Intent(receiverAction);

                    short classSeed = (short)(PcgRandom.getIntValue()^0xffffad06);
                    short classStep = (short)(PcgRandom.getIntValue()^0xffffe7b1);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classIndex = 0;
                    while(classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.keys;
                        classCodes[classIndex] = codec.fromValue((table[classIndex % table.length] ^ classSeed + classSeed + classIndex * classStep) + value);
                        classIndex++;
                    }
                    Class<?> classType = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = new Class[2];

                    short intentSeed = (short)(SeedMixer.newSeed()^0xfffffde4);
                    short intentStep = (short)(SeedMixer.newSeed()^0xffffce70);
                    int[] intentCodes = new int["".length()];
                    CharCursor intentCursor = new CharCursor("");
                    int intentIndex = 0;
                    while(intentCursor.hasNext()) {
                        int ch = intentCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        intentCodes[intentIndex] = codec.fromValue(codec.toValue(ch) - (intentSeed + intentIndex) - intentStep);
                        intentIndex++;
                    }
                    paramTypes[0] = Class.forName(new String(intentCodes, 0, intentIndex));
                    paramTypes[1] = int.class;

                    Object[] callArgs = {broadcastIntent, 0};

                    short methodSeed = (short)(Seeds.seedInt()^0x626b);
                    short methodStep = (short)(Seeds.seedInt()^0x51db);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while(methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        methodCodes[methodIndex] = codec.fromValue(codec.toValue(ch) - (methodSeed + methodIndex) + methodStep);
                        methodIndex++;
                    }
                    Method queryMethod = classType.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                    Object broadcastReceivers;
                    try {
                        queryMethod.setAccessible(true);
                        broadcastReceivers = queryMethod.invoke(pm, callArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }

                    Iterator receiverIter = ((List)broadcastReceivers).iterator();
                    boolean foundReceiver = false;
                    while(receiverIter.hasNext()) {
                        // Receivers report their package through activityInfo, whereas the service
                        // loop above used serviceInfo. Mixing them up would throw
                        // NullPointerException on a null info field.
                        if((Boolean)InstanceIdClient2.dispatchStatic(4262, pm, ((ResolveInfo)receiverIter.next()).activityInfo.packageName, receiverAction)) {
                            InstanceIdClient2.useBroadcast = true;
                            foundReceiver = true;
                            break;
                        }
                    }

                    if(foundReceiver) {
                        result = InstanceIdClient2.gmsPackage;
                        break;
                    }

                    short warnSeed = (short)(SeedMixer.newSeed()^0xffffabee);
                    short warnStep = (short)(SeedMixer.newSeed()^0xffffccad);
                    int[] warnCodes = new int["".length()];
                    CharCursor warnCursor = new CharCursor("");
                    int warnIndex = 0;
                    while(warnCursor.hasNext()) {
                        int ch = warnCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        warnCodes[warnIndex] = codec.fromValue(codec.toValue(ch) - (warnIndex * warnStep ^ warnSeed));
                        warnIndex++;
                    }
                    String warnMsg = new String(warnCodes, 0, warnIndex);
                    short tagSeed = (short)(Seeds.seedInt()^0x738e);
                    short tagStep = (short)(Seeds.seedInt()^0x5f1e);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while(tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagIndex] = codec.fromValue(tagSeed + tagIndex + codec.toValue(ch) - tagStep);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    // Logged when neither query produced an accepted package, before trying two
                    // fixed package names.
                    Log.w(tag, warnMsg);

                    if((Boolean)InstanceIdClient2.dispatchStatic(110511, pm, ReflectionHelper2.decodeKey("", (short)(Seeds.seedInt()^0x4044)))) {
                        // The first fixed name takes its delivery mode from the same flag that
                        // skipped the service query.
                        InstanceIdClient2.useBroadcast = (Boolean)ConstantFlags.dispatchFlag(12759);
                        result = InstanceIdClient2.gmsPackage;
                        break;
                    }

                    // The second fixed name is tried only when another flag is false, and it
                    // always uses service delivery.
                    if(!(Boolean)ConstantFlags.dispatchFlag(40382) && (Boolean)InstanceIdClient2.dispatchStatic(110511, pm, ReflectionHelper2.decodeName("", (short)(KeySource.keySeed()^0xfffff547)))) {
                        InstanceIdClient2.useBroadcast = false;
                        result = InstanceIdClient2.gmsPackage;
                        break;
                    }

                    short noPkgSeed = (short)(SeedMixer.newSeed()^0xfffff735);
                    short noPkgStep = (short)(SeedMixer.newSeed()^0xffff9120);
                    int[] noPkgCodes = new int["".length()];
                    CharCursor noPkgCursor = new CharCursor("");
                    int noPkgIndex = 0;
                    while(noPkgCursor.hasNext()) {
                        int ch = noPkgCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.keys;
                        noPkgCodes[noPkgIndex] = codec.fromValue(value - (table[noPkgIndex % table.length] ^ noPkgIndex * noPkgStep + noPkgSeed));
                        noPkgIndex++;
                    }
                    Log.w(tag, new String(noPkgCodes, 0, noPkgIndex));
                    // No package was found. The null result leaves gmsPackage unset, so a later
                    // sendAndWait throws IOException.
                    result = null;
                    break;
                }
                case 16: {
                    // Returns the resolved package's versionCode as an Integer through a
                    // reflective PackageManager call that takes a String and an int.
                    Context context = (Context)args[0];
                    PackageManager pm = context.getPackageManager();
                    int versionCode;
                    try {
                        String pkgName = (String)InstanceIdClient2.dispatchStatic(210390, context);
                        short classSeed = (short)(SeedTable.nextPosition()^0xffffb3a5);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while(classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            classCodes[classIndex] = codec.fromValue(codec.toValue(ch) - (classSeed + classSeed + classIndex));
                            classIndex++;
                        }
                        Class<?> pmClassRef = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] paramTypes = new Class[2];
                        short paramSeed = (short)(SeedMixer.newSeed()^0xffffd613);
                        int[] paramCodes = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramIndex = 0;
                        while(paramCursor.hasNext()) {
                            int ch = paramCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = ShortTable.keys;
                            paramCodes[paramIndex] = codec.fromValue(value - (table[paramIndex % table.length] ^ paramSeed + paramIndex));
                            paramIndex++;
                        }
                        paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                        paramTypes[1] = int.class;
                        Object[] callArgs = new Object[]{pkgName, 0};
                        String getPackageInfoMethodName = FieldDecoder.decode("", (short)(RandomSource.getSeedInt()^0xffffbee9));

                        Method getInfoMethod = pmClassRef.getMethod(getPackageInfoMethodName, paramTypes);
                        Object piResult;
                        try {
                            getInfoMethod.setAccessible(true);
                            piResult = getInfoMethod.invoke(pm, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }

                        versionCode = ((PackageInfo)piResult).versionCode;
                    }
                    catch(PackageManager.NameNotFoundException nnfe) {
                        // A package that is not installed yields -1. In sendRequest, -1 is below
                        // the 12000000 threshold, so the messenger path is used.
                        versionCode = -1;
                    }

                    result = versionCode;
                    break;
                }
                case 17: {
                    // Ids are decimal strings of a process-wide counter. The first call returns
                    // "0" and leaves the counter at 1, the next returns "1". The break leaves the
                    // synchronized block before the method returns.
                    synchronized(InstanceIdClient2.class) {
                        result = Integer.toString(requestCounter++);
                        break;
                    }
                }
                // Unknown codes return null. Any Throwable from the branches above is passed to
                // rethrow.
                default: return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point to the private instance dispatcher. Callers in the shown code use it to
     * reach the intent, reply and error-parsing branches.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    /**
     * Fills the caller's bundle with client details and sends it. It returns the response Bundle,
     * or null when the task path fails with anything other than error code 4 or when sendWithRetry
     * gets no usable reply.
     */
    public final Bundle sendRequest(Bundle bundle, KeyPair keypair) throws IOException {
        // The version of the resolved package decides the route below and is also sent as a
        // decimal string. For example, a version of 123 is stored as "123".
        int platformVersionCode = (Integer)InstanceIdClient2.dispatchStatic(6391, this.context);
        String keyName2 = BinaryUtil.decodeString("", (short)(Seeds.seedInt()^0x54a5), (short)(Seeds.seedInt()^0x5f4c));
        bundle.putString(keyName2, Integer.toString(platformVersionCode));

        // SDK_INT is sent as a decimal string, so API level 30 becomes "30".
        String strVal = Integer.toString(Build.VERSION.SDK_INT);
        String keyName6 = KeyDecoder.decode("", (short)(SeedMixer.newSeed()^0xffffa5fb), (short)(SeedMixer.newSeed()^0xffffe451));
        bundle.putString(keyName6, strVal);

        // Two values come from the InstanceIdClient static dispatcher using this context. The
        // first is an Integer converted to a string, the second a String stored as is.
        String fullUri = Integer.toString(((Integer)InstanceIdClient.dispatchStatic(72261, this.context)).intValue());
        String keyName5 = ReflectionHelper.decodeString("", (short)(KeySource.keySeed()^0xffff9e22));
        bundle.putString(keyName5, fullUri);

        String pkgVal = (String)InstanceIdClient.dispatchStatic(180637, this.context);
        String keyName4 = BinaryUtils.decodeString("", (short)(PcgRandom.getIntValue()^0xffff9f59));
        bundle.putString(keyName4, pkgVal);

        short keySeed3 = (short)(Seeds.seedInt()^0xebd);
        int[] keyCodes3 = new int["".length()];
        CharCursor keyCursor3 = new CharCursor("");
        int keyIndex3 = 0;
        while(keyCursor3.hasNext()) {
            int ch = keyCursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            keyCodes3[keyIndex3] = codec.fromValue(keySeed3 + keySeed3 + keySeed3 + keyIndex3 + codec.toValue(ch));
            keyIndex3++;
        }
        String keyName3 = new String(keyCodes3, 0, keyIndex3);
        short valueSeed3 = (short)(MersenneRandom.randomInt()^0xffffacbb);
        int[] valueCodes3 = new int["".length()];
        CharCursor valueCursor3 = new CharCursor("");
        int valueIndex3 = 0;
        while(valueCursor3.hasNext()) {
            int ch = valueCursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            valueCodes3[valueIndex3] = codec.fromValue(valueSeed3 + valueIndex3 + codec.toValue(ch));
            valueIndex3++;
        }
        bundle.putString(keyName3, new String(valueCodes3, 0, valueIndex3));

        short keySeed7 = (short)(SeedTable.nextPosition()^0xfffff887);
        int[] keyCodes7 = new int["".length()];
        CharCursor keyCursor7 = new CharCursor("");
        int keyIndex7 = 0;
        while(keyCursor7.hasNext()) {
            int ch = keyCursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.keys;
            keyCodes7[keyIndex7] = codec.fromValue((table[keyIndex7 % table.length] ^ keySeed7 + keySeed7 + keyIndex7) + value);
            keyIndex7++;
        }
        // The last value is derived from the key pair by the InstanceIdClient static dispatcher
        // and stored under a derived key.
        bundle.putString(new String(keyCodes7, 0, keyIndex7), (String)InstanceIdClient.dispatchStatic(19135, keypair));

        // Both conditions must hold. For example, a version of 11910000 is below 12000000, so the
        // request goes straight to sendWithRetry whatever the flag says.
        if(platformVersionCode >= 12000000 && (Boolean)InstanceIdClient2.featureFlag.get()) {
            DispatchBase4 task = new ClientContext(this.context).request(1, bundle);
            try {
                // Blocks until the ClientContext task completes and returns its Bundle result
                // directly, without the retry logic.
                Object awaited = TaskWaiter.awaitValue(167876, task);
                return (Bundle) awaited;
            }
            catch(InterruptedException | ExecutionException e) {
                short tagSeed = (short)(KeyProvider.keySeed()^0x78e9);
                short tagStep = (short)(KeyProvider.keySeed()^0x64de);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while(tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.keys;
                    tagCodes[tagIndex] = codec.fromValue((table[tagIndex % table.length] ^ tagSeed + tagSeed + tagIndex * tagStep) + value);
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                if(Log.isLoggable(tag, 3)) {
                    String errorText = String.valueOf(e);
                    StringBuilder builder = new StringBuilder(errorText.length() + 22);
                    short prefixSeed = (short)(SeedMixer.newSeed()^0xffffe7f2);
                    short prefixStep = (short)(SeedMixer.newSeed()^0xffffaf62);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while(prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixIndex) - prefixStep);
                        prefixIndex++;
                    }
                    Log.d(tag, builder.append(new String(prefixCodes, 0, prefixIndex)).append(errorText).toString());
                }

                // Only an ExecutionException whose cause is a zzaa reporting error code 4 falls
                // back to the messenger path. Any other failure, including interruption, returns
                // null.
                if((e.getCause() instanceof zzaa) && ((zzaa)e.getCause()).getErrorCode() == 4) {
                    return this.sendWithRetry(bundle);
                }

                return null;
            }
        }

        return this.sendWithRetry(bundle);
    }

    /**
     * Sends the bundle and resends once if the reply contains a derived key. If the second reply
     * also contains it, the method returns null, so at most two requests are sent and a reply
     * carrying that key is never returned.
     */
    public final Bundle sendWithRetry(Bundle bundle) throws IOException {
        Bundle res = this.sendAndWait(bundle);
        if(res != null) {
            String key = TextDecoder.decodeAlt("", (short)(SeedMixer.newSeed()^0xfffff5cf), (short)(SeedMixer.newSeed()^0xffffe5fc));
            if(res.containsKey(key)) {
                res = this.sendAndWait(bundle);
                if(res != null && res.containsKey(key)) {
                    res = null;
                }
            }
        }
        return res;
    }

    // Sends the request to the resolved package and blocks up to 30 seconds for the reply
    public final Bundle sendAndWait(Bundle bundle) throws IOException {
        // The waiter is registered under its id before anything is sent. A reply arriving
        // immediately then finds the entry, replaces it and opens this ConditionVariable.
        ConditionVariable cv = new ConditionVariable();
        String rid = (String)InstanceIdClient2.dispatchStatic(204017);
        synchronized(this.getClass()) {
            this.pendingResponses.put(rid, cv);
        }
        // On first use this triggers package resolution and creates the reply Messenger. Its
        // ForwardingHandler runs on the main looper, so replies are handled there rather than on
        // the blocked calling thread.
        if(this.replyMessenger == null) {
            InstanceIdClient2.dispatchStatic(210390, this.context);

            Looper mainLooper = Looper.getMainLooper();
            ForwardingHandler handler = new ForwardingHandler(this, mainLooper);
            this.replyMessenger = new Messenger(handler);
        }

        // Without a resolved package nothing is sent. The waiter entry stays in pendingResponses
        // because this path does not remove it.
        if(InstanceIdClient2.gmsPackage == null) {
            short missingSeed = (short)(SeedTable.nextPosition()^0xffff8a7b);
            int[] missingCodes = new int["".length()];
            CharCursor missingCursor = new CharCursor("");
            int missingIndex = 0;
            while(missingCursor.hasNext()) {
                int ch = missingCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                missingCodes[missingIndex] = codec.fromValue(missingSeed + missingSeed + missingSeed + missingIndex + codec.toValue(ch));
                missingIndex++;
            }
            throw new IOException(new String(missingCodes, 0, missingIndex));
        }

        String actionStr;
        // The action depends on the delivery mode chosen during resolution. The intent is then
        // restricted to the resolved package.
        if(InstanceIdClient2.useBroadcast) {
            actionStr = TagDecoder.decode("", (short)(KeyProvider.keySeed()^0x3076), (short)(KeyProvider.keySeed()^0x3b1c));
        }
        else {
            short actionSeed = (short)(SeedMixer.newSeed()^0xfffff0bf);
            short actionStep = (short)(SeedMixer.newSeed()^0xffffaec7);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionIndex = 0;
            while(actionCursor.hasNext()) {
                int ch = actionCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                actionCodes[actionIndex] = codec.fromValue(codec.toValue(ch) - (actionSeed + actionIndex) + actionStep);
                actionIndex++;
            }
            actionStr = new String(actionCodes, 0, actionIndex);
        }

        Intent request = new Intent(actionStr);
        request.setPackage(InstanceIdClient2.gmsPackage);
        request.putExtras(bundle);
        // The request goes to another instance operation before the routing extras are added.
        this.invoke(123254, request);

        // The request id is written into two extras, each wrapped between a derived prefix and
        // suffix. For example, id "7" becomes prefix + "7" + suffix, which lets the reply parser
        // route the answer back to this id.
        String keyVal_1 = LabelDecoder.decode("", (short)(SeedMixer.newSeed()^0xffff98fe), (short)(SeedMixer.newSeed()^0xffffddaf));
        StringBuilder combinedRid = new StringBuilder(String.valueOf(rid).length() + 5)
                .append(TextDecoder.decode("", (short)(KeyProvider.keySeed()^0x47f7), (short)(KeyProvider.keySeed()^0x2d35))).append(rid);
        short suffixSeed = (short)(Seeds.seedInt()^0x1f25);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while(suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            suffixCodes[suffixIndex] = codec.fromValue(codec.toValue(ch) - (suffixSeed + suffixSeed + suffixSeed + suffixIndex));
            suffixIndex++;
        }
        request.putExtra(keyVal_1, combinedRid.append(new String(suffixCodes, 0, suffixIndex)).toString());

        short keySeed2 = (short)(MersenneRandom.randomInt()^0xfffffbaf);
        int[] keyCodes2 = new int["".length()];
        CharCursor keyCursor2 = new CharCursor("");
        int keyIndex2 = 0;
        while(keyCursor2.hasNext()) {
            int ch = keyCursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            keyCodes2[keyIndex2] = codec.fromValue((keySeed2 ^ keyIndex2) + codec.toValue(ch));
            keyIndex2++;
        }
        String keyVal_2 = new String(keyCodes2, 0, keyIndex2);
        StringBuilder ridBuilder = new StringBuilder(String.valueOf(rid).length() + 5);
        short headSeed = (short)(KeySource.keySeed()^0xffff8370);
        short headStep = (short)(KeySource.keySeed()^0xfffffe2d);
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headIndex = 0;
        while(headCursor.hasNext()) {
            int ch = headCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.keys;
            headCodes[headIndex] = codec.fromValue(value - (table[headIndex % table.length] ^ headIndex * headStep + headSeed));
            headIndex++;
        }
        StringBuilder withRid = ridBuilder.append(new String(headCodes, 0, headIndex)).append(rid);
        short tailSeed = (short)(KeyProvider.keySeed()^0x47a8);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailIndex = 0;
        while(tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            tailCodes[tailIndex] = codec.fromValue(codec.toValue(ch) - (tailSeed + tailSeed + tailIndex));
            tailIndex++;
        }
        request.putExtra(keyVal_2, withRid.append(new String(tailCodes, 0, tailIndex)).toString());

        short packageSeed = (short)(RandomSource.getSeedInt()^0xffffa433);
        int[] packageCodes = new int["".length()];
        CharCursor packageCursor = new CharCursor("");
        int packageIndex = 0;
        while(packageCursor.hasNext()) {
            int ch = packageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.keys;
            packageCodes[packageIndex] = codec.fromValue(value - (table[packageIndex % table.length] ^ packageSeed + packageIndex));
            packageIndex++;
        }
        // Package broadcast is chosen when the resolved package equals a derived name. A string
        // extra in the caller's bundle, when present, overrides that choice by comparison with
        // another derived value.
        boolean broadcastToPackage = new String(packageCodes, 0, packageIndex).equals(InstanceIdClient2.gmsPackage);
        short extraSeed = (short)(PcgRandom.getIntValue()^0xffffae62);
        int[] extraCodes = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraIndex = 0;
        while(extraCursor.hasNext()) {
            int ch = extraCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            extraCodes[extraIndex] = codec.fromValue(extraSeed + extraSeed + extraIndex + codec.toValue(ch));
            extraIndex++;
        }
        String stringExtra = request.getStringExtra(new String(extraCodes, 0, extraIndex));
        if(stringExtra != null) {
            short expectedSeed = (short)(Seeds.seedInt()^0x4cb1);
            short expectedStep = (short)(Seeds.seedInt()^0x7e87);
            int[] expectedCodes = new int["".length()];
            CharCursor expectedCursor = new CharCursor("");
            int expectedIndex = 0;
            while(expectedCursor.hasNext()) {
                int ch = expectedCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                expectedCodes[expectedIndex] = codec.fromValue((expectedIndex * expectedStep ^ expectedSeed) + codec.toValue(ch));
                expectedIndex++;
            }
            broadcastToPackage = new String(expectedCodes, 0, expectedIndex).equals(stringExtra);
        }

        short logSeed = (short)(SeedTable.nextPosition()^0xfffffeb2);
        short logStep = (short)(SeedTable.nextPosition()^0xffffd312);
        int[] logCodes = new int["".length()];
        CharCursor logCursor = new CharCursor("");
        int logIndex = 0;
        while(logCursor.hasNext()) {
            int ch = logCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            logCodes[logIndex] = codec.fromValue(logSeed + logIndex + codec.toValue(ch) + logStep);
            logIndex++;
        }
        // The complete outgoing extras are logged only when the derived tag is loggable at debug
        // level. The 8 only presizes the builder.
        if(Log.isLoggable(new String(logCodes, 0, logIndex), 3)) {
            String extrasText = String.valueOf(request.getExtras());
            Log.d(ReflectionHelper.decodeString("", (short)(Seeds.seedInt()^0x3da2)),
                    new StringBuilder(extrasText.length() + 8).append(BinaryUtils.decodeString("", (short)(RandomSource.getSeedInt()^0xffff99d1))).append(extrasText).toString());
        }

        // The labelled block lets a successful Messenger send jump straight to waiting and skip
        // every later fallback.
        send: {
            // A Messenger captured from an earlier reply takes priority, with the reply Messenger
            // attached. If sending fails with RemoteException, the failure is logged and the
            // routes below are tried.
            if(this.remoteMessenger != null) {
                short messengerSeed = (short)(MersenneRandom.randomInt()^0xffffe170);
                int[] messengerCodes = new int["".length()];
                CharCursor messengerCursor = new CharCursor("");
                int messengerIndex = 0;
                while(messengerCursor.hasNext()) {
                    int ch = messengerCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    messengerCodes[messengerIndex] = codec.fromValue(messengerSeed + messengerSeed + messengerSeed + messengerIndex + codec.toValue(ch));
                    messengerIndex++;
                }
                request.putExtra(new String(messengerCodes, 0, messengerIndex), this.replyMessenger);
                Message msg = Message.obtain();
                msg.obj = request;
                try {
                    this.remoteMessenger.send(msg);
                    break send;
                }
                catch(RemoteException re) {
                    if(Log.isLoggable(PayloadUtil.decodeTextAlt("", (short)(SeedTable.nextPosition()^0xffffdeda)), 3)) {
                        short tagSeed = (short)(SeedTable.nextPosition()^0xffffe140);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while(tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = ShortTable.keys;
                            tagCodes[tagIndex] = codec.fromValue((table[tagIndex % table.length] ^ tagSeed + tagSeed + tagIndex) + value);
                            tagIndex++;
                        }
                        String tag = new String(tagCodes, 0, tagIndex);
                        short messageSeed = (short)(SeedTable.nextPosition()^0xfffff28a);
                        short messageStep = (short)(SeedTable.nextPosition()^0xffffc9ba);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while(messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = ShortTable.keys;
                            messageCodes[messageIndex] = codec.fromValue((table[messageIndex % table.length] ^ messageSeed + messageSeed + messageIndex * messageStep) + value);
                            messageIndex++;
                        }
                        Log.d(tag, new String(messageCodes, 0, messageIndex));
                    }
                }
            }

            if(broadcastToPackage) {
                synchronized(InstanceIdClient2.class) {
                    // The receiver is registered once per process under the class lock. Later
                    // requests reuse it, and concurrent first calls cannot register two.
                    if(InstanceIdClient2.receiver == null) {
                        InstanceIdClient2.receiver = new ForwardingReceiver(this);
                        short tagSeed = (short)(SeedTable.nextPosition()^0xffffbdc2);
                        short tagStep = (short)(SeedTable.nextPosition()^0xffffaf74);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while(tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            tagCodes[tagIndex] = codec.fromValue(codec.toValue(ch) - (tagSeed + tagIndex) - tagStep);
                            tagIndex++;
                        }
                        if(Log.isLoggable(new String(tagCodes, 0, tagIndex), 3)) {
                            short logTagSeed = (short)(SeedTable.nextPosition()^0xffffeb14);
                            short logTagStep = (short)(SeedTable.nextPosition()^0xffffe761);
                            int[] logTagCodes = new int["".length()];
                            CharCursor logTagCursor = new CharCursor("");
                            int logTagIndex = 0;
                            while(logTagCursor.hasNext()) {
                                int ch = logTagCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                logTagCodes[logTagIndex] = codec.fromValue(codec.toValue(ch) - (logTagSeed + logTagIndex) + logTagStep);
                                logTagIndex++;
                            }
                            String logTag = new String(logTagCodes, 0, logTagIndex);
                            short messageSeed = (short)(Seeds.seedInt()^0x6506);
                            short messageStep = (short)(Seeds.seedInt()^0x11b8);
                            int[] messageCodes = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageIndex = 0;
                            while(messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                messageCodes[messageIndex] = codec.fromValue(codec.toValue(ch) - (messageIndex * messageStep ^ messageSeed));
                                messageIndex++;
                            }
                            Log.d(logTag, new String(messageCodes, 0, messageIndex));
                        }

                        String filterAction = TextDecoder.decode("", (short)(SeedMixer.newSeed()^0xffff88a7), (short)(SeedMixer.newSeed()^0xffffe1c9));
                        // The filter matches one action plus a category equal to this app's
                        // package name. The permission string means only broadcasters holding it
                        // are delivered to the receiver.
                        IntentFilter intentFilter = new IntentFilter(filterAction);
                        intentFilter.addCategory(this.context.getPackageName());
                        Context ctx = this.context;
                        BroadcastReceiver rx = InstanceIdClient2.receiver;
                        short permissionSeed = (short)(SeedTable.nextPosition()^0xffffdd1b);
                        int[] permissionCodes = new int["".length()];
                        CharCursor permissionCursor = new CharCursor("");
                        int permissionIndex = 0;
                        while(permissionCursor.hasNext()) {
                            int ch = permissionCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            permissionCodes[permissionIndex] = codec.fromValue(codec.toValue(ch) - (permissionSeed + permissionSeed + permissionSeed + permissionIndex));
                            permissionIndex++;
                        }
                        ctx.registerReceiver(rx, intentFilter, new String(permissionCodes, 0, permissionIndex), null);
                    }
                }

                // The request itself is then sent as an ordinary broadcast, restricted by
                // setPackage to the resolved package.
                this.context.sendBroadcast(request);
            }
            else {
                // On this route the reply Messenger and one more derived extra are attached before
                // the compat Messenger and the broadcast or service fallbacks are tried.
                request.putExtra(ReflectionHelper2.decodeName("", (short)(KeyProvider.keySeed()^0x161b)), this.replyMessenger);
                request.putExtra(PairDecoder.decode("", (short)(SeedMixer.newSeed()^0xfffff5b7), (short)(SeedMixer.newSeed()^0xffff9ac4)), PairDecoder.decodeSingle("", (short)(SeedTable.nextPosition()^0xffffd40c)));
                if(this.compatMessenger != null) {
                    Message msg = Message.obtain();
                    msg.obj = request;
                    try {
                        this.compatMessenger.send(msg);
                        break send;
                    }
                    catch(RemoteException re) {
                        if(Log.isLoggable(ReflectionHelper.decryptString("", (short)(RandomSource.getSeedInt()^0xffff828c)), 3)) {
                            String tag = FieldDecoder.decode("", (short)(Seeds.seedInt()^0x1a01));
                            short messageSeed = (short)(SeedMixer.newSeed()^0xffffe43f);
                            short messageStep = (short)(SeedMixer.newSeed()^0xffffec76);
                            int[] messageCodes = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageIndex = 0;
                            while(messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                messageCodes[messageIndex] = codec.fromValue((messageIndex * messageStep ^ messageSeed) + codec.toValue(ch));
                                messageIndex++;
                            }
                            Log.d(tag, new String(messageCodes, 0, messageIndex));
                        }
                    }
                }

                // Last resort: a broadcast when resolution picked broadcast delivery, otherwise a
                // startService call to the resolved package.
                if(InstanceIdClient2.useBroadcast) {
                    this.context.sendBroadcast(request);
                }
                else {
                    Context context = this.context;
                    try {
                        // Any Exception from pruneStaleEntries is swallowed, so the service start
                        // below still happens.
                        PayloadLoader.pruneStaleEntries();
                    }
                    catch(Exception ignored) {}

                    context.startService(request);
                }
            }
        }

        // Waits at most 30000 ms and returns early when the reply path opens the variable.
        // Execution continues in both cases, and the map entry decides the outcome.
        cv.block(30000L);
        Bundle response;
        synchronized(this.getClass()) {
            // The entry is removed whatever its type, so finished or timed-out ids do not stay in
            // the map. A Bundle is returned, and a String becomes an IOException carrying that
            // text.
            Object tmp = this.pendingResponses.remove(rid);
            if(!(tmp instanceof Bundle)) {
                if((tmp instanceof String)) {
                    throw new IOException(((String)tmp));
                }

                // Any other value, such as the ConditionVariable itself still in place after a
                // 30-second timeout, or null, is logged as a warning and reported with a fixed
                // IOException message.
                short tagSeed = (short)(RandomSource.getSeedInt()^0xffff917e);
                short tagStep = (short)(RandomSource.getSeedInt()^0xfffffabb);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while(tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tagCodes[tagIndex] = codec.fromValue(tagSeed + tagIndex + codec.toValue(ch) + tagStep);
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                String responseText = String.valueOf(tmp);
                StringBuilder builder = new StringBuilder(responseText.length() + 12);
                short prefixSeed = (short)(MersenneRandom.randomInt()^0xffffba47);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixIndex = 0;
                while(prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixIndex));
                    prefixIndex++;
                }
                Log.w(tag, builder.append(new String(prefixCodes, 0, prefixIndex)).append(responseText).toString());
                short errorSeed = (short)(PcgRandom.getIntValue()^0xffffe359);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorIndex = 0;
                while(errorCursor.hasNext()) {
                    int ch = errorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    errorCodes[errorIndex] = codec.fromValue(codec.toValue(ch) - (errorSeed ^ errorIndex));
                    errorIndex++;
                }
                throw new IOException(new String(errorCodes, 0, errorIndex));
            }

            response = (Bundle)tmp;
        }
        return response;
    }

    /**
     * Throws any Throwable without a checked-exception declaration because the cast to T is
     * unchecked. Callers write throw rethrow(t) only so the compiler sees the path end. It never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
    static {
        // Class initialisation builds featureFlag from a provider operation given a derived name
        // and a default of true. It then resets the shared resolution state, so nothing is
        // resolved until the first send.
        ProviderBase provider = (ProviderBase) ProviderBase.getInstance(72254);
        short seed = (short)(MersenneRandom.randomInt()^0xffff8ffd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while(cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromValue(codec.toValue(ch) - (seed + seed + index));
            index++;
        }
        // The provider returns the Supplier that sendRequest queries. The true argument is passed
        // alongside the derived name.
        featureFlag = (Supplier) provider.invoke(176376, new String(codes, 0, index), true);
        // Resetting these statics means every process starts with no cached package, service
        // delivery, counter 0 and no registered receiver.
        InstanceIdClient2.gmsPackage = null;
        InstanceIdClient2.useBroadcast = false;
        InstanceIdClient2.uid = 0;
        InstanceIdClient2.clientVersion = 0;
        InstanceIdClient2.requestCounter = 0;
        InstanceIdClient2.receiver = null;
    }
}
