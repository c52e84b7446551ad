/*
 * A click listener that hands every click on its view to the OaAppointmentBookRequestActivity it
 * was built with. onClick wraps the clicked view in an argument array, and the internal dispatcher
 * forwards it to the activity's static dispatcher together with the stored activity.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class AppointmentClickListener3 implements View.OnClickListener {
    /**
     * The activity that receives each click; it is set once in the constructor and never replaced.
     */
    public final OaAppointmentBookRequestActivity activity;

    public AppointmentClickListener3(OaAppointmentBookRequestActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        // The view travels as the only element of the argument array, so the handler reads it back
        // from index 0.
        dispatch(182023, new Object[]{view});
    }

    private Object onClickInternal(int i, Object... objArr) {
        View view;
        // The case is picked from the remainder of the code modulo a value mixed with
        // MersenneRandom.randomInt(); any remainder other than 1398 does nothing and returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                view = (View) objArr[0];
                // The activity instance is passed explicitly because the target is a static
                // method.
                OaAppointmentBookRequestActivity.dispatchStatic(78690, this.activity, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return onClickInternal(i, objArr);
    }
}
