package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.HomeDashboardFragment;

/** The button of the location rationale dialog of the dashboard's upcoming appointments task. */
public final class LocationDialogListener implements DialogInterface.OnClickListener {

    public final HomeDashboardFragment.UpcomingAppointmentsTask task;

    public LocationDialogListener(HomeDashboardFragment.UpcomingAppointmentsTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeDashboardFragment.UpcomingAppointmentsTask.dispatchStatic(108380, task, dialog, which);
    }
}
