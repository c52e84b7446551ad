/*
 * Passes a switch change on the fingerprint settings screen to SettingsFingerPrintAbout's static
 * dispatcher. onCheckedChanged hands the button and the new checked state to handle, whose
 * matching case sends them along with the held activity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healow.settings.SettingsFingerPrintAbout;

import app.reflect.MersenneRandom;

public final class FingerPrintCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFingerPrintAbout activity;

    public FingerPrintCheckListener(SettingsFingerPrintAbout settingsFingerPrintAbout) {
        this.activity = settingsFingerPrintAbout;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1392:
                SettingsFingerPrintAbout.staticDispatch(159377, this.activity, (CompoundButton) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The boolean is boxed here, and handle casts it back to Boolean in that position.
        handle(167142, compoundButton, z);
    }
}
