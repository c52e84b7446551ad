/*
 * Click listener that captures a provider-profile screen's context: the activity, a from and to
 * calendar, facility details, a layout and a facility name. On each click it passes all of them
 * plus the clicked view to ProviderProfileActivity's static keyed dispatcher.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import app.reflect.MersenneRandom;
import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

import java.util.Calendar;

public final class ProviderProfileClickListener implements View.OnClickListener {
    public final Calendar consultsFromDate;
    public final Calendar consultsToDate;
    public final FacilityDetails f1;
    public final String facilityName;
    public final RelativeLayout linearLayout;
    public final ProviderProfileActivity activity;

    /**
     * Stores the values as given, without copying, so later changes to the calendars show up in
     * clicks.
     */
    public ProviderProfileClickListener(ProviderProfileActivity providerProfileActivity, Calendar calendar, FacilityDetails facilityDetails, RelativeLayout relativeLayout, String str, Calendar calendar2) {
        this.activity = providerProfileActivity;
        this.consultsFromDate = calendar;
        this.f1 = facilityDetails;
        this.linearLayout = relativeLayout;
        this.facilityName = str;
        this.consultsToDate = calendar2;
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) objArr[0];
                // The clicked view is passed last, after the six captured values in constructor
                // order except the facility name sits before the to-date.
                ProviderProfileActivity.dispatchStatic(170048, this.activity, this.consultsFromDate, this.f1, this.linearLayout, this.facilityName, this.consultsToDate, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        // A key that does not reduce to 1398 makes the click a no-op.
        dispatchInternal(69398, view);
    }
}
