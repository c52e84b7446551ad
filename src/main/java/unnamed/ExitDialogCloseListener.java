package unnamed;

import android.view.View;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

/** The close image of the exit dialog: closes the dialog. */
public final class ExitDialogCloseListener implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public ExitDialogCloseListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TelevisitCallActivity.accessActivityField(2188, activity, view);
    }
}
