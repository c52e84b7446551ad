/*
 * Relays a compound button's checked-state change to OaAppointmentBookRequestActivity's static
 * dispatcher, along with the activity held at construction. The change is routed through a private
 * switch keyed by a reduced operation number.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final OaAppointmentBookRequestActivity activity;

    public CheckedChangeAdapter(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity) {
        this.activity = oaAppointmentBookRequestActivity;
    }

    private Object checkedDispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1392:
                CompoundButton compoundButton = (CompoundButton) objArr[0];
                boolean checked = ((Boolean) objArr[1]).booleanValue();
                // The argument order is activity, then button, then the new checked state.
                OaAppointmentBookRequestActivity.dispatchStatic(131821, this.activity, compoundButton, checked);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return checkedDispatch(i, objArr);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The checked flag is boxed so it fits the Object argument array.
        checkedDispatch(150142, compoundButton, Boolean.valueOf(z));
    }
}
