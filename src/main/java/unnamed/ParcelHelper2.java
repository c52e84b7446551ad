/*
 * Offers one static entry point, parcelOp, that writes or reads values on an android.os.Parcel
 * according to an op code reduced modulo a value mixed with MersenneRandom.randomInt(). A nullable
 * Parcelable is preceded by an int flag, 1 when present and 0 for null, so a reader must consume
 * that flag before the body.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public abstract class ParcelHelper2 {

    public static final ClassLoader classLoader = ParcelHelper2.class.getClassLoader();

    public static Object parcelOp(int op, Object... args) {
        boolean result = false;
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
            {
                Parcel out = (Parcel) args[0];
                result = (Boolean) args[1];
                // Writes true as 1 and false as 0. Like every branch except the read, this one
                // returns null.
                out.writeInt(result ? 1 : 0);
                break;
            }
            case 3:
            {
                Parcel out = (Parcel) args[0];
                Parcelable.Creator creator = (Parcelable.Creator) args[1];
                // A zero flag yields null without touching the creator. Any other value builds the
                // object from the bytes that follow the flag.
                return out.readInt() != 0 ? (Parcelable) creator.createFromParcel(out) : null;
            }
            case 4:
            {
                Parcel out = (Parcel) args[0];
                IInterface iface = (IInterface) args[1];
                if (iface != null) {
                    out.writeStrongBinder(iface.asBinder());
                } else {
                    out.writeStrongBinder(null);
                }
                break;
            }
            case 5:
            {
                Parcel out = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];
                if (parcelable != null) {
                    out.writeInt(1);
                    parcelable.writeToParcel(out, 0);
                } else {
                    out.writeInt(0);
                }
            }
        }
        return null;
    }

}
