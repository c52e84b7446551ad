/*
 * Declares an opcode-based dispatch entry alongside start, stop, running-state and dump
 * operations.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface Dispatcher13 {
    Object dispatch(int opcode, Object... args);

    void start();

    void stop();

    boolean isRunning();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
