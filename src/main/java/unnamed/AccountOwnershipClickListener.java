package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.AccountOwnershipAlert;

import app.reflect.MersenneRandom;

public final class AccountOwnershipClickListener implements View.OnClickListener {

    public final AccountOwnershipAlert alert;

    public AccountOwnershipClickListener(AccountOwnershipAlert alert) {
        this.alert = alert;
    }

    private Object handleClick(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1398: {
            View view = (View) payload[0];
            AccountOwnershipAlert.dispatchClick(25503, alert, view);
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
        handleClick(158648, view);
    }
}
