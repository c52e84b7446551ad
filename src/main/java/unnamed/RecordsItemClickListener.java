/*
 * An item-click listener for an AdapterView. It passes the adapter view, the clicked row view, the
 * position and the row id, together with the captured MyRecordsActivityNew2, to that activity's
 * static dispatcher. Position and id are boxed into the argument array and unboxed again before
 * forwarding.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cynelix.healow.modules.records.MyRecordsActivityNew2;

import app.reflect.MersenneRandom;

public final class RecordsItemClickListener implements AdapterView.OnItemClickListener {
    public final MyRecordsActivityNew2 recordsActivity;

    public RecordsItemClickListener(MyRecordsActivityNew2 recordsActivity) {
        this.recordsActivity = recordsActivity;
    }

    /**
     * Only remainder 1463 does any work. Its arguments must arrive as AdapterView, View, Integer
     * and Long in that order, or the casts throw ClassCastException.
     */
    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1463:
                {
                    AdapterView adapterView = (AdapterView) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];
                    long id = (Long) args[3];
                    MyRecordsActivityNew2.dispatchStatic(104131, recordsActivity, adapterView, view, position, id);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        handle(1463, adapterView, view, position, id);
    }
}
