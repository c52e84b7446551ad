/*
 * Forwards a view click to AccountOwnershipAlert.dispatchClick, passing the held alert and the
 * clicked view, when the reduced opcode in dispatch is 1398.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.AccountOwnershipAlert;

public final class AccountAlertClickListener implements View.OnClickListener {

    public final AccountOwnershipAlert alert;

    public AccountAlertClickListener(AccountOwnershipAlert a) { alert = a; }

    @Override
    public final void onClick(View view) {
        dispatch(0x0002081c, view);
    }

    public Object dispatch(int opcode, Object... params) {
        // Which case matches depends on the random int XORed into the divisor; a zero divisor
        // throws ArithmeticException.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398: {
                View view = (View) params[0];
                AccountOwnershipAlert.dispatchClick(0x00016d40, alert, view);
                break;
            }

            default:
                break;
        }

        return null;
    }

}
