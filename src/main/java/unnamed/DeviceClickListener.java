/*
 * Handles clicks for one linked-device row. It captures the adapter, row index, device name and
 * device type at construction. On click, it sends them with the clicked View to the adapter's
 * static dispatcher through a key-reduced operation code.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.settings.SettingsLinkedDevices;

public final class DeviceClickListener implements View.OnClickListener {

    public final SettingsLinkedDevices.DeviceAdapter owner;
    public final int index;
    public final String deviceName;
    public final int deviceType;

    public DeviceClickListener(SettingsLinkedDevices.DeviceAdapter owner, int index, String deviceName, int deviceType) {

        this.owner = owner;
        this.index = index;
        this.deviceName = deviceName;
        this.deviceType = deviceType;

    }

    @Override
    public final void onClick(View v) {
        // onClick always uses this fixed code. invoke exposes the same switch for any code, and
        // unmatched codes return null.
        handleClick(184148, v);
    }

    // The operation code is reduced by the runtime key before dispatch
    private Object handleClick(int opCode, Object... args) {
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 1398:

                View view = (View) args[0];

                // The captured row values come first and the view last, so the receiver gets this
                // row's data rather than the adapter's current state.
                SettingsLinkedDevices.DeviceAdapter.dispatchStatic(14877, owner, index, deviceName, deviceType, view);
                return null;
            default:

                return null;

        }
    }

    public Object invoke(int opCode, Object... args) {
        return handleClick(opCode, args);
    }
}
