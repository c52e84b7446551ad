/*
 * Click listener that hides the parent fragment's chartCards view when the clicked view has the
 * cancel id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.reflect.MersenneRandom;

public class FragmentClickListener extends ApplicationFragment implements View.OnClickListener {
    private Object dispatchClick(int token, Object... args) {
        int operation = token % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (operation) {
            case 1398: {
                View view = (View) args[0];

                // Does nothing when there is no parent fragment or when its view has not been
                // created yet.
                Fragment callbackFragment = getParentFragment();
                if (callbackFragment == null) {
                    return null;
                }
                View fragmentView = callbackFragment.getView();
                if (fragmentView == null) {
                    return null;
                }

                // Clicks on any other view id are ignored.
                if (view.getId() == com.cynelix.healow.ae.R.id.cancel) {
                    View chartCards = fragmentView.findViewById(com.cynelix.healow.ae.R.id.chartCards);
                    chartCards.setVisibility(View.GONE);
                }

                return null;
            }
            case 3: {
                Activity host = (Activity) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            default:
                // Operations not matched here go to ApplicationFragment with the computed
                // remainder.
                return super.dispatch(operation, args);
        }
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchClick(token, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(141648, view);
    }
}
