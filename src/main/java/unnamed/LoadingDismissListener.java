/*
 * Dismiss listener for the loading dialog. When the dialog closes, the handler finds the progress
 * image in the dialog stored at construction and stops its frame animation.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.cynelix.healow.ae.R;

import runtime.DispatchKey;

/**
 * A listener to stop the animation for the loading progress wheel
 * when the dialog is dismissed.
 */
public class LoadingDismissListener implements DialogInterface.OnDismissListener {

    /**
     * The dialog whose views are searched; the dialog passed to onDismiss is not used for the
     * lookup.
     */
    public final Dialog dialog;

    public LoadingDismissListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        stopLoadingAnimation(56675, dialog);
    }

    public Object dispatch(int i, Object... args) {
        return stopLoadingAnimation(i, args);
    }

    /**
     * Needs imgLoadingAnim present with an AnimationDrawable, or the lookup or cast fails. Runs
     * only on the matching remainder.
     */
    private Object stopLoadingAnimation(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1425:
                DialogInterface dialog = (DialogInterface) please[0];
                final ImageView imgLoadingAnim =
                        (ImageView) this.dialog.findViewById(R.id.imgLoadingAnim);
                ((AnimationDrawable) imgLoadingAnim.getDrawable()).stop();
                break;
        }
        return null;
    }
}
