/*
 * Click listener that stores a messages-fetch callback and three integers at construction, then
 * hands them to the callback's static dispatcher together with the clicked view. onClick and the
 * public dispatch method both go through handle. handle reduces the opcode modulo a value derived
 * at run time and forwards only when the reduced value is 1398. Any other reduced value returns
 * null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.PatientActivity;

import app.reflect.MersenneRandom;

public final class ActivityClickListener implements View.OnClickListener {
    public final PatientActivity.MessagesFetchCallback callback;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public ActivityClickListener(PatientActivity.MessagesFetchCallback messagesFetchCallback, int n, int n2, int n3) {
        this.callback = messagesFetchCallback;
        this.firstValue = n;
        this.secondValue = n2;
        this.thirdValue = n3;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                {
                    // args[0] must be a View. The callback and the three stored integers are
                    // passed in constructor order, followed by the view.
                    View view = (View) args[0];
                    PatientActivity.MessagesFetchCallback callback = this.callback;
                    int firstValue = this.firstValue;
                    int secondValue = this.secondValue;
                    int thirdValue = this.thirdValue;
                    ((PatientActivity.MessagesFetchCallback) null).dispatchStatic(46752, callback, firstValue, secondValue, thirdValue, view);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onClick(View view) {
        handle(205398, view);
    }
}
