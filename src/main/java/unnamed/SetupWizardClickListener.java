/*
 * Click listener tied to one InitialSetupWizard. onClick passes the clicked view and the wizard to
 * InitialSetupWizard.staticDispatch through a code-selected case. Other remainders do nothing and
 * return null.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.InitialSetupWizard;

public final class SetupWizardClickListener implements View.OnClickListener {
    public final InitialSetupWizard wizard;

    public SetupWizardClickListener(InitialSetupWizard wizard) {
        this.wizard = wizard;
    }

    private Object handleClick(int level, Object... arguments) {
        switch (level % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) arguments[0];
                InitialSetupWizard.staticDispatch(36160, new Object[] { wizard, view }
                );
                return null;
        }
        return null;
    }
    
    /**
     * Gives callers holding an integer code the same routing as a click.
     */
    public Object dispatch(int x, Object... arguments) {
        return handleClick(x,arguments);
    }

    @Override
    public final void onClick(View view) {
        handleClick(54523, new Object[] { view }
        );
    }
}
