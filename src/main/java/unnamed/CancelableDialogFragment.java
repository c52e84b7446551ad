/*
 * Wraps a caller-supplied Dialog in a DialogFragment and relays its cancellation to a separately
 * held listener. The static create factory checks the dialog, strips its cancel and dismiss
 * listeners and stores the dialog and listener on a new fragment. Afterwards show and onCancel
 * route through the private handleEvent switch, and onCreateDialog hands the stored dialog back to
 * the framework.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

/**
 * Dialog fragment that wraps up the given dialog.
 */
public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Expects args[0] as the Dialog and args[1] as an OnCancelListener, which may be null; any
     * branch other than the one building the fragment returns null.
     */
    public static Object create(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                Dialog d = (Dialog) args[0];
                DialogInterface.OnCancelListener dismiss = (DialogInterface.OnCancelListener) args[1];

                CancelableDialogFragment cdf = new CancelableDialogFragment();
                // Builds the check message one character at a time through Codec2, shifting each
                // value by twice the key plus its position.
                short key = (short) (RandomSource.randomInt() ^ 0xffff869f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                    count++;
                }
                // The dialog passes through Preconditions4.check with that message, and the
                // returned object, cast to Dialog, is what the fragment keeps.
                Dialog checked = (Dialog) Preconditions4.check(119012, d, new String(codes, 0, count));
                // Clearing these means the dialog no longer reports to earlier listeners;
                // cancellation reaches the caller only through onCancel forwarding to
                // cancelListener.
                checked.setOnCancelListener(null);
                checked.setOnDismissListener(null);
                cdf.dialog = checked;
                if (dismiss != null) {
                    cdf.cancelListener = dismiss;
                }
                return cdf;
        }
        return null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        handleEvent(85004, manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleEvent(88514, dialog);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                FragmentManager manager = (FragmentManager) args[0];
                String tag = (String) args[1];
                super.show(manager, tag);
                return null;
            case 1389:
                DialogInterface dialog = (DialogInterface) args[0];
                // With no listener supplied at create time, a cancel is absorbed here without
                // effect.
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
                return null;
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // No wrapped dialog, so the fragment must not try to show one
            setShowsDialog(false);
        }
        return dialog;
    }
}
