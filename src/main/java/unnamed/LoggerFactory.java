/*
 * Singleton factory that creates LoggerBackend instances wrapping java.util.logging loggers and
 * builds the text for its own toString. The static getInstance hands out the shared instance for
 * one reduced key, while dispatch and toString run the private create switch.
 */
package unnamed;

import java.util.logging.Logger;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public final class LoggerFactory extends AbstractLoggerFactory {
    /**
     * The shared instance is created when the class loads, and getInstance returns it.
     */
    public static final AbstractLoggerFactory instance = new LoggerFactory();

    private Object create(int taskId, Object... params) {
        int identifier = taskId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (identifier) {
            case 1:
                // Replacing '$' with '.' turns a nested class name such as Outer$Inner into
                // Outer.Inner, so nested classes log under dotted names.
                return new LoggerBackend(Logger.getLogger(((String) params[0]).replace('$', '.')));
            case 2011:
                // Two keys are drawn from PcgRandom. Each character is decoded after subtracting
                // (index * key) XOR value, so the shift differs at every position.
                short value = (short) (PcgRandom.getIntValue() ^ 0xffffb3fd);
                short key = (short) (PcgRandom.getIntValue() ^ 0xffffcaf9);
                int[] result = new int["".length()];
                int index = "".length();
                CharCursor cursor = new CharCursor("");
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 selector = Codec2.select(ch);
                    int code = selector.offset(ch);
                    result[index] = selector.decode(code - ((index * key) ^ value));
                    index = index + 1;
                }
                return new String(result, 0, index);
        }
        return null;
    }

    public static Object getInstance(int key, Object... params) {
        // Only the reduced key 5 returns the instance; every other key gives null.
        int opcode = key % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (opcode) {
            case 5:
                return instance;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int task, Object... params) {
        return create(task, params);
    }

    @Override
    public String toString() {
        return (String) create(203886);
    }
}
