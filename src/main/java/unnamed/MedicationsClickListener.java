/*
 * Click listener that holds an edit activity, a reminder entry and a view. On each click it
 * forwards all three, together with the clicked view, to
 * MedicationsEditActivity.dispatchDialogAction.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.medication.MedicationsEditActivity;

import app.reflect.Seeds;

public final class MedicationsClickListener implements View.OnClickListener {

    public final MedicationsEditActivity activity;
    public final ReminderEntry presenter;
    public final View view;


    public MedicationsClickListener(MedicationsEditActivity activity, ReminderEntry presenter, View view) {
        this.activity = activity;
        this.presenter = presenter;
        this.view = view;
    }
    private Object dispatchClick(int taskCode , Object... args) {
        switch (taskCode % (0x711ae01c ^ Seeds.seedInt()) )  {case  1398:
            View v =(View)args[0];
            // The stored view and the clicked view v are passed as separate arguments, so the
            // handler receives both even when they differ.
            MedicationsEditActivity.dispatchDialogAction(102011, activity,presenter,this.view,v);
            return null;
        }
        return null;
    }
    public Object dispatch(int taskCode , Object... args){
        return   dispatchClick(taskCode, args);
    }
    @Override
    public final void onClick(View v) {

        dispatchClick(184148,v);
    }
}
