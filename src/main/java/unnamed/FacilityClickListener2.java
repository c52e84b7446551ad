/*
 * A click listener that sends each click to a static handler on ProviderProfileActivity, along
 * with the activity, facility, layout and text it was built with. onClick calls the private handle
 * with a fixed code, and handle selects its one case from the code's remainder modulo a value
 * based on MersenneRandom.randomInt().
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

public final class FacilityClickListener2
        implements View.OnClickListener {
    /**
     * All four fields are fixed at construction and passed on unchanged with every click, so one
     * listener serves exactly one facility row.
     */
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final RelativeLayout layout;
    public final String text;

    public FacilityClickListener2(ProviderProfileActivity activity, FacilityDetails facility, RelativeLayout layout, String text) {
        this.activity = activity;
        this.facility = facility;
        this.layout = layout;
        this.text = text;
    }

    private Object handle(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                return null;

            case 1398:

                // The clicked view is the last argument, after the four captured fields.
                ProviderProfileActivity.dispatchStatic(95651, activity, this.facility, layout, text, (View) paramVarArgs[0]);

                return null;
        }
    }

    public Object dispatch(int code, Object... objects) {
        return this.handle(code, objects);
    }

    @Override
    public final void onClick(View arg) {
        handle(31148, arg);
    }
}
