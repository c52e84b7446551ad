/*
 * Binds one adapter row of an EnvironmentSelectionActivity list to a click handler. onClick sends
 * the clicked view through dispatch. When the reduced id leaves 1398, the adapter's forwardSelect
 * receives the adapter, the stored position and the view; other remainders ignore the click.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.EnvironmentSelectionActivity;

public final class SelectionClickListener implements View.OnClickListener
{
    public final EnvironmentSelectionActivity.EnvironmentAdapter owner;
    /**
     * Captured at construction, so the listener always reports the position it was created with.
     */
    public final int position;

    public SelectionClickListener(EnvironmentSelectionActivity.EnvironmentAdapter adapter, int position)
    {
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        dispatch(31148, view);
    }

    // Routes the call by its reduced message id.
    private Object handleClick(int messageid, Object... params) {
        switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) params[0];

                EnvironmentSelectionActivity.EnvironmentAdapter.forwardSelect(
                                owner, position, view);
                return null;
        }
        return null;
    }

    public Object dispatch(int messageid, Object... params) {
        return handleClick(messageid, params);
    }
}
