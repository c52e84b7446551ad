/*
 * Abstract base for a logger whose public dispatch hands an opcode and argument array to a private
 * switch. The branch is picked by the opcode's remainder against 0x711ae01c XOR
 * MersenneRandom.randomInt().
 */
package unnamed;

import com.google.common.flogger.context.Tags;

import java.util.logging.Level;

import app.reflect.MersenneRandom;

public abstract class AbstractLogger {

    private Object resolveLogger(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Returns whatever LogContextHolder's static dispatcher yields for this opcode,
                // cast to LogContextHolder.
                return (LogContextHolder) LogContextHolder.dispatchStatic(148760);
            case 2:
                return Tags.c();
            case 3:
                String msg = (String) args[0];
                Level level = (Level) args[1];
                boolean enabled = (Boolean) args[2];
                return false;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return this.resolveLogger(opcode, args);
    }
}
