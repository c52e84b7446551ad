/*
 * Android IInterface type that exposes a single entry point taking an opcode and its arguments.
 */
package unnamed;

import android.os.IInterface;

public interface Dispatcher6 extends IInterface {
    Object dispatch(int opcode, Object... args);
}
