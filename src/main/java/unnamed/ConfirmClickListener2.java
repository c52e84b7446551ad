/*
 * Bridges a view click to PatientInformationFragment, carrying the fragment and a
 * SingleChoiceDialog.OnItemChosenListener captured at construction. onClick feeds a fixed code
 * through handleClick, whose selected branch passes both stored values and the clicked view to
 * PatientInformationFragment.newInstance.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.PatientInformationFragment;

public final class ConfirmClickListener2 implements View.OnClickListener {

   public final PatientInformationFragment owner;

   public final SingleChoiceDialog.OnItemChosenListener callback;

   public ConfirmClickListener2(PatientInformationFragment owner, SingleChoiceDialog.OnItemChosenListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object handleClick(int i, Object... args) {
        // Branch selection uses the remainder of the code against a divisor mixed from
        // MersenneRandom at run time. Only remainder 1398 acts, and every path returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                // The value newInstance returns is discarded; only the call itself matters here.
                PatientInformationFragment.newInstance(163629, this.owner, this.callback, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(122523, view);
    }
}
