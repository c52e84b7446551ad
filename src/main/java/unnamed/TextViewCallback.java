/*
 * Relays a choice made in a single-choice dialog to PatientInformationFragment. onItemChosen boxes
 * the chosen index, item and view, and after a MersenneRandom-derived code reduction they reach a
 * branch that passes them on with the TextView given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.authentication.PatientInformationFragment;

import app.reflect.MersenneRandom;

public final class TextViewCallback implements SingleChoiceDialog.OnItemChosenListener {

    public final TextView textView;

    public TextViewCallback(TextView textView) {
        this.textView = textView;
    }

    private Object dispatchCallback(int n, Object... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 298:
                // The index is unboxed from args[0] and the view is cast from args[2], matching
                // the order in which onItemChosen packs them.
                PatientInformationFragment.newInstance(106252, this.textView, (int) objectArray[0], objectArray[1], (View) objectArray[2]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... object) {
        return this.dispatchCallback(i, object);
    }

    @Override
    public final void onItemChosen(int n, Object object, View view) {
        this.dispatchCallback(89548, n, object, view);
    }
}
