/*
 * Binder stub that unpacks incoming transactions. For transaction code 1 it reads a callback
 * binder from the request parcel, turns it into an IRemoteCallback and passes it to
 * registerCallback, which subclasses implement. Any other opcode goes to BinderStub4's dispatch64,
 * and any other transaction code reports that it was not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;

public abstract class BinderStubCallback extends BinderStub4 implements IMapsService {
  public BinderStubCallback() {
    // The interface descriptor given to the superclass comes from IntegrityScanner.decodeString,
    // keyed by two seed-derived shorts.
    super(IntegrityScanner.decodeString("",
        (short) (RandomSource.getSeedInt() ^ 0xffff85be),
        (short) (RandomSource.getSeedInt() ^ 0xffffc2a0)));
  }

  private Object dispatchTransact(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
    case 1: {
      int code = (Integer) callArgs[0];
      Parcel data = (Parcel) callArgs[1];
      Parcel reply = (Parcel) callArgs[2];

      ((Integer) callArgs[3]).intValue();
      // handled becomes the boxed result of the transaction. Any code other than 1 returns false,
      // so the caller sees that the transaction was not consumed.
      boolean handled = true;
      switch (code) {
      case 1:
        IBinder binder = data.readStrongBinder();
        IRemoteCallback noCallback = (IRemoteCallback) null;
        IRemoteCallback callback;
        // A null binder leads to registering a null callback instead of failing.
        if (binder == null) {
          callback = noCallback;
        } else {
          short key = (short) (SeedMixer.newSeed() ^ 0xfffffc48);
          IBinder remote = binder;
          IRemoteCallback resolved = noCallback;

          // The descriptor for the callback interface is decoded one code point at a time. Each
          // position is shifted back by twice the key plus its index.
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;

          for (; cursor.hasMore(); ++count) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            int offset = codec.offset(codePoint);
            codePoints[count] = codec.decode(offset - (key + key + count));
          }

          String descriptor = new String(codePoints, 0, count);
          // queryLocalInterface returns the object itself when the binder lives in the same
          // process, so calls within one process skip the proxy. Otherwise the binder is wrapped
          // in RemoteProxy.
          IInterface local = remote.queryLocalInterface(descriptor);
          if (local instanceof IRemoteCallback) {
            resolved = (IRemoteCallback) local;
          } else {
            resolved = new RemoteProxy(remote);
          }
          callback = resolved;
        }

        registerCallback(callback);
        // The no-exception header is written before returning, so the caller reading the reply
        // parcel finds it first.
        reply.writeNoException();
        break;

      default:
        handled = false;
        break;
      }

      return handled;
    }

    default:
      return super.dispatch64(opcode, callArgs);
    }
  }

  @Override
  public Object dispatch64(int selector, Object... callArgs) {
    return dispatchTransact(selector, callArgs);
  }
}
