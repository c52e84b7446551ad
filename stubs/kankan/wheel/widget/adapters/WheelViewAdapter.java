// Stand-in for the android-wheel library's WheelViewAdapter: the items that a WheelView shows.
package kankan.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /** The view of the item at the index, reusing convertView when it is not null. */
    View getView(int index, View convertView, ViewGroup parent);

    /** The view shown in place of an item beyond either end of a wheel that is not cyclic. */
    View getHeaderView(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
