/*
 * Service object that finds the code calling into a given class by inspecting the stack trace of a
 * fresh Throwable. resolveCaller switches on the code reduced modulo a key from
 * MersenneRandom.randomInt(). Remainder 1 wraps a stack frame, remainder 2 returns a caller's
 * class name, and remainder 2011 builds a decoded string. getInstance returns the shared INSTANCE
 * on remainder 6, and toString also goes through resolveCaller.
 */
package unnamed;

import app.reflect.BinaryUtils;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import runtime.TextCipher;

public final class CallerInfoProvider extends ServiceLocator.ServiceInterface {
    public static final ServiceLocator.ServiceInterface INSTANCE = new CallerInfoProvider();

    private Object resolveCaller(int policyId, Object... args) {
        Object obj = null;
        switch (policyId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Class caller = (Class) args[0];
                int offset = ((Integer) args[1]).intValue();
                // The Throwable is created here, so its trace starts inside this method. The
                // lookup is asked for one frame deeper than the offset the caller supplied.
                StackTraceElement frame = (StackTraceElement) CallerStackTraces.callerStackTrace(157252, caller, new Throwable(), offset + 1);
                if (frame != null) {
                    obj = new StackFrameWrapper(frame);
                } else {
                    // When no frame is found, the result is DescriptionBase.EMPTY instead of null,
                    // so this case never returns null.
                    obj = DescriptionBase.EMPTY;
                }
                return obj;
            case 2:
                Class caller2 = (Class) args[0];
                StackTraceElement frame2 = (StackTraceElement) CallerStackTraces.callerStackTrace(157252, caller2, new Throwable(), 1);
                if (frame2 != null) {
                    return frame2.getClassName();
                }
                // Unlike case 1, this case has no empty fallback. A missing frame throws
                // IllegalStateException, with the caller class name appended to the message.
                throw new IllegalStateException(TextCipher.decrypt("", (short) (PcgRandom.getIntValue() ^ 0xffffd9bb)) + caller2.getName());
            case 2011:
                return BinaryUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xfffffb52));
            default:
                // Any remainder without a case yields null.
                return null;
        }
    }

    public static Object getInstance(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                return INSTANCE;
        }
        return null;
    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return resolveCaller(operationCode, args);
    }

    @Override
    public String toString() {
        return (String) resolveCaller(118886);
    }
}
