/*
 * Dismiss listener that hands the dismissed dialog, along with the fragment and click listener it
 * was built with, to StorageHelper's static keyed dispatcher.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.reflect.MersenneRandom;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Fragment fragment;
    public final DialogInterface.OnClickListener onClickListener;

    public DialogDismissListener(Fragment fragment, DialogInterface.OnClickListener onClickListener) {
        this.fragment = fragment;
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dismissed dialog is the only argument passed on; the other two values come from
        // fields.
        dispatchInternal(109800, dialogInterface);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1425:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // Argument order is fragment, click listener, then dialog. The listener may be
                // whatever was passed to the constructor, including null.
                StorageHelper.dispatchStatic(112627, this.fragment, this.onClickListener, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
