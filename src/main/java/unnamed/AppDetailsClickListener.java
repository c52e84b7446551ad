/*
 * Click listener that pairs an account adapter with one AppDetails item. onClick passes a fixed
 * code and the clicked view into handleClick, which reduces the code modulo a key from
 * MersenneRandom.randomInt(). On remainder 1398 it hands the adapter, the item and the view to
 * AccountAdapter.handleStaticAdapterEvent. Other remainders do nothing, and the result is always
 * null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.pojo.accountactivity.AppDetails;
import com.cynelix.healow.settings.SettingsAccountActivityNew;

import app.reflect.MersenneRandom;

public final class AppDetailsClickListener implements View.OnClickListener {
    public final SettingsAccountActivityNew.AccountAdapter owner;
    public final AppDetails appDetails;

    /**
     * Both references are fixed at construction; the listener keeps no other state.
     */
    public AppDetailsClickListener(SettingsAccountActivityNew.AccountAdapter accountAdapter, AppDetails appDetails) {
        this.owner = accountAdapter;
        this.appDetails = appDetails;
    }

    private Object handleClick(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(72260, this.owner, this.appDetails, (View) args[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return handleClick(operationCode, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(150148, view);
    }
}
