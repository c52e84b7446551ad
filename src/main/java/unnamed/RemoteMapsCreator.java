/*
 * Client-side proxy for a remote maps factory reached through a Binder. Most dispatcher cases
 * follow one pattern: get a data parcel from the base proxy, write the receiver and any options
 * into it, and send it with a fixed call number. They then read a strong binder from the reply and
 * wrap it. The wrapper is the local object when queryLocalInterface returns one of the expected
 * type, and a new proxy over the binder otherwise. The reply is recycled before the result is
 * returned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.TextCodec;

public final class RemoteMapsCreator extends BinderProxy3
        implements IServiceFactory {

    public RemoteMapsCreator(IBinder iBinder) {
        // The base proxy receives the binder together with a decoded descriptor string.
        super(iBinder, PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffde59)));
    }

    // Routes proxied binder calls by operation index; other indices go to the base proxy.
    private Object dispatchCall(int action, Object... args) {
        // The divisor depends on MersenneRandom.randomInt(); only the reduced value is matched
        // below and forwarded to the base proxy.
        int op = action % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 232: {
                Parcel data = (Parcel) this.invoke(12751);
                // Nothing is written into the data parcel before call number 4; the reply is read
                // for a single strong binder.
                Parcel reply = (Parcel) this.invoke(208252, 4, data);
                IBinder binder = reply.readStrongBinder();
                Object result;
                // A null binder from the service gives a null result rather than a proxy.
                if (binder == null) {
                    result = null;
                } else {
                    // decode the descriptor passed to queryLocalInterface
                    short key = (short) (Seeds.seedInt() ^ 0x6c70);
                    short step = (short) (Seeds.seedInt() ^ 0x5300);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        int offset = codec.offset(codePoint);
                        short[] table = ShortTable.values;
                        // Java precedence makes this (table[pos % length] XOR (key + key + pos *
                        // step)) + offset. At pos 2 that is table[2 % n] ^ (2*key + 2*step), plus
                        // the offset. Because table.length is the modulus, an empty table would
                        // throw ArithmeticException.
                        chars[pos] = codec.decode((table[pos % table.length] ^ key + key + pos * step) + offset);
                        pos++;
                    }
                    String descriptor = new String(chars, 0, pos);
                    IInterface local = binder.queryLocalInterface(descriptor);
                    // A caller in the same process gets the local object directly; otherwise the
                    // binder is wrapped in LatLngRemoteProxy.
                    if (local instanceof DispatchInterface) {
                        result = (DispatchInterface) local;
                    } else {
                        result = new LatLngRemoteProxy(binder);
                    }
                }
                reply.recycle();
                return result;
            }
            case 228: {
                ServiceInterface receiver = (ServiceInterface) args[0];
                int value = (Integer) args[1];
                Parcel data = (Parcel) this.invoke(161501);
                // The receiver is written before the int, so the remote side has to read them in
                // that order.
                ParcelUtil2.dispatchParcel(48878, data, receiver);
                data.writeInt(value);
                // Call 6 is sent and its return value ignored; this case always returns null.
                this.invoke(29753, 6, data);
                return null;
            }
            case 1669: {
                ServiceInterface receiver = (ServiceInterface) args[0];
                GoogleMapOptions mapOptions = (GoogleMapOptions) args[1];
                Parcel data = (Parcel) this.invoke(119001);
                ParcelUtil2.dispatchParcel(48878, data, receiver);
                // The receiver is written first and the map options second, then call 3 is sent.
                ParcelUtil2.dispatchParcel(146629, data, mapOptions);
                Parcel reply = (Parcel) this.invoke(74377, 3, data);
                IBinder binder = reply.readStrongBinder();
                Object result;
                if (binder == null) {
                    result = null;
                } else {
                    IInterface local = binder.queryLocalInterface(TextCodec.decodeText("",
                            (short) (Seeds.seedInt() ^ 0x4a), (short) (Seeds.seedInt() ^ 0x3f36)));
                    if (local instanceof ServiceCallbacks) {
                        result = (ServiceCallbacks) local;
                    } else {
                        // A binder whose local interface is not ServiceCallbacks gets a
                        // BinderServiceProxy wrapper.
                        result = new BinderServiceProxy(binder);
                    }
                }
                reply.recycle();
                return result;
            }
            case 1957: {
                ServiceInterface receiver = (ServiceInterface) args[0];
                Parcel data = (Parcel) this.invoke(184876);
                ParcelUtil2.dispatchParcel(48878, data, receiver);
                // Call 2 carries only the receiver.
                Parcel reply = (Parcel) this.invoke(99877, 2, data);
                IBinder binder = reply.readStrongBinder();
                Object result;
                if (binder == null) {
                    result = null;
                } else {
                    // decode the descriptor passed to queryLocalInterface
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffff99dd);
                    short step = (short) (RandomSource.getSeedInt() ^ 0xfffff201);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        // Multiplication binds before XOR, so each char is the offset minus ((pos
                        // * step) XOR key).
                        chars[pos] = codec.decode(codec.offset(codePoint) - (pos * step ^ key));
                        pos++;
                    }
                    String descriptor = new String(chars, 0, pos);
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof IMapFragmentDelegate) {
                        result = (IMapFragmentDelegate) local;
                    } else {
                        result = new MapFragmentProxy(binder);
                    }
                }
                reply.recycle();
                return result;
            }
            case 233: {
                Parcel data = (Parcel) this.invoke(148751);
                Parcel reply = (Parcel) this.invoke(170002, 5, data);
                // Call 5 writes no arguments. Converting the reply's binder, including a null one,
                // is left entirely to AsInterfaceStub.
                Object result = (RemoteDelegate) AsInterfaceStub.asServiceInterface(187002, reply.readStrongBinder());
                reply.recycle();
                return result;
            }
            case 1237: {
                ServiceInterface receiver = (ServiceInterface) args[0];
                StreetViewPanoramaOptions streetViewPanoramaOptions = (StreetViewPanoramaOptions) args[1];
                Parcel data = (Parcel) this.invoke(53126);
                ParcelUtil2.dispatchParcel(48878, data, receiver);
                ParcelUtil2.dispatchParcel(146629, data, streetViewPanoramaOptions);
                // The receiver and then the street view options are written, and the parcel is
                // sent as call 7.
                Parcel reply = (Parcel) this.invoke(29752, 7, data);
                IBinder binder = reply.readStrongBinder();
                Object result;
                if (binder == null) {
                    result = null;
                } else {
                    // decode the descriptor passed to queryLocalInterface
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffffa2cb);
                    short step = (short) (RandomSource.getSeedInt() ^ 0xffffccd6);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        // Each char is the offset minus (key + pos) minus step; at pos 3 that is
                        // offset - key - 3 - step.
                        chars[pos] = codec.decode(codec.offset(codePoint) - (key + pos) - step);
                        pos++;
                    }
                    String descriptor = new String(chars, 0, pos);
                    // A local LifecycleDelegate2 is returned directly; otherwise ServiceProxy2
                    // wraps the binder.
                    IInterface local = binder.queryLocalInterface(descriptor);
                    if (local instanceof LifecycleDelegate2) {
                        result = (LifecycleDelegate2) local;
                    } else {
                        result = new ServiceProxy2(binder);
                    }
                }
                reply.recycle();
                return result;
            }
            default:
                // Unmatched codes go to the base proxy with the reduced code.
                return super.invoke(op, args);
        }
    }

    @Override
    public Object invoke(int action, Object... args) {
        return this.dispatchCall(action, args);
    }
}
