/*
 * Runnable holding a HomeTourFragment, a PatientActivity and a View; run passes a fixed opcode to
 * runTask, whose matching case hands all three to HomeTourFragment.newInstanceOrBind, while every
 * other reduced value does nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.PatientActivity;

import app.reflect.MersenneRandom;

public final class PatientViewTask implements Runnable
{
	public final HomeTourFragment presenter;
	public final PatientActivity view;
	public final View targetView;

	public PatientViewTask(HomeTourFragment presenter, PatientActivity view, View targetView)
	{
		this.presenter = presenter;
		this.view = view;
		this.targetView = targetView;
	}

	@Override
	public final void run()
	{
		runTask(188776);
	}

	private Object runTask(int opcode, Object... args)
	{
		switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
		{
			case 1776:
				HomeTourFragment.newInstanceOrBind(8503, presenter, view, targetView);
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int opcode, Object... args)
	{
		return runTask(opcode, args);
	}
}
