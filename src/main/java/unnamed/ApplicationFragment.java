/*
 * Looks up a string resource for an integer id and returns it. The application object comes from
 * HealowApplication's static dispatcher, and any other selected case returns null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.HealowApplication;

import app.reflect.MersenneRandom;

public class ApplicationFragment extends Fragment {
    private Object handle(int opcode, Object... args) {
        // The case is picked by the opcode modulo a divisor built from a fixed constant and
        // MersenneRandom.randomInt(), so the branch reached depends on that call as well as on the
        // opcode.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 14:
                int intValue = ((Integer) args[0]).intValue();
                return ((HealowApplication) HealowApplication.dispatchStatic(148799, new Object[0])).getResourceString(intValue);
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
