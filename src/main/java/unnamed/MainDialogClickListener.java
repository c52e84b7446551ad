/*
 * Forwards dialog button clicks to MainActivity. onClick and invoke both feed handleClick, which,
 * for its matching id remainder, passes the stored activity, the dialog and the button index to
 * MainActivity.dispatchStatic.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.MainActivity;

import app.reflect.MersenneRandom;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept for the listener's lifetime so the click can be passed to this activity.
     */
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int id, Object... data) {
        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 1397:
                DialogInterface dialogInterface = (DialogInterface) data[0];
                int i = (int) data[1];
                MainActivity.dispatchStatic(197639, activity, dialogInterface, i);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        handleClick(199022, dialogInterface, i);
    }

    public Object invoke(int fake_method, Object...args) {
        return handleClick(fake_method, args);
    }
}
