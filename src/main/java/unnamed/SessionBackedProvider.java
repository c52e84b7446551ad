/*
 * Service provider that resolves a session, logger and clock from ServiceLocator at construction,
 * falling back to a default instance for each lookup that returns null, and also keeps a session
 * cache key. Its dispatch exposes these through the resolve switch: a keyed session lookup, the
 * cache key, the logger, or the clock's current long value.
 */
package unnamed;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import unnamed.StringCodec;

public class SessionBackedProvider extends ServiceLocator2 {
    public final Dispatcher21 session;
    public final AbstractLogger logger;
    public final DispatchableBase clock;
    public final ServiceLocator2.ServiceInterface cacheKey;

    public SessionBackedProvider() {
        // Each lookup uses opcode 167876 with a name and the expected class, and the result is
        // cast, so a non-null object of another type throws ClassCastException.
        Dispatcher21 sess = (Dispatcher21) ServiceLocator.dispatchStatic(167876,
            StringCodec.decode("", (short) (Seeds.value() ^ 0x4cb2),
            (short) (Seeds.value() ^ 0x3262)),
            Dispatcher21.class);
        this.session = sess != null ? sess : (Dispatcher21) SessionEntry.getInstance(48880);

        // Decodes the logger's lookup name character by character, subtracting twice the key plus
        // the position from each value.
        short key = (short) (RandomSource.randomInt() ^ 0xffff9c3e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.forChar(ch);
            codes[count] = codec.fromValue(codec.toValue(ch) - (key + key + count));
            count++;
        }
        AbstractLogger log = (AbstractLogger) ServiceLocator.dispatchStatic(167876,
            new String(codes, 0, count),
            AbstractLogger.class);
        this.logger = log != null ? log : (AbstractLogger) FormattingLoggerImpl.dispatchStatic(204007);

        DispatchableBase clk = (DispatchableBase) ServiceLocator.dispatchStatic(167876,
            ReflectionHelper.decryptString("", (short) (MersenneRandom.randomInt() ^ 0xffff8780)),
            DispatchableBase.class);
        this.clock = clk != null ? clk : (SystemNanoClock) SystemNanoClock.getInstance(36129);

        this.cacheKey = (ServiceLocator2.ServiceInterface) SessionCacheKey.getInstance(34006);
    }

    private Object resolve(int op2, Object... args) {
        switch (op2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                String key = (String) args[0];
                // Delegates to the session's dispatch with the key and casts the result to
                // KeyedEntry.
                return (KeyedEntry) session.dispatch(70126, key);
            case 2:
                return cacheKey;
            case 3:
                return logger;
            case 4:
                // Unboxes the clock's Long, so a null from the clock throws NullPointerException.
                return ((Long) clock.dispatch(174251)).longValue();
        }
        return null;
    }

    @Override
    public Object dispatch(int op2, Object... args) {
        return resolve(op2, args);
    }
}
