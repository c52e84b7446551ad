/*
 * Click listener for SettingsAccountActivityNew's account adapter. onClick sends the clicked view
 * through the dispatcher, whose matching case hands the captured adapter and the view to the
 * adapter's static event handler. Ids whose reduced remainder matches no case return null without
 * acting.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.settings.SettingsAccountActivityNew;

import decoder.SwitchKey;

public final class SettingsAccountClickListener implements View.OnClickListener {
    public final SettingsAccountActivityNew.AccountAdapter adapter;

    public SettingsAccountClickListener(SettingsAccountActivityNew.AccountAdapter adapter) {
        this.adapter = adapter;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 1398:
                {
                    View view = (View) args[0];
                    SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(163637, adapter, view);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(211773, view);
    }
}
