/*
 * Checks a task result. dispatch passes its code to checkResult, which reduces it by a modulus
 * derived from SeedSource. One case invokes the DispatchBase4 in args[0] and throws ApiException
 * when that call yields false; every other code returns null.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.reflect.MaskSource;
import app.reflect.PayloadUtil;
import app.reflect.SeedSource;

public final class ApiResultChecker implements TaskCallback {
    private Object checkResult(int code, Object... args) throws ApiException {
        switch (code % (0x711ae01c ^ SeedSource.value())) {
            case 286:
                if (!(Boolean) (Object) ((DispatchBase4) args[0]).invoke(138137)) {
                    // Status code 13 is the generic ERROR value of CommonStatusCodes.
                    throw new ApiException(new Status(13, PayloadUtil.decodeText("", (short) (MaskSource.value() ^ 0x35f7))));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) throws ApiException {
        return checkResult(code, args);
    }
}
