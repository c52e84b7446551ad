/*
 * Click listener that holds a login fragment and a dialog. Each click goes through a keyed
 * dispatcher whose one active case sends both objects and the clicked view to
 * LoginFragment.dispatchStatic.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.reflect.MersenneRandom;

public final class DialogClickListener4 implements View.OnClickListener {
  public final LoginFragment fragment;
  public final Dialog dialog;

  public DialogClickListener4(LoginFragment fragment, Dialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
  }

    /**
     * The key is taken modulo 0x711ae01c XOR a MersenneRandom value. Only a remainder of 1398 does
     * anything; any other remainder returns null.
     */
    private Object dispatch(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398: {
                View view = (View) args[0];
                LoginFragment.dispatchStatic(202040, fragment, dialog, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

  @Override
  public final void onClick(View view) {
      dispatch(177773, view);
  }
}
