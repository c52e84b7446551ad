package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import app.reflect.MersenneRandom;

// Hands a failed location-settings check back to the LocationHelper that asked for it.
public final class FailureCallback implements OnFailureListener {

    public final LocationHelper helper;

    public FailureCallback(LocationHelper helper) {
        this.helper = helper;
    }

    private Object handleFailure(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                Exception e = (Exception) args[0];
                LocationHelper.dispatchStatic(140260, helper, e);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleFailure(code, args);
    }

    @Override
    public final void onFailure(Exception e) {
        handleFailure(93501, e);
    }
}
