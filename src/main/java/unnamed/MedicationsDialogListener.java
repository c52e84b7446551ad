/*
 * Dialog click listener tied to one MedicationsEditActivity. onClick passes the dialog and the
 * clicked button index to dispatchImpl. On a matching remainder, dispatchImpl forwards both, with
 * the activity, to MedicationsEditActivity.dispatchDialogAction. Every path returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.medication.MedicationsEditActivity;

import app.reflect.MersenneRandom;

public final class MedicationsDialogListener implements DialogInterface.OnClickListener 
{
	public final MedicationsEditActivity activity;
	
	private Object dispatchImpl(int i, Object... os) 
	{
		switch(i % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 1397:
			{
				DialogInterface dialogInterface = (DialogInterface) os[0];
	            int which = (Integer) os[1];
	            MedicationsEditActivity.dispatchDialogAction(131763, activity, dialogInterface, which);
	            return null;
			}
		}
		
		return null;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dispatchImpl(150147, dialogInterface, i);
	}
	
	public Object dispatch(int i, Object... os) {
		return dispatchImpl(i, os);
	}
	
	public MedicationsDialogListener(MedicationsEditActivity medicationsEditActivity) {
        // The listener keeps a reference to the activity for as long as the listener lives.
        this.activity = medicationsEditActivity;
    }
}
