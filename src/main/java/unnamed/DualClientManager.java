/*
 * Coordinates two ClientManager instances that share one lock and looper: one is built from the
 * clients whose n() is true, together with the client settings and builder, and the other from the
 * rest. API calls are routed by client key through an unmodifiable map. Each manager reports back
 * through a callback object that holds this instance. Those reports fill pendingResult and
 * pendingResult2, and a combined step then decides whether to connect the other manager, report a
 * connection to apiClient, or resolve a failure. Every instance operation goes through
 * dispatchInternal and every static one through dispatchStatic, each keyed by an integer code
 * reduced at run time.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.KeyIndexProvider;
import app.reflect.KeyOffsetProvider;
import app.reflect.KeyValueProvider;
import app.reflect.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.MessageDecoder;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.StringUnscrambler;
import app.reflect.TextDecoder;

/**
 * Composite client behind Dispatcher13: connect, disconnect, isConnected and dump are fixed codes
 * passed to dispatchInternal, so their behaviour depends on which case each code reaches.
 */
public final class DualClientManager implements Dispatcher13 {

   /**
    * Starts null; mergeBundle fills it and later merges write into the same object, which case 7
    * hands to apiClient.onConnected when state is 2.
    */
   public Bundle savedBundle;
   /**
    * Elements are held through a WeakHashMap, so an element no longer referenced elsewhere can
    * drop out of the set without being removed.
    */
   public final Set weakListeners;
   /**
    * Holds 0, 1 or 2: case 436 sets 2, case 293 sets 0, and cases 3 and 7 branch on 1 or 2 and
    * then reset it to 0.
    */
   public int state;
   /**
    * The last client in the factory's map whose i() was true, or null if none was; case 6 builds
    * its PendingIntent from its m().
    */
   public final com.google.android.gms.common.api.a.f signInClient;
   /**
    * Set by static case 10 and cleared by cases 2, 293 and 436; case 7 evaluates it together with
    * pendingResult2.
    */
   public StatusResult2 pendingResult;
   /**
    * Set by static case 16 and cleared together with pendingResult; case 1 tests whether its
    * dispatch(14876) returns 4.
    */
   public StatusResult2 pendingResult2;
   /**
    * Written by static case 15, read by static case 19 and reset to false by case 436.
    */
   public boolean connected;
   public final ClientManager anonymousManager;
   public final ClientManager authManager;
   public final Context context;
   public final GoogleApiController apiClient;
   public final Looper looper;
   /**
    * Client key to the manager that serves it; cases 5, 1217 and 1231 rely on every routed call's
    * key being present here.
    */
   public final Map clientToManager;
   /**
    * Passed to both managers as well, so case 496 reads both connection flags under the same lock
    * they use.
    */
   public final Lock lock;

   /**
    * Receives the split produced by static case 12: clients and signInApiManagers feed
    * authManager, while flags and nonSignInApiManagers feed anonymousManager.
    */
   public DualClientManager(Context context, GoogleApiController apiClient, Lock lock, Looper looper, ApiAvailability apiAvailability, Map clients, Map flags,
            SyncAccountRequest clientSettings, com.google.android.gms.common.api.a.a_2 clientBuilder, com.google.android.gms.common.api.a.f signInClient, ArrayList signInClientInfo,
            ArrayList nonSignInClientInfo, Map signInApiManagers, Map nonSignInApiManagers) {
      this.weakListeners = Collections.newSetFromMap(new WeakHashMap());
      this.state = 0;
      this.pendingResult = null;
      this.pendingResult2 = null;
      this.connected = false;
      this.context = context;
      this.apiClient = apiClient;
      this.lock = lock;
      this.looper = looper;
      this.signInClient = signInClient;
      // Built without client settings or a client builder; its ConnectionCallbacks holds this
      // instance so its results come back here.
      this.anonymousManager = new ClientManager(context, apiClient, lock, looper, apiAvailability, flags, null, nonSignInApiManagers,
               null, nonSignInClientInfo, new ConnectionCallbacks(this, null));
      // Gets the settings and builder, and reports back through a LockedStateHolder bound to this
      // instance.
      this.authManager = new ClientManager(context, apiClient, lock, looper, apiAvailability, clients, clientSettings, signInApiManagers,
               clientBuilder, signInClientInfo, new LockedStateHolder(this, null));
      ArrayMapCompat clientToManager = new ArrayMapCompat();
      Iterator keyIterator = flags.keySet().iterator();

      while(keyIterator.hasNext()) {
         Object client = keyIterator.next();
         clientToManager.put((com.google.android.gms.common.api.a.c)client, this.anonymousManager);
      }

      // Runs after the flags loop, so a key present in both maps ends up routed to authManager.
      keyIterator = clients.keySet().iterator();

      while(keyIterator.hasNext()) {
         Object client = keyIterator.next();
         clientToManager.put((com.google.android.gms.common.api.a.c)client, this.authManager);
      }

      // Wrapped read-only so the routing fixed at construction cannot change later.
      this.clientToManager = Collections.unmodifiableMap(clientToManager);
   }

   /**
    * Static forwarder that lets code holding only a manager reference merge a bundle into it.
    */
   public static void deliverBundle(DualClientManager clientManager, Bundle bundle) {
      clientManager.mergeBundle(bundle);
   }

   // Routes the masked operation codes to the instance operations.
   private Object dispatchInternal(int code, Object... objects) {
      Object result = null;
      com.google.android.gms.common.api.internal.a apiCall;
      // The case is chosen by code modulo 0x711ae01c XOR MersenneRandom.randomInt(), so a public
      // code reaches a case only through that value; any other remainder returns null.
      switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1: {
         StatusResult2 pending2 = this.pendingResult2;
         // False when pendingResult2 is null, without calling it.
         result = pending2 != null && ((Integer) pending2.dispatch(14876)).intValue() == 4;
         break;
      }
      case 2: {
         int intValue = (Integer) objects[0];
         boolean booleanValue = (Boolean) objects[1];
         // Forwards the int and boolean unchanged, then drops both pending results so the next
         // round of evaluation starts from nothing.
         this.apiClient.dispatch(140549, intValue, booleanValue);
         this.pendingResult2 = null;
         this.pendingResult = null;
         break;
      }
      case 3: {
         StatusResult2 result2 = (StatusResult2) objects[0];
         int currentState = this.state;
         // State 1 runs only the follow-up dispatch, state 2 also hands result2 to apiClient
         // first, and any other state is logged through Log.wtf.
         if (currentState != 1) {
            if (currentState != 2) {
               // Created only so Log.wtf records the current stack.
               Exception exception = new Exception();
               short key = (short) (KeyIndexProvider.keyIndex() ^ 0x3c12);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               // Each code point is decoded, shifted by three times the key plus its index, and
               // re-encoded to build the log tag.
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  codes[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                  count++;
               }
               String tag = new String(codes, 0, count);
               short key2 = (short) (KeyIndexProvider.keyIndex() ^ 0x71d4);
               int[] codes2 = new int["".length()];
               CharCursor cursor2 = new CharCursor("");
               int count2 = 0;
               while (cursor2.hasNext()) {
                  int codePoint = cursor2.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  codes2[count2] = codec.encode(key2 + count2 + codec.decode(codePoint));
                  count2++;
               }
               Log.wtf(tag, new String(codes2, 0, count2), exception);
            } else {
               this.apiClient.dispatch(198118, result2);
               this.dispatch(144508);
            }
         } else {
            this.dispatch(144508);
         }
         // Reached from every branch, so the state recorded for this transition is used at most
         // once.
         this.state = 0;
         break;
      }
      case 5: {
         // The client key of the incoming call is looked up in the routing map.
         com.google.android.gms.common.api.a.c clientKey = ((com.google.android.gms.common.api.internal.a) objects[0]).t();
         boolean containsKey = clientToManager.containsKey(clientKey);
         short key = (short) (MersenneRandom.randomInt() ^ 0xffffb678);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int count = 0;
         while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = ShortTable.values;
            // Each character is shifted by a table entry chosen by its index, combined with the
            // key, before re-encoding.
            codes[count] = codec.encode((table[count % table.length] ^ key + key + count) + decoded);
            count++;
         }
         String message = new String(codes, 0, count);
         // The message built above is given to Preconditions4.check together with whether the key
         // is routed.
         Preconditions4.check(89252, containsKey, message);
         // True exactly when the key is routed to authManager.
         result = ((ClientManager) clientToManager.get(clientKey)).equals(this.authManager);
         break;
      }
      case 6:
         if (this.signInClient == null) {
            result = null;
            break;
         }
         // Request code is the identity hash of apiClient and the flag 134217728 is
         // PendingIntent.FLAG_UPDATE_CURRENT, so a repeated call for the same apiClient updates
         // the same pending intent.
         result = PendingIntent.getActivity(this.context, System.identityHashCode(this.apiClient), this.signInClient.m(), 134217728);
         break;

      case 7: {
         // Outer branch: whether static code 72268 accepts pendingResult; a null pendingResult is
         // passed through unchanged.
         if ((Boolean) dispatchStatic(72268, this.pendingResult)) {
            // pendingResult accepted but pendingResult2 not, and dispatch(172126) false: a
            // non-null pendingResult2 is either passed to dispatch(80758) in state 1, or handed to
            // dispatch(136003) while anonymousManager reconnects.
            if (!(Boolean) dispatchStatic(72268, this.pendingResult2) && !(Boolean) this.dispatch(172126)) {
               StatusResult2 pending2 = this.pendingResult2;
               if (pending2 != null) {
                  if (this.state == 1) {
                     this.dispatch(80758);
                     break;
                  }
                  this.dispatch(136003, pending2);
                  this.anonymousManager.connect();
               }
               break;
            }
            // Reached when both results are accepted or dispatch(172126) is true; state 2 reports
            // savedBundle to apiClient before the shared follow-up.
            int currentState = this.state;
            if (currentState != 1) {
               if (currentState != 2) {
                  AssertionError error = new AssertionError();
                  short key = (short) (Seeds.seedInt() ^ 0x379a);
                  short step = (short) (Seeds.seedInt() ^ 0x7e01);
                  int[] codes = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int count = 0;
                  while (cursor.hasNext()) {
                     int codePoint = cursor.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     int decoded = codec.decode(codePoint);
                     short[] table = ShortTable.values;
                     codes[count] = codec.encode((table[count % table.length] ^ key + key + count * step) + decoded);
                     count++;
                  }
                  Log.wtf(new String(codes, 0, count),
                           MessageDecoder.decode("",
                           (short) (KeyOffsetProvider.keyOffset() ^ 0xffffb28e), (short) (KeyOffsetProvider.keyOffset() ^ 0xffffe859)), error);
               } else {
                  this.apiClient.onConnected(this.savedBundle);
                  this.dispatch(2133);
               }
            } else {
               this.dispatch(2133);
            }
            this.state = 0;
            break;
         }
         // pendingResult rejected but present while pendingResult2 is accepted: authManager is
         // reconnected and pendingResult is passed on.
         if (this.pendingResult != null && (Boolean) dispatchStatic(72268, this.pendingResult2)) {
            this.authManager.connect();
            this.dispatch(125378, this.pendingResult);
            break;
         }
         StatusResult2 pending = this.pendingResult;
         if (pending != null) {
            StatusResult2 pending2 = this.pendingResult2;
            if (pending2 != null) {
               // Both present and not resolved above: the result of the manager with the higher
               // sequence wins, e.g. auth 3 and anonymous 5 passes pendingResult2, while equal
               // sequences pass pendingResult.
               this.dispatch(2128, this.authManager.sequence < this.anonymousManager.sequence ? pending2 : pending);
            }
         }
         break;
      }
      case 8: {
         Iterator listenerIterator = this.weakListeners.iterator();
         // A non-empty set is reported through ErrorReporter and then throw null raises a
         // NullPointerException, so clear runs only when the set was already empty.
         if (listenerIterator.hasNext()) {
            ErrorReporter.report(110501, listenerIterator.next());
            throw null;
         }
         this.weakListeners.clear();
         break;
      }
      // Clears both results and the state before connecting both managers, so earlier results
      // cannot be mixed with the new attempt.
      case 293:
         this.pendingResult2 = null;
         this.pendingResult = null;
         this.state = 0;
         this.anonymousManager.connect();
         this.authManager.connect();
         this.dispatch(19133);
         break;
      case 436:
         // State 2 marks this disconnect, and both results are dropped before the managers are
         // told to disconnect.
         this.state = 2;
         this.connected = false;
         this.pendingResult2 = null;
         this.pendingResult = null;
         this.anonymousManager.disconnect();
         this.authManager.disconnect();
         break;
      case 496: {
         this.lock.lock();
         boolean isConnected;
         try {
            if (this.anonymousManager.isConnected()) {
               boolean authConnected = this.authManager.isConnected();
               isConnected = true;
               // With anonymousManager connected, the answer stays true if authManager is
               // connected, dispatch(19126) is true or state is 1; otherwise it is false.
               if (!authConnected && !(Boolean) this.dispatch(19126) && this.state != 1) {
                  isConnected = false;
               }
            } else {
               isConnected = false;
            }
         } finally {
            // Released in finally so an exception from either manager still frees the shared lock.
            this.lock.unlock();
         }
         result = isConnected;
         break;
      }
      case 612: {
         String string = (String) objects[0];
         FileDescriptor fileDescriptor = (FileDescriptor) objects[1];
         PrintWriter printWriter = (PrintWriter) objects[2];
         String[] strings = (String[]) objects[3];
         // Writes the caller's prefix and a label line, then each manager's dump under an indented
         // prefix, with authManager first.
         PrintWriter prefixed = printWriter.append(string);
         short key1 = (short) (KeyIndexProvider.keyIndex() ^ 0x51ff);
         short key2 = (short) (KeyIndexProvider.keyIndex() ^ 0x3c01);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int count = 0;
         while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[count] = codec.encode((count * key2 ^ key1) + codec.decode(codePoint));
            count++;
         }
         PrintWriter labelled = prefixed.append(new String(codes, 0, count));
         String separator = LabelDecoder.decode("", (short) (Seeds.seedInt() ^ 0x6b6f), (short) (Seeds.seedInt() ^ 0x47f3));
         labelled.println(separator);
         ClientManager auth = this.authManager;
         String prefix = String.valueOf(string);
         short key5 = (short) (KeyValueProvider.keyValue() ^ 0xffffe2c3);
         int[] codes2 = new int["".length()];
         CharCursor cursor2 = new CharCursor("");
         int count2 = 0;
         while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes2[count2] = codec.encode(codec.decode(codePoint) - (key5 + count2));
            count2++;
         }
         String indent = new String(codes2, 0, count2);
         // The indent is appended to the caller's prefix so each manager's lines nest under the
         // header just printed.
         auth.dump(prefix.concat(indent), fileDescriptor, printWriter, strings);
         printWriter.append(string).append(TextDecoder.decode("", (short) (KeyIndexProvider.keyIndex() ^ 0x425d))).println(separator);
         this.anonymousManager.dump(String.valueOf(string).concat(indent), fileDescriptor, printWriter, strings);
         break;
      }
      case 1217:
         apiCall = (com.google.android.gms.common.api.internal.a) objects[0];
         result = apiCall;
         // Calls routed to authManager either fail at once with a Status of code 4 carrying the
         // pending intent from dispatch(167881), or are passed to authManager; every other call
         // goes to anonymousManager.
         if ((Boolean) this.dispatch(87130, result)) {
            if ((Boolean) this.dispatch(48876)) {
               // The failed call itself is returned, since result still holds apiCall.
               apiCall.x(new Status(4, null, (PendingIntent) this.dispatch(167881)));
               break;
            }
            result = (com.google.android.gms.common.api.internal.a) this.authManager.dispatch(126592, result);
            break;
         }
         result = (com.google.android.gms.common.api.internal.a) this.anonymousManager.dispatch(92592, result);
         break;
      case 1231:
         apiCall = (com.google.android.gms.common.api.internal.a) objects[0];
         result = apiCall;
         // Same routing as case 1217, with its own codes for the check, the pending intent and
         // each manager's operation.
         if ((Boolean) this.dispatch(19130, result)) {
            if ((Boolean) this.dispatch(193376)) {
               apiCall.x(new Status(4, null, (PendingIntent) this.dispatch(85006)));
               break;
            }
            result = (com.google.android.gms.common.api.internal.a) this.authManager.dispatch(56481, result);
            break;
         }
         result = (com.google.android.gms.common.api.internal.a) this.anonymousManager.dispatch(18231, result);
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object dispatch(int code, Object... objects) {
      // Public entry point; passes the code and arguments through unchanged.
      return dispatchInternal(code, objects);
   }

   @Override
   public final void connect() {
      dispatchInternal(138418);
   }

   @Override
   public final void disconnect() {
      dispatchInternal(83311);
   }

   @Override
   public final boolean isConnected() {
      // Unboxes whatever the reached case returns as a Boolean.
      return (Boolean)dispatchInternal(53621);
   }

   @Override
   public final void dump(String paramString, FileDescriptor paramFileDescriptor, PrintWriter paramPrintWriter,String[] paramArrayOfString) {
      dispatchInternal(187612, paramString, paramFileDescriptor, paramPrintWriter, paramArrayOfString);
   }

   public final void mergeBundle(Bundle paramBundle) {
      // The first call stores the given reference even if it is null, and later non-null bundles
      // overwrite keys that are already present.
      if(savedBundle == null) {
         savedBundle = paramBundle;
      } else if(paramBundle != null) {
         savedBundle.putAll(paramBundle);
      }

   }

   // Routes the masked static operation codes: accessors, factory and result checks.
   public static Object dispatchStatic(int code, Object... objects){
         Object result = null;
         // Uses the same run-time modulus as dispatchInternal; remainders without a case return
         // null.
         switch(code % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 10: {
               DualClientManager manager = (DualClientManager)objects[0];
               StatusResult2 statusResult2 = (StatusResult2)objects[1];
               result = statusResult2;
               // Stores the result and also returns it.
               manager.pendingResult = statusResult2;
               break;
            }
            case 11:
               result = ((DualClientManager)objects[0]).lock;
               break;
            case 12: {
               Context context=(Context)objects[0];
               GoogleApiController apiClient=(GoogleApiController)objects[1];
               Lock lock=(Lock)objects[2];
               Looper looper=(Looper) objects[3];
               ApiAvailability apiAvailability=(ApiAvailability)objects[4];
               Map clients=(Map)objects[5];
               SyncAccountRequest clientSettings=(SyncAccountRequest) objects[6];
               Map flags=(Map)objects[7];
               com.google.android.gms.common.api.a.a_2 clientBuilder=(com.google.android.gms.common.api.a.a_2) objects[8];
               ArrayList clientInfoList=(ArrayList) objects[9];
               Map signInApis = new ArrayMapCompat();
               Map nonSignInApis = new ArrayMapCompat();
               com.google.android.gms.common.api.a.f tempSignInClient = null;
               // Splits clients by n(): true goes to the sign-in map, false to the other one; i()
               // only decides which client becomes signInClient.
               Iterator entryIterator = clients.entrySet().iterator();
               while(entryIterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)entryIterator.next();
                  com.google.android.gms.common.api.a.f client = (com.google.android.gms.common.api.a.f)entry.getValue();
                  if (client.i()) {
                     tempSignInClient = client;
                  }
                  if (client.n()) {
                     signInApis.put((com.google.android.gms.common.api.a.c) entry.getKey(), client);
                  } else {
                     nonSignInApis.put((com.google.android.gms.common.api.a.c) entry.getKey(), client);
                  }
               }
               boolean hasSignInApis=!signInApis.isEmpty();
               String message = StringDecoder.decode("", (short)(Seeds.seedInt() ^ 0x1085));
               // The check receives whether at least one client landed in the sign-in map.
               Preconditions4.check(187014, hasSignInApis, message);
               Map flagsSignInApis = new ArrayMapCompat();
               Map flagsNonSignInApis = new ArrayMapCompat();
               // Each key of flags is placed beside the client map whose key set holds api.a(); a
               // key found in neither raises IllegalStateException.
               Iterator apiIterator = flags.keySet().iterator();

               while(apiIterator.hasNext()) {
                  com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a)apiIterator.next();
                  com.google.android.gms.common.api.a.c client = api.a();
                  if (signInApis.containsKey(client)) {
                     flagsSignInApis.put(api, flags.get(api));
                  } else {
                     if (!nonSignInApis.containsKey(client)) {
                        short key = (short) (Seeds.seedInt() ^ 0x675f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                           int codePoint = cursor.next();
                           CharCodec codec = CharCodec.forCodePoint(codePoint);
                           int decoded = codec.decode(codePoint);
                           short[] table = ShortTable.values;
                           codes[count] = codec.encode(decoded - (table[count % table.length] ^ key + count));
                           count++;
                        }
                        throw new IllegalStateException(new String(codes, 0, count));
                     }

                     flagsNonSignInApis.put(api, flags.get(api));
                  }
               }

               ArrayList signInClientInfo = new ArrayList();
               ArrayList nonSignInClientInfo = new ArrayList();

               // Client info follows the same split by its client, and an entry whose client is in
               // neither flag map raises IllegalStateException.
               Iterator infoIterator = clientInfoList.iterator();
               while(infoIterator.hasNext()) {
                  ClientInfo clientInfo = (ClientInfo)infoIterator.next();
                  if (flagsSignInApis.containsKey(clientInfo.client)) {
                     signInClientInfo.add(clientInfo);
                  } else {
                     if (!flagsNonSignInApis.containsKey(clientInfo.client)) {
                        throw new IllegalStateException(StringUnscrambler.decode("", (short)(KeyValueProvider.keyValue() ^ 0xffffd4d5)));
                     }

                     nonSignInClientInfo.add(clientInfo);
                  }
               }

               // The sign-in map is passed as the constructor's clients and the other map as
               // flags; for example A with n() true is served by authManager and B with n() false
               // by anonymousManager.
               result = new DualClientManager(context, apiClient, lock, looper, apiAvailability, signInApis, nonSignInApis, clientSettings, clientBuilder, tempSignInClient, signInClientInfo, nonSignInClientInfo, flagsSignInApis, flagsNonSignInApis);
               break;
            }
            case 13:
               ((DualClientManager)objects[0]).dispatch(193377, ((Integer)objects[1]),((Boolean)objects[2])) ;
               break;
            case 15:
               // Assigns connected and returns the newly assigned value.
               result = ((DualClientManager)objects[0]).connected = (Boolean) objects[1];
               break;
            case 16: {
               DualClientManager manager16 = (DualClientManager)objects[0];
               StatusResult2 statusResult16 = (StatusResult2)objects[1];
               result = statusResult16;
               // Counterpart of case 10 for pendingResult2.
               manager16.pendingResult2 = statusResult16;
               break;
            }
            case 17:
               ((DualClientManager)objects[0]).dispatch(106257);
               break;
            case 18: {
               StatusResult2 paramResult=(StatusResult2)objects[0];
               // A null result yields false without calling dispatch.
               result = paramResult != null && (Boolean)paramResult.dispatch(85005);
               break;
            }
            case 19:
               result = ((DualClientManager) objects[0]).connected;
               break;
            case 20:
               result = ((DualClientManager)objects[0]).pendingResult2;
               break;
            case 21:
               result = ((DualClientManager)objects[0]).authManager;
               break;
            case 22:
               result = ((DualClientManager)objects[0]).anonymousManager;
               break;
            default:
               return null;
         }
         return result;
      }
}
