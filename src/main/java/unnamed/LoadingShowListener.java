/*
 * Show listener for the loading dialog that starts the progress image's frame animation once the
 * dialog appears; it is the counterpart of LoadingDismissListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.cynelix.healow.ae.R;

import runtime.DispatchKey;

/**
 * A listener to start animation for the loading progress wheel
 * once the dialog is shown.
 */
public class LoadingShowListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public LoadingShowListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        startLoadingAnimation(95041, dialog);
    }

    public Object dispatch(int i, Object... args) {
        return startLoadingAnimation(i, args);
    }

    /**
     * Starting here rather than when the dialog is built means the image is already in a shown
     * window when start() runs. The lookup uses the stored dialog, and the drawable must be an
     * AnimationDrawable or the cast throws.
     */
    private Object startLoadingAnimation(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1541:
                DialogInterface dialog = (DialogInterface) please[0];
                final ImageView imgLoadingAnim =
                        (ImageView) this.dialog.findViewById(R.id.imgLoadingAnim);
                final AnimationDrawable anim = (AnimationDrawable) imgLoadingAnim.getDrawable();
                anim.start();
                break;
        }
        return null;
    }
}
