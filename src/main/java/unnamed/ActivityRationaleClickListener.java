package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import app.reflect.MersenneRandom;

// Button of the dialog that tells an activity why the location permissions are asked for.
public final class ActivityRationaleClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permissions;
    public final DialogInterface.OnClickListener listener;

    public ActivityRationaleClickListener(Activity activity, String[] permissions, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                LocationHelper.dispatchStatic(93509, this.activity, this.permissions, this.listener,
                        (DialogInterface) args[0], ((Integer) args[1]).intValue());
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(1397, dialog, which);
    }
}
