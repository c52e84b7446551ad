package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.reflect.MersenneRandom;

// OK button of the dialog that asks for a screen lock on the device: it closes the dialog and opens the
// device's security settings, where the lock is set.
public class DevicePinDialogClickListener implements DialogInterface.OnClickListener {

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397: {
                DialogInterface dialog = (DialogInterface) args[0];
                dialog.dismiss();
                if (dialog instanceof Dialog) {
                    Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Dialog) dialog).getContext().startActivity(intent);
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(131022, dialog, which);
    }
}
