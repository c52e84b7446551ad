/*
 * Forwards item clicks from an AdapterView to MyChartFragment.dispatchStatic, passing the target
 * fragment with the adapter view, the clicked view, the position and the row id. onItemClick packs
 * its arguments into the varargs array, and handle unpacks them in the same order.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import app.reflect.MersenneRandom;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final MyChartFragment target;

    public ItemClickListener(MyChartFragment fragment) {
        this.target = fragment;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1463:
                {
                    // These casts depend on onItemClick's order and boxing: position arrives as an
                    // Integer and id as a Long, so a caller of dispatch that passes an int for the
                    // id gets a ClassCastException here.
                    AdapterView adapterView = (AdapterView) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];
                    long id = (Long) args[3];
                    MyChartFragment.dispatchStatic(178640, target, adapterView, view, position, id);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The fixed code goes through the same modulo selection as any external dispatch call.
        handle(139588, adapterView, view, i, j);
    }
}
