package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.EnvironmentSelectionActivity;

import app.reflect.MersenneRandom;

// Cancel button of the delete-environment dialog.
public final class DismissListener implements DialogInterface.OnClickListener {

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                EnvironmentSelectionActivity.EnvironmentAdapter.forwardDismiss((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(1397, dialog, which);
    }
}
