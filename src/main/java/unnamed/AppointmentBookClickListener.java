/*
 * Click listener that hands each click on a view back to an OaAppointmentBookRequestActivity. A
 * click goes from onClick into this object's dispatch, whose one non-default branch calls the
 * activity's static dispatchStatic with the held activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class AppointmentBookClickListener implements View.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public Object dispatch(int i, Object... args) {
        // The branch comes from the code taken modulo 1897586716 XOR a MersenneRandom value, so
        // which case runs depends on that runtime value and not on the literal alone.
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1398:
                OaAppointmentBookRequestActivity.dispatchStatic(78688, this.activity, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public AppointmentBookClickListener(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity) {
        this.activity = oaAppointmentBookRequestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(65148, view);
    }
}
