package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public abstract class CallbackStub2
extends BinderStub3
implements ServiceInterface2 {
    public static Object asInterface(int n2, Object... objectArray) {
        Object object;
        switch (n2 % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 2: {
                IBinder iBinder = (IBinder)objectArray[0];
                if (iBinder == null) {
                    object = null;
                    return object;
                }
                IInterface iInterface = iBinder.queryLocalInterface(IntegrityScanner.decodeString("", (short)(SeedMixer.newSeed() ^ 0xFFFF9AD2), (short)(SeedMixer.newSeed() ^ 0xFFFFB2A1)));
                return iInterface instanceof ServiceInterface2 ? (ServiceInterface2)iInterface : new BinderProxy4(iBinder);
            }
        }
        return null;
    }

    protected CallbackStub2() {
        super(null);
    }
}
