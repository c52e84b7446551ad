/*
 * Locates one ServiceLocator2 implementation and offers static access to the services it and its
 * logger provide. getService maps a dispatch code to a result: one case returns the candidate
 * class names, four cases ask the located instance, and three more go through the AbstractLogger
 * that getService itself returns. The nested ServiceFactory builds the instance once, when it is
 * first used, either from ServiceProvider or by instantiating the first candidate class that
 * works, and fails with IllegalStateException if none does.
 */
package unnamed;

import com.google.common.flogger.context.Tags;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

public abstract class ServiceLocator2 {
    /**
     * Holds a single decoded class name, which ServiceFactory later tries to instantiate by
     * reflection.
     */
    public static final String[] serviceNames = {SignatureUtils.decode("",
            (short) (KeyProvider.key() ^ 0xffffe231), (short) (KeyProvider.key() ^ 0xfffff426))};

    public static Object getService(int i, Object... objArr) {
        Object obj;
        // Remainders 7 to 14 are handled; any other returns null.
        int i2 = i % (0x711ae01c ^ MersenneRandom.randomInt());
        if (i2 == 7) {
            obj = serviceNames;
        } else if (i2 == 8) {
            String name = (String) objArr[0];
            // Cases 8 to 11 each resolve the shared instance through ServiceFactory and pass their
            // request on to it; the long in case 11 is reboxed as the result.
            obj = (LoggerHandle) ((ServiceLocator2) ServiceFactory.resolve(129627)).dispatch(116876, name);
        } else if (i2 == 9) {
            obj = (ServiceInterface) ((ServiceLocator2) ServiceFactory.resolve(129627)).dispatch(4252);
        } else if (i2 == 10) {
            obj = (AbstractLogger) ((ServiceLocator2) ServiceFactory.resolve(129627)).dispatch(82878);
        } else if (i2 == 11) {
            obj = ((Long) ((ServiceLocator2) ServiceFactory.resolve(129627)).dispatch(91379)).longValue();
        } else if (i2 == 12) {
            // Cases 12 to 14 first fetch the logger through getService(42510) and then query it,
            // so they depend on whichever case that code selects.
            obj = (ContextScope) ((AbstractLogger) getService(42510)).dispatch(159376);
        } else if (i2 == 13) {
            obj = (Tags) ((AbstractLogger) getService(42510)).dispatch(53127);
        } else if (i2 == 14) {
            String name = (String) objArr[0];
            Level level = (Level) objArr[1];
            boolean booleanValue = (Boolean) objArr[2];
            // The name, level and flag are passed in the order received, and the Boolean answer is
            // unboxed and boxed again.
            obj = ((Boolean) ((AbstractLogger) getService(42510)).dispatch(167878, name, level, booleanValue)).booleanValue();
        } else {
            return null;
        }
        return obj;
    }

    /**
     * Each concrete locator answers its own dispatch codes; getService relies on the ones it
     * sends.
     */
    public abstract Object dispatch(int i, Object... objArr);

    public abstract static class ServiceInterface {
        public abstract Object dispatch(int i, Object... objArr);
    }

    /**
     * Holds the single located instance and the logic that finds it.
     */
    public abstract static class ServiceFactory {
        /**
         * Runs when ServiceFactory is first initialised; an exception here makes class
         * initialisation fail, so later uses of the class fail too.
         */
        public static final ServiceLocator2 instance = (ServiceLocator2) resolve(31878, new Object[]{(String[]) ServiceLocator2.getService(125382)});

        /**
         * Remainder 2 returns the cached instance and 3 performs the search; any other returns
         * null.
         */
        public static Object resolve(int i, Object... objArr) {
            ServiceLocator2 found;
            // The label lets a successful instantiation jump straight past both the failure report
            // and the throw.
            search:
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 2:
                    found = instance;
                    break;
                case 3: {
                    String[] classNames = (String[]) objArr[0];
                    found = null;
                    try {
                        // A NoClassDefFoundError from the provider lookup is swallowed so the
                        // named classes can still be tried.
                        found = (ServiceLocator2) ServiceProvider.lookup(2126);
                    } catch (NoClassDefFoundError e) {
                        // fall back to the named candidate classes
                    }
                    if (found != null) {
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    int length = classNames.length;
                    int index = 0;
                    while (index < length) {
                        String className = classNames[index];
                        try {
                            // Each candidate needs a public no-argument constructor, and the first
                            // that builds successfully wins, even after earlier ones failed.
                            found = (ServiceLocator2) Class.forName(className).getConstructor().newInstance();
                            break search;
                        } catch (Throwable e) {
                            Throwable cause = e;
                            // Failures inside the constructor arrive wrapped in
                            // InvocationTargetException, so the real cause is reported instead.
                            if (cause instanceof InvocationTargetException) {
                                cause = cause.getCause();
                            }
                            // Each failure adds a line with the class name, a decoded separator
                            // and the cause. For example, with names A and B, if A fails and B
                            // succeeds, the text about A is dropped and B's instance is returned.
                            builder.append('\n');
                            builder.append(className);
                            short key1 = (short) (SeedMixer.newSeed() ^ 0xffffb726);
                            short key2 = (short) (SeedMixer.newSeed() ^ 0xffffa932);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forCodePoint(ch);
                                int value = codec.toValue(ch);
                                short[] table = ShortTable.values;
                                codes[count] = codec.fromValue((table[count % table.length] ^ key1 + key1 + count * key2) + value);
                                count++;
                            }
                            builder.append(new String(codes, 0, count));
                            builder.append(cause);
                            index++;
                        }
                    }
                    short key1 = (short) (KeyProvider.key() ^ 0xffffe80f);
                    short key2 = (short) (KeyProvider.key() ^ 0xffffb5d1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        codes[count] = codec.fromValue(codec.toValue(ch) - (key1 + count) - key2);
                        count++;
                    }
                    // The header is inserted in front of all the per-class lines, so with no
                    // candidate names the message is the header alone.
                    String message = builder.insert(0, new String(codes, 0, count)).toString();
                    throw new IllegalStateException(message);
                }
                default:
                    return null;
            }
            return found;
        }
    }
}
