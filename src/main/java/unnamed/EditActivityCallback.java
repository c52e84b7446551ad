/*
 * Item-chosen callback that relays a picker selection back to the EditActivityActivity it was
 * built with. onItemChosen packs position, item and view behind a code. The handler then forwards
 * them, together with the stored activity, to that activity's static dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.trackers.activity.EditActivityActivity;

import runtime.DispatchKey;

public final class EditActivityCallback implements SingleChoiceDialog.OnItemChosenListener {
    public final EditActivityActivity activity;

    public EditActivityCallback(EditActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleAction(i, args);
    }

    @Override
    public final void onItemChosen(int position, Object item, View view) {
        handleAction(176673, position, item, view);
    }

    /**
     * Does nothing and returns null unless the code leaves the matching remainder.
     */
    private Object handleAction(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 298:
                int position = (Integer) please[0];
                Object item = please[1];
                View view = (View) please[2];
                EditActivityActivity.dispatchStatic(12762, activity, position, item, view);
                break;
        }
        return null;
    }
}
