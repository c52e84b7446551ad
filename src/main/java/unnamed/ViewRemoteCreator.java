/*
 * Extends Play services' RemoteCreator to obtain a View from a remote creator. accessCreator
 * forwards a context and two ints to the shared instance. Case 2 builds a ScopeRequest, wraps the
 * context and calls the remote object returned by b(context), then unwraps the result as a View.
 * Case 1 turns an IBinder into a Dispatcher6, using the local object when one is returned and a
 * RemoteCacheProxy otherwise. Case 2 turns any failure into a RemoteCreatorException.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.dynamic.RemoteCreator;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import reflect.SeedValue;
import app.reflect.ShortTable;
import reflect.StringUnmasker;
import reflect.StringUnscrambler;

public final class ViewRemoteCreator extends RemoteCreator {
    /**
     * Built once when the class loads; accessCreator always goes through this one instance.
     */
    public static final ViewRemoteCreator creator = new ViewRemoteCreator();

    public ViewRemoteCreator() {
        // The decoded string is handed to RemoteCreator as the name it loads by.
        super(StringUnmasker.decode("", (short) (SeedValue.get() ^ 0x253)));
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    public static Object accessCreator(int i, Object... objArr) throws RemoteCreator.RemoteCreatorException {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7:
                Context context = (Context) objArr[0];
                // Both ints must be non-null Integers, since they are unboxed before the call.
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                // The result is cast to View, so a non-View result throws ClassCastException here.
                return (View) creator.dispatch(31877, context, intValue, intValue2);
            default:
                return null;
        }
    }

    @Override
    public final Object a(IBinder iBinder) throws RemoteCreator.RemoteCreatorException {
        return dispatchInternal(138128, iBinder);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) throws RemoteCreator.RemoteCreatorException {
        Object obj;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                IBinder iBinder = (IBinder) objArr[0];
                // A null binder gives null rather than a proxy.
                if (iBinder == null) {
                    obj = null;
                    break;
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface(StringUnscrambler.decode("", (short) (KeyProvider.getKey() ^ 0x3252)));
                // A same-process Dispatcher6 is used directly; otherwise the binder is wrapped so
                // calls go across it through RemoteCacheProxy.
                obj = queryLocalInterface instanceof Dispatcher6 ? (Dispatcher6) queryLocalInterface : new RemoteCacheProxy(iBinder);
                break;
            }
            case 2: {
                Context context = (Context) objArr[0];
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                try {
                    // The two ints go into the request in the order they were passed.
                    ScopeRequest scopeRequest = new ScopeRequest(intValue, intValue2, null);
                    ServiceInterface wrappedContext = (ServiceInterface) ObjectBinder.dispatchStatic(23382, context);
                    // The context is wrapped before the remote call and the returned interface is
                    // unwrapped after it, so only wrapped objects cross the call.
                    obj = (View) ObjectBinder.dispatchStatic(136003, (ServiceInterface) ((Dispatcher6) b(context)).dispatch(121337, wrappedContext, scopeRequest));
                    break;
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder(64);
                    // Decodes embedded strings character by character for the error message.
                    short seed = (short) (SeedMixer.newSeed() ^ 0xffffed4b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CharCodec codec = CharCodec.forChar(next);
                        // This loop shifts each code by the seed plus the index only, while the
                        // second loop below also mixes in ShortTable entries.
                        codes[count] = codec.fromCode(seed + count + codec.toCode(next));
                        count++;
                    }
                    StringBuilder sb2 = sb.append(new String(codes, 0, count)).append(intValue);
                    short seed2 = (short) (RandomSource.getSeedInt() ^ 0xffffaf40);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int next = cursor2.next();
                        CharCodec codec = CharCodec.forChar(next);
                        int code = codec.toCode(next);
                        short[] table = ShortTable.values;
                        codes2[count2] = codec.fromCode((table[count2 % table.length] ^ seed2 + seed2 + count2) + code);
                        count2++;
                    }
                    // The message places the first int after the first decoded text and the second
                    // int after the second.
                    String message = sb2.append(new String(codes2, 0, count2)).append(intValue2).toString();
                    // The catch always throws, so control never falls through into case 3.
                    throw new RemoteCreator.RemoteCreatorException(message, e);
                }
            }
            case 3:
                // Runs the binder through the keyed dispatch and casts the result to Dispatcher6.
                obj = (Dispatcher6) dispatch(182751, (IBinder) objArr[0]);
                break;
            default:
                // Returns before the shared return, so unknown keys yield null.
                return null;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) throws RemoteCreator.RemoteCreatorException {
        return dispatchInternal(i, objArr);
    }
}
