package unnamed;

import android.view.View;

import com.cynelix.healow.settings.SettingsAccountActivityNew;

import app.reflect.MersenneRandom;

public final class SettingsAccountClickListener2 implements View.OnClickListener {

    public final SettingsAccountActivityNew.AccountAdapter handler;

    public SettingsAccountClickListener2(
            SettingsAccountActivityNew.AccountAdapter handler) {
        this.handler = handler;
    }

    private Object handleClick(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1398: {
            View view = (View) payload[0];
            SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(
                    97761, handler, view);
            return null;
        }
        }
        return null;
    }

    public Object dispatch(int secretId, Object... payload) {
        return handleClick(secretId, payload);
    }

    @Override
    public final void onClick(View view) {
        handleClick(188398, view);
    }
}
