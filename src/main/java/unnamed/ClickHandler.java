/*
 * Click listener that passes its adapter, its view holder and the clicked view to the adapter's
 * static dispatcher. onClick sends a fixed code through dispatchClick. Only remainder 1398
 * forwards the click; every other remainder does nothing and returns null.
 */
package unnamed;

import android.view.View;

/**
 * Forwards clicks to MarketPlaceFragment.DeviceAdapter together with its view holder.
 */
public final class ClickHandler implements View.OnClickListener {

    public final MarketPlaceFragment.DeviceAdapter holder;

    public final MarketPlaceFragment.DeviceViewHolder item;

    public ClickHandler(MarketPlaceFragment.DeviceAdapter holder,
                 MarketPlaceFragment.DeviceViewHolder item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(160773, v);
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1398:
                View v = (View) args[0];
                MarketPlaceFragment.DeviceAdapter.dispatchStatic(165755, holder, item, v);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
