package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public abstract class StatusExceptionFactory {
    public static Object dispatchFactory(int code, Object... args) {
        // Each code reaches its case modulo a runtime key
        switch (code % (MersenneRandom.randomInt() ^ 0x711AE01C)) {
            case 1: {
                Status status = (Status) args[0];
                return status.e() ? new ResolvableApiException(status) : new ApiException(status);
            }
            default:
                return null;
        }
    }

}
