/*
 * OpDispatcher that carries a practice list adapter. On the remainder 301, after reducing the code
 * modulo a key from MersenneRandom.randomInt(), it passes that adapter and the Bitmap in args[0]
 * to onImageLoaded. Every other code does nothing, and the result is always null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity;

import app.reflect.MersenneRandom;

public final class ProviderAvatarCallback implements OpDispatcher {
    public final AvailableAppointmentsProvidersActivity.PracticeListAdapter callback;

    public ProviderAvatarCallback(AvailableAppointmentsProvidersActivity.PracticeListAdapter practiceListAdapter) {
        this.callback = practiceListAdapter;
    }

    private Object handleBitmap(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 301:
                ((AvailableAppointmentsProvidersActivity.PracticeListAdapter) null).onImageLoaded(this.callback, (Bitmap) args[0]);
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return handleBitmap(operationCode, args);
    }
}
