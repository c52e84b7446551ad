/*
 * Forwards a click on a view to the appointment request activity's static dispatcher, passing
 * along the stored activity and the clicked view. Both onClick and dispatch go through a single
 * switch that is keyed by a seed.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class ActivityClickListener4 implements View.OnClickListener {

    public final OaAppointmentBookRequestActivity activity;

    public ActivityClickListener4(final OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object onClickDispatch(final int seed, final Object... args) {
        // The selector mixes the seed with MersenneRandom.randomInt(). Only the matching case
        // forwards the click; any other value returns null and does nothing.
        switch (seed % (0x711ae01c^MersenneRandom.randomInt())) {
            case 0x576:
                final View view = (View)args[0];
                OaAppointmentBookRequestActivity.dispatchStatic(180678, activity, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(final int seed, final Object... args) {
        return onClickDispatch(seed, args);
    }

    @Override
    public final void onClick(final View view) {
        onClickDispatch(205398, view);
    }
}
