package unnamed;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * The items of a wheel, with the opcode dispatch that its adapters route their calls through.
 */
public interface DataAdapter extends WheelViewAdapter {
    Object dispatch(int opcode, Object... args);
}
