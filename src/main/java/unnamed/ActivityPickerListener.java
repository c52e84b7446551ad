package unnamed;

import android.view.View;

import com.cynelix.healow.trackers.activity.AddActivityActivity;

import app.reflect.MersenneRandom;

/**
 * Hands the activity chosen in the list dialog to AddActivityActivity.
 */
public final class ActivityPickerListener implements SingleChoiceDialog.OnItemChosenListener {
    public final AddActivityActivity activity;

    public ActivityPickerListener(AddActivityActivity activity) {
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

    private Object handleAction(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 298:
                this.activity.onActivitySelected((Integer) args[0], args[1], (View) args[2]);
                break;
        }
        return null;
    }
}
