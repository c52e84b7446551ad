package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import app.reflect.MersenneRandom;

// The base of the app's pager adapters: the library's PagerAdapter with the one entry point through which its
// subclasses hand over their pages, titles and refreshes.
public abstract class PagerAdapterBase extends PagerAdapter {

    public Object invoke(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // a page's title: none unless a subclass gives one
            case 11:
                return null;
            // the pages changed
            case 15:
                notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) invoke(10636, position);
    }
}
