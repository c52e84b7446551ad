/*
 * Routes each click through an op-code dispatcher whose one handled case passes the held activity
 * and the clicked view to that activity class's static dispatcher.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import codec.DispatchKey;

final public class AppointmentClickListener implements View.OnClickListener {

    public final OaAppointmentBookRequestActivity activity;

    public AppointmentClickListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int op, Object... a) {
        switch (op % (0x711ae01c ^ DispatchKey.get())) {
            // This case falls through to the empty default, so both paths return null, and codes
            // that reduce to any other value ignore the click.
            case 1398:

                OaAppointmentBookRequestActivity.dispatchStatic(
                        155177, activity, (View) a[0]);

            default:
                break;
        }
        return null;
    }

    /**
     * Gives outside callers the same dispatcher entry that the click uses.
     */
    public Object invoke(int op, Object... args) {
        return dispatchClick(op, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(54523, view);
    }
}
