/*
 * Keeps a fragment, an intent, a device name and a device record from construction. On a click it
 * passes them, with the clicked view, to MarketPlaceFragment.accessField. Both onClick and
 * dispatch go through dispatchClick, which reduces the selector by a remainder against a value
 * from MersenneRandom.randomInt(). It acts only on 1398 and returns null every time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.pojo.trackers.marketplace.MarketPlaceDeviceResponse;

public final class MarketPlaceClickListener implements View.OnClickListener {

    public final MarketPlaceFragment host;
    public final Intent intent;
    public final String deviceName;
    public final MarketPlaceDeviceResponse device;

    public MarketPlaceClickListener(MarketPlaceFragment host, Intent intent, String deviceName, MarketPlaceDeviceResponse device) {
        this.host = host;
        this.intent = intent;
        this.deviceName = deviceName;
        this.device = device;
    }

    private Object dispatchClick(int i, Object... o) {
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1398:
                View view = (View) o[0];
                MarketPlaceFragment.accessField(76508, this.host, this.intent, this.deviceName, this.device, view);
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... o) {
        return dispatchClick(i, o);
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(162898, v);
    }

}
