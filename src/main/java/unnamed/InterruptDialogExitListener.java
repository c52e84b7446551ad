package unnamed;

import android.view.View;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

/** The exit button of the interruption dialog: leaves the call. */
public final class InterruptDialogExitListener implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public InterruptDialogExitListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TelevisitCallActivity.accessActivityField(2187, activity, view);
    }
}
