/*
 * A list adapter that forwards every Adapter query and every observer registration to the
 * ListAdapter it wraps. Each public override calls the private delegate with a fixed integer code
 * and boxed arguments. delegate reduces the code, makes the matching call on wrappedAdapter and
 * boxes the result, which the override then unboxes. getView is not provided here, so concrete
 * subclasses must supply it.
 */
package unnamed;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import app.reflect.MersenneRandom;

public abstract class WrappedListAdapter extends BaseAdapter implements WrapperListAdapter {
    /**
     * Public and non-final, so the wrapped adapter can be replaced. Every forwarded call reads the
     * field fresh, and a null value makes each call throw NullPointerException.
     */
    public ListAdapter wrappedAdapter;

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return delegate(147541, Integer.valueOf(i));
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The cast unboxes delegate's Long. If the code reaches no case, delegate returns null and
        // unboxing throws NullPointerException; this holds for every unboxing override here.
        return ((Long) delegate(96544, Integer.valueOf(i))).longValue();
    }

    public WrappedListAdapter(ListAdapter listAdapter) {
        this.wrappedAdapter = listAdapter;
    }

    @Override // android.widget.WrapperListAdapter
    public ListAdapter getWrappedAdapter() {
        return (ListAdapter) delegate(47801);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return ((Integer) delegate(183589)).intValue();
    }

    @Override // android.widget.Adapter
    public int getViewTypeCount() {
        return ((Integer) delegate(28669)).intValue();
    }

    @Override // android.widget.Adapter
    public int getItemViewType(int i) {
        return ((Integer) delegate(128420, Integer.valueOf(i))).intValue();
    }

    @Override // android.widget.BaseAdapter
    public boolean hasStableIds() {
        return ((Boolean) delegate(113703)).booleanValue();
    }

    @Override // android.widget.Adapter
    public boolean isEmpty() {
        return ((Boolean) delegate(20280)).booleanValue();
    }

    @Override // android.widget.Adapter
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers are registered on the wrapped adapter, not on this BaseAdapter. As a result,
        // calling notifyDataSetChanged on this wrapper notifies none of them; only changes in the
        // wrapped adapter reach them.
        delegate(37839, dataSetObserver);
    }

    @Override // android.widget.Adapter
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        // Must reach the same wrapped adapter the observer was registered on. If wrappedAdapter is
        // replaced in between, the observer stays registered on the old adapter.
        delegate(163544, dataSetObserver);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter, android.widget.ListAdapter
    public boolean areAllItemsEnabled() {
        return ((Boolean) delegate(121525)).booleanValue();
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public boolean isEnabled(int i) {
        return ((Boolean) delegate(147782, Integer.valueOf(i))).booleanValue();
    }

    /**
     * Position arguments arrive boxed in args[0]. Each case maps to one ListAdapter method and
     * boxes its result, so a single Object return type serves every override.
     */
    private Object delegate(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 400:
                return Boolean.valueOf(this.wrappedAdapter.areAllItemsEnabled());
            case 839:
                return Integer.valueOf(this.wrappedAdapter.getCount());
            case 916:
                int i = ((Integer) args[0]).intValue();
                return this.wrappedAdapter.getItem(i);
            case 919:
                int i2 = ((Integer) args[0]).intValue();
                return Long.valueOf(this.wrappedAdapter.getItemId(i2));
            case 920:
                int i3 = ((Integer) args[0]).intValue();
                return Integer.valueOf(this.wrappedAdapter.getItemViewType(i3));
            case 1044:
                return Integer.valueOf(this.wrappedAdapter.getViewTypeCount());
            case 1051:
                // Returns the wrapped adapter itself, not a copy.
                return this.wrappedAdapter;
            case 1078:
                return Boolean.valueOf(this.wrappedAdapter.hasStableIds());
            case 1155:
                return Boolean.valueOf(this.wrappedAdapter.isEmpty());
            case 1157:
                int i4 = ((Integer) args[0]).intValue();
                return Boolean.valueOf(this.wrappedAdapter.isEnabled(i4));
            case 1714:
                DataSetObserver dataSetObserver = (DataSetObserver) args[0];
                this.wrappedAdapter.registerDataSetObserver(dataSetObserver);
                return null;
            case 2044:
                DataSetObserver dataSetObserver2 = (DataSetObserver) args[0];
                this.wrappedAdapter.unregisterDataSetObserver(dataSetObserver2);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return delegate(i, args);
    }
}
