package unnamed;

import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;

public final class StackFrameWrapper extends DescriptionBase {

    public final StackTraceElement element;

    public StackFrameWrapper(StackTraceElement frame) {
        this.element = (StackTraceElement) Preconditions3.check(108378, frame,
                ReflectionHelper.decryptString("",
                        (short) (KeyProvider.randomInt() ^ 0xffffd4ce)));
    }

    private Object handleCall(int secretId, Object... payload) {
        int op = secretId
                % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
        case 1:
            return element.getClassName();
        case 2:
            return element.getFileName();
        case 3:
            return Math.max(element.getLineNumber(), 0);
        case 4:
            return element.getMethodName();
        case 1084:
            return element.hashCode();
        case 708: {
            Object other = payload[0];
            return (other instanceof StackFrameWrapper && element
                    .equals(((StackFrameWrapper) other).element));
        }
        }
        return super.dispatch(op, payload);
    }

    @Override
    public Object dispatch(int secretId, Object... payload) {
        return handleCall(secretId, payload);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handleCall(89958, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handleCall(105209);
    }
}
