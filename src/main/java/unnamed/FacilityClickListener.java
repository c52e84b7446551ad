/*
 * Keeps a provider profile screen, a layout, a text view, facility details and a string from
 * construction. On each click, it forwards them with the clicked view to
 * ProviderProfileActivity.dispatchStatic under one fixed opcode. All fields are final, so every
 * click passes the same captured objects.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

public final class FacilityClickListener implements android.view.View.OnClickListener {
    public final ProviderProfileActivity origin;
    public final RelativeLayout layout;
    public final TextView textView;
    public final FacilityDetails facilityDetails;
    public final String value;

    public FacilityClickListener(ProviderProfileActivity origin,
                                 RelativeLayout layout, TextView textView,
                                 FacilityDetails facilityDetails, String value) {
        this.origin = origin;
        this.layout = layout;
        this.textView = textView;
        this.facilityDetails = facilityDetails;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ProviderProfileActivity.dispatchStatic(125424, origin, layout, textView, facilityDetails, value, view);
    }

}
