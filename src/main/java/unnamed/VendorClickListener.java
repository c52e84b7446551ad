/*
 * Captures an adapter, a connection flag and vendor data when it is built. On a click it passes
 * all three, together with the clicked view, to a static action on the adapter class. onClick goes
 * through handleClick, whose case is chosen by id modulo a divisor computed at run time, so other
 * ids do nothing.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.marketplace.MarketPlaceProvidersActivity;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;

public final class VendorClickListener implements android.view.View.OnClickListener {

    public final MarketPlaceProvidersActivity.VendorAdapter provider;
    /**
     * Final and set in the constructor, so each click forwards the state captured at creation, not
     * any state current at click time.
     */
    public final boolean connected;
    public final VendorInfoResponseData vendor;


    public VendorClickListener(MarketPlaceProvidersActivity.VendorAdapter vendorAdapter, boolean flag, VendorInfoResponseData vendordata) {
        provider = vendorAdapter;
        connected = flag;
        vendor = vendordata;
    }

    private Object handleClick(int id, Object... param) {
        switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1398:
                android.view.View view = (android.view.View) param[0];
                MarketPlaceProvidersActivity.VendorAdapter vendorAdapter = provider;
                // Passes the arguments in the order adapter, flag, vendor, view.
                MarketPlaceProvidersActivity.VendorAdapter.dispatchStaticAdapterAction(159377, vendorAdapter, connected, vendor, view);
                break;
        }
        return  null;
    }

    public Object dispatch(int id, Object... param) {
        return handleClick(id, param);
    }

    public final void onClick(android.view.View view) {
        handleClick(124648, new Object[]{view});
    }
}
