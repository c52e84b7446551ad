package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public final class ItemClickListener2 implements  View.OnClickListener{

    public final MarketPlaceFragment.DeviceAdapter holder;
    public final MarketPlaceFragment.DeviceViewHolder item;
    public final int position;

    public ItemClickListener2(MarketPlaceFragment.DeviceAdapter holder, MarketPlaceFragment.DeviceViewHolder item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    private Object dispatch(int selector, Object... args) {
        switch ((selector) % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398 :
                View view = (View) (args[0]);
                MarketPlaceFragment.DeviceAdapter.dispatchStatic(95631, holder, item, position, view);
                break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void onClick(View view) {
        dispatch(203273, view);
    }
}
