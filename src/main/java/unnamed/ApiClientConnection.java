/*
 * Manages one sign-in client connection. The constructor stores the context, the handler, the
 * client builder, the request returned by Preconditions4.check, and the scopes read from that
 * request. dispatchConnection reduces each integer code modulo a value from
 * MersenneRandom.randomInt(), and the remainder picks a case: build and connect a client, return
 * it, tear it down, or turn a connection result into calls on the stored listener. The callback
 * overrides forward to the same switch with their own codes. The connect case must run first,
 * because the result and teardown paths use apiClient and callbackListener without null checks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.Set;

import codec.CharCursor;
import unnamed.CharMapper;
import codec.LabelDecoder;
import app.reflect.MersenneRandom;
import codec.SeedBank;
import app.reflect.SeedMixer;
import codec.SeedRegistry;

public final class ApiClientConnection extends SignInResultCallbacks implements com.google.android.gms.common.api.c.b, com.google.android.gms.common.api.c.c_2 {

    /**
     * Builder used by the three-argument constructor. It is public, static and not final, so
     * replacing it changes only connections created afterwards.
     */
    public static com.google.android.gms.common.api.a.a_2 DEFAULT_CLIENT_BUILDER =
        ApiConstants.CLIENT_BUILDER;
    public final Context context;
    public final Handler handler;
    public final com.google.android.gms.common.api.a.a_2 clientBuilder;
    public SyncAccountRequest settings;
    public Set scopes;
    public ConnectionListener apiClient;
    /**
     * Receives every sign-in outcome. It stays null until the connect case stores the listener
     * passed to it.
     */
    public Dispatcher3 callbackListener;

    public ApiClientConnection(Context context, Handler handler, SyncAccountRequest syncAccountRequest) {
        this(context, handler, syncAccountRequest, DEFAULT_CLIENT_BUILDER);
    }

    public ApiClientConnection(Context context, Handler handler, SyncAccountRequest syncAccountRequest,
            com.google.android.gms.common.api.a.a_2 clientBuilder) {
        this.context = context;
        this.handler = handler;
        // Two keys are derived from SeedMixer.seed(). The loop builds the message for
        // Preconditions4.check one code at a time, adding the first key and the index and
        // subtracting the second key. The array is sized from the same literal the cursor reads,
        // so the index stays in bounds.
        short firstKey = (short) (SeedMixer.seed() ^ 0xffffcb36);
        short secondKey = (short) (SeedMixer.seed() ^ 0xffffd55f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.of(code);
            codes[length] = mapper.fromCode(firstKey + length + mapper.toCode(code) - secondKey);
            length++;
        }
        // settings takes the value returned by the check, but scopes are read from the original
        // argument.
        this.settings = (SyncAccountRequest) Preconditions4.check(119012, syncAccountRequest, new String(codes, 0, length));
        this.scopes = (Set) syncAccountRequest.dispatch(127508);
        this.clientBuilder = clientBuilder;
    }

    /**
     * Static entry point for outside code: one case returns the instance's callbackListener,
     * another hands a ParcelableConnectionResult to the instance dispatch. Any other remainder
     * returns null.
     */
    public static Object staticDispatch(final int level, Object... arguments) {
        switch (level % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 10:
            ApiClientConnection connection = ((ApiClientConnection) arguments[0]);
            return connection.callbackListener;
        case 11:
            connection = ((ApiClientConnection) arguments[0]);
            connection.dispatch(61629, new Object[] { (ParcelableConnectionResult) arguments[1] }
            );
            return null;
        }
        return null;
    }

    private Object dispatchConnection(final int level, Object... arguments) {
        int reducedLevel = level % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedLevel) {
        case 1:
            // Connect case. a() is called on any existing client before a new one replaces the
            // field.
            Dispatcher3 loginListener = (Dispatcher3) arguments[0];
            if (apiClient != null) {
                apiClient.a();
            }

            // The settings receive this object's identity hash before the builder sees them.
            settings.dispatch(180636, System.identityHashCode(this));
            // This object is passed twice, once as the connection callbacks (b) and once as the
            // failure callbacks (c_2). The builder also gets the looper of the stored handler.
            apiClient = (ConnectionListener) clientBuilder.c(context, handler.getLooper(), settings,
                (AuthSettings) settings.dispatch(42509), this, this);
            // The listener is stored only after the new client exists.
            callbackListener = loginListener;
            // With a non-empty scope set the client is told to connect directly. With null or
            // empty scopes a RunnableTask is posted to the handler instead.
            if (scopes != null && !scopes.isEmpty()) {
                apiClient.notifyConnected();
            } else {
                handler.post(new RunnableTask(this));
            }
            break;
        case 2:
            return apiClient;
        case 3:
            if (apiClient != null) {
                apiClient.a();
            }
            break;
        case 4:
            // Result case. If the outer status passes its check, the inner sign-in status decides
            // between a failure report and handing the account plus scopes to the listener.
            // Otherwise the outer status goes to the listener. Every path ends with exactly one
            // apiClient.a() call.
            ParcelableConnectionResult connectionResult = (ParcelableConnectionResult) arguments[0];
            StatusResult2 statusResult = (StatusResult2) connectionResult.dispatch(19126);
            if ((Boolean) statusResult.dispatch(208255)) {
                AccountResolution signInCallbacks = (AccountResolution) connectionResult.dispatch(2127);
                StatusResult2 signInStatus = (StatusResult2) signInCallbacks.dispatch(172127);
                if (!(Boolean) signInStatus.dispatch(153005)) {
                    String statusString = String.valueOf(signInStatus);
                    // The 48 plus the status text length is only a capacity hint for the builder.
                    StringBuilder debugMessage = new StringBuilder(48 + statusString.length());
                    // Message prefix built by subtracting three times the key plus the index from
                    // each code.
                    short key = (short) (SeedBank.seed() ^ 0xffffe429);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        codes[length] = mapper.fromCode(mapper.toCode(code) - (key + key + key + length));
                        length++;
                    }
                    String message = debugMessage.append(new String(codes, 0, length)).append(statusString).toString();
                    // The exception is never thrown; it only gives Log.wtf a stack trace.
                    Exception exception = new Exception();
                    Log.wtf(LabelDecoder.decode("", (short) (SeedRegistry.seed() ^ 0x6b5c)), message, exception);
                    callbackListener.dispatch(40868, signInStatus);
                    // The break skips the shared teardown below, so a() is not called twice on
                    // this path.
                    apiClient.a();
                    break;
                }
                AccountService accountAdapter = (AccountService) signInCallbacks.dispatch(121126);

                callbackListener.dispatch(66208, accountAdapter, scopes);
            } else {
                callbackListener.dispatch(134368, statusResult);
            }

            apiClient.a();
            break;
        // The result is wrapped in a DispatchRunnable and posted, so handling runs on the
        // handler's looper thread rather than the caller's.
        case 225:
            connectionResult = (ParcelableConnectionResult) arguments[0];
            handler.post(new DispatchRunnable(this, connectionResult));
            break;
        case 1060:
            ((Integer) arguments[0]).intValue();
            apiClient.a();
            break;
        case 1222:
            statusResult = (StatusResult2) arguments[0];
            callbackListener.dispatch(155618, statusResult);
            break;
        // Remainders not matched here fall through to SignInResultCallbacks.
        default:
            return super.dispatch(reducedLevel, arguments);
        }
        return null;
    }

    @Override
    public final void i(Bundle bundle) {
        apiClient.dispatch(179735, new Object[] { this }
        );
    }

    @Override
    public final void onConnectionResult(ParcelableConnectionResult connectionResult) {
        dispatchConnection(4475, new Object[] { connectionResult }
        );
    }

    @Override
    public final void h(int cause) {
        dispatchConnection(141310, new Object[] { cause }
        );
    }

    @Override
    public final void k(StatusResult2 statusResult) {
        dispatchConnection(156347, new Object[] { statusResult }
        );
    }

    @Override
    public Object dispatch(final int n, Object... args) {
        return dispatchConnection(n,args);
    }
}
