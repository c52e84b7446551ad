/*
 * Pager adapter that supplies fragments cached by position and titles from a stored array. A
 * fragment request reuses the SparseArray entry or builds a fragment through route and caches it.
 * The title and count cases read titles, so the array must be set first; other codes go to
 * BasePagerAdapter's dispatch.
 */
package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.reflect.MersenneRandom;

public abstract class TitledFragmentAdapter extends BasePagerAdapter {
    /**
     * Keyed by position and kept for the adapter's lifetime, so each position builds its fragment
     * once; a null build is stored but still counts as a miss on the next request.
     */
    public final SparseArray fragments = new SparseArray();
    public String[] titles;

    public TitledFragmentAdapter(androidx.fragment.app.FragmentManager manager) {
        super(manager);
    }

    public Object dispatch(int i, Object... args) {
        Object obj = null;
        int code = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 2:
                int position = ((Integer) args[0]).intValue();
                Fragment fragment = (Fragment) this.fragments.get(position);
                if (fragment != null) {
                    return fragment;
                }
                // Create the fragment once and cache it by position.
                fragment = (Fragment) route(82878, Integer.valueOf(position));
                this.fragments.put(position, fragment);
                return fragment;
            case 4:
                this.titles = (String[]) args[0];
                return obj;
            case 11:
                // Throws if titles is unset or the position lies outside the array.
                return this.titles[((Integer) args[0]).intValue()];
            case 839:
                return Integer.valueOf(this.titles.length);
            default:
                // The superclass receives the code that has already been reduced, not the
                // original.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public int getCount() {
        // Unboxes the Integer count returned by dispatch; the count case reports the length of
        // titles.
        return ((Integer) dispatch(158089, new Object[0])).intValue();
    }

    // the same entry point under the name its callers use
    public Object route(int op, Object... args) {
        return invoke(op, args);
    }
}
