/*
 * Forwards view clicks to a static method of the appointment booking request activity it was
 * created with.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class ViewClickListener implements View.OnClickListener {

    public final OaAppointmentBookRequestActivity activity;

    public ViewClickListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int operation, Object... args) {
        View view;
        // Only remainder 1398 acts, passing the activity and the clicked view on; other codes
        // return null.
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 1398:
                view = (View) args[0];
                OaAppointmentBookRequestActivity.dispatchStatic(125444, activity, view);
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void onClick(View view) {
        // Every onClick goes through the dispatcher with a fixed code.
        dispatch(179898, view);
    }
}
