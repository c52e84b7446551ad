package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import java.util.List;

import app.reflect.MersenneRandom;

public final class ApptCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final List items;

    public ApptCheckedListener(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity, List list) {
        this.activity = oaAppointmentBookRequestActivity;
        this.items = list;
    }

    public final OaAppointmentBookRequestActivity activity;

    private Object handleCheckedChange(int n, Object... objectArray) {
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1392: {
                CompoundButton compoundButton = (CompoundButton)objectArray[0];
                boolean bl2 = (Boolean)objectArray[1];
                OaAppointmentBookRequestActivity.dispatchStatic(114800, new Object[]{this.activity, this.items, compoundButton, bl2});
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.handleCheckedChange(n, objectArray);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl2) {
        this.handleCheckedChange(16267, new Object[]{compoundButton, bl2});
    }
}
