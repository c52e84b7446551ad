/*
 * A dialog button listener that passes the clicked dialog and button index through an opcode
 * switch to a static handler on OaAppointmentBookRequestActivity. Every branch returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

public final class OnClickHandler implements DialogInterface.OnClickListener {
    private Object handle(int opcode, Object... params) {
        int rnd = opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (rnd) {
            case 1397:
                Object o1 = params[0];
                Object o2 = params[1];
                DialogInterface o = (DialogInterface) o1;
                int i = ((Integer) o2).intValue();
                OaAppointmentBookRequestActivity.dispatchStatic(17048, o, i);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is boxed so both arguments fit the Object varargs; the handling branch unboxes it
        // back to int before forwarding.
        handle(107647, dialog, Integer.valueOf(which));
    }
}
