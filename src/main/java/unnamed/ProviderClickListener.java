/*
 * Forwards a view click to ProviderProfileActivity's static selector together with the activity
 * and the FacilityDetails captured at construction, so each listener carries the facility it was
 * made for.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

import decoding.DispatchKey;

public final class ProviderClickListener implements View.OnClickListener {

    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;

    public ProviderClickListener(ProviderProfileActivity activity, FacilityDetails facility) {
        this.activity = activity;
        this.facility = facility;
    }

    /**
     * Only one case, picked after reducing the selector by a divisor from DispatchKey.key(),
     * forwards the click; any other selector returns null and the click does nothing.
     */
    private Object dispatch(int what, Object ... args) {
        switch (what % (0x711ae01c ^ DispatchKey.key())) {
            case 1398:
                dispatchOnClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int what, Object ... args) {
        return dispatch(what, args);
    }

    @Override
    public final void onClick(View view) {
        dispatch(60898, view);
    }

    private void dispatchOnClick(View view) {
        ProviderProfileActivity.dispatchStatic(133902, activity, facility, view);
    }

}
