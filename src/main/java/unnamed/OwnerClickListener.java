/*
 * Holds a LoginFragment and forwards each click, with the clicked view, to
 * LoginFragment.dispatchStatic under one fixed opcode.
 */
package unnamed;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final LoginFragment owner;

    public OwnerClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment.dispatchStatic(108539, owner, view);
    }
}
