/*
 * Turns a Status into an ApiException by passing params[0] to
 * StatusExceptionFactory.dispatchStatic when the reduced opcode is 283; other opcodes return null.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class StatusToApiException implements Dispatcher {

    @Override
    public Object dispatch(int opcode, Object... params) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            default:
                return null;

            case 283:
                return (ApiException) StatusExceptionFactory.dispatchStatic(0x0000639d,
                        (Status) params[0]);
        }
    }

}
