package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.FingerPrintUseActivity;

// "Turn on" on the fingerprint offer after login: the screen enables fingerprint unlock.
public final class TurnOnTouchIdClickListener implements View.OnClickListener {
    public final FingerPrintUseActivity activity;

    public TurnOnTouchIdClickListener(FingerPrintUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.handleClick(131023, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleClick(opcode, args);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View v = (View) args[0];
                FingerPrintUseActivity.dispatchStatic(104129, activity, v);
                return null;
        }
        return null;
    }
}
