package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.HomeDashboardFragment;

import app.reflect.MersenneRandom;

/** Click on the dashboard's dial while it is shown: the dashboard expands its panel. */
public final class ViewClickDelegate implements View.OnClickListener {

    public final HomeDashboardFragment owner;

    public ViewClickDelegate(HomeDashboardFragment f) {
        owner = f;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(75773, v);
    }

    private Object dispatchClick(int opcode, Object... args) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1398: {
                View v = (View) args[0];
                HomeDashboardFragment.dispatchStatic(108533, owner, v);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
