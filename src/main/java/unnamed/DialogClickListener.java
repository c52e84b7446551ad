/*
 * Turns a dialog click into a call to LocationHelper.route. The call passes the fragment, item
 * array and inner listener saved at construction, plus the clicked dialog and position. Both
 * onClick and the public dispatch go through one private switch.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.reflect.MersenneRandom;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final String[] items;
    public final DialogInterface.OnClickListener listener;

    public DialogClickListener(Fragment fragment, String[] classNames, DialogInterface.OnClickListener listener) {
        this.fragment = fragment;
        this.items = classNames;
        this.listener = listener;
    }

    private Object dispatch2(int eventId, Object... args) {
        // The branch is picked by the remainder of eventId divided by a value mixed with
        // MersenneRandom output. Which case runs therefore depends on that generator as well as on
        // the caller's id.
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 0x575:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                LocationHelper.route(0x255B4, this.fragment, this.items, this.listener, dialog, which);
                break;
        }
        return null;
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatch2(eventId, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch2(0x2F8D4, dialog, which);
    }
}
