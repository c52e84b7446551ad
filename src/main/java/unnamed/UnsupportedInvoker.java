/*
 * The last-resort invoker. For the class-taking case it never returns a value: it throws
 * UnsupportedOperationException with the class placed between two decoded text pieces.
 */
package unnamed;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class UnsupportedInvoker extends ReflectiveInvokerFactory {
    private Object throwUnsupported(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Class cls = (Class) args[0];
                throw new UnsupportedOperationException(PayloadUtil.decodeTextAlt("", (short) (SeedTable.nextPosition() ^ 61203)) + cls + PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 23202)));
            default:
                // Other codes return null without throwing.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return throwUnsupported(i, args);
    }
}
