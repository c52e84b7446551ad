package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

/** The buttons of the camera and microphone permission dialog. */
public final class PermissionRetryListener implements DialogInterface.OnClickListener {
    public final TelevisitCallActivity activity;

    public PermissionRetryListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TelevisitCallActivity.accessActivityField(2185, activity, dialog, which);
    }
}
