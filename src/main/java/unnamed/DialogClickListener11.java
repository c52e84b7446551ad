/*
 * Dialog click listener that passes each click to a static dispatch on UpcomingAppointmentsTask,
 * with the owning task, the dialog and the button index, so the task decides what the click does.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.HomeDashboardFragment.UpcomingAppointmentsTask;

import app.reflect.MersenneRandom;

public final class DialogClickListener11 implements DialogInterface.OnClickListener
{
	public final UpcomingAppointmentsTask owner;

	public DialogClickListener11(UpcomingAppointmentsTask owner)
	{
		this.owner = owner;
	}

	public Object dispatch(int i, Object... os)
	{
		// Only a matching remainder reaches onClick; os[1] must be an Integer, which is unboxed
		// into which.
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 1397:
				onClick((DialogInterface) os[0], (Integer) os[1]);
				return null;
			default:
				return null;
		}
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		UpcomingAppointmentsTask.dispatchStatic(14880, owner, dialog, which);
	}
}
