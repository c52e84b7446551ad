package unnamed;

import android.os.IInterface;

public interface RemoteCallable extends IInterface {
    Object invoke(int selector, Object... args);
}
