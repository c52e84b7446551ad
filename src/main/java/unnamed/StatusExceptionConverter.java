/*
 * Converts a Google Play services Status into an ApiException by delegating to
 * StatusExceptionFactory, reached through ResultConversion.Invoker.invoke.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusExceptionConverter implements ResultConversion.Invoker {
    public StatusExceptionConverter() {
        super();
    }

    private Object dispatch(int opcode, Object... args) {
        // Only remainder 273 converts args[0], and any other opcode returns null.
        if(opcode % (0x711AE01C ^ MersenneRandom.randomInt()) == 273) {
            return (ApiException)StatusExceptionFactory.dispatch(25501, (Status)args[0]);
        }

        return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
