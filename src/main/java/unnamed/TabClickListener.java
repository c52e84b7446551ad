/*
 * Click handler for one tab, holding its tab strip and index and sending each click through a
 * keyed dispatcher that may pass them, with the view, to the strip's uE method.
 */
package unnamed;

import android.view.View;

import com.astuetz.PagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
    public final int position;
    public final PagerSlidingTabStrip tabStrip;

    public TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    // Selects the action by the key reduced against a runtime-computed modulus.
    private Object handleCall(int key, Object... args) {
        // The modulus depends on a salt read at runtime, so which case a key reaches is only known
        // then; any other key returns null.
        switch (key % (0x711ae01c ^ DispatchKey.instance.salt())) {
            case 1398:
                {
                    View view = (View) args[0];
                    PagerSlidingTabStrip.uE(72297, tabStrip, position, view);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object call(int key, Object... args) {
        return handleCall(key, args);
    }

    @Override
    public final void onClick(View v) {
        // The dispatcher's result is discarded.
        handleCall(203273, v);
    }
}
