/*
 * A PathClassLoader that loads most classes from its own path before asking its parent, while
 * sending names under two prefixes straight to normal parent-first delegation. loadClass boxes its
 * arguments and passes them to the internal dispatcher, which checks the name against both decoded
 * prefixes, tries findClass for names outside them, and falls back to the superclass lookup when
 * that fails or when a prefix matches.
 */
package unnamed;

import dalvik.system.PathClassLoader;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.MersenneRandom;

public final class ModuleClassLoader extends PathClassLoader {
    /**
     * The path string and parent loader go to PathClassLoader unchanged; this class adds no state.
     */
    public ModuleClassLoader(String str, ClassLoader classLoader) {
        super(str, classLoader);
    }

    @Override
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // The result is cast back to Class, and ClassNotFoundException from the dispatcher reaches
        // the caller unchanged.
        return (Class) loadClassInternal(29752, new Object[]{str, Boolean.valueOf(z)});
    }

    private Object loadClassInternal(int i, Object... objArr) throws ClassNotFoundException {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                String str = (String) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                // A name that starts with the first prefix skips the local lookup entirely and
                // goes to the parent-first path.
                if (!str.startsWith(CryptoUtils.decode("", (short) (KeySource.key() ^ 0x431c), (short) (KeySource.key() ^ 0x56aa)))) {
                    short key1 = (short) (KeyProvider.key() ^ 0xffff9d6b);
                    short key2 = (short) (KeyProvider.key() ^ 0xffffead5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        // The second prefix is rebuilt on every call, shifting each code point by
                        // the keys and its position before converting it back.
                        codes[count] = codec.fromValue(codec.toValue(ch) - (key1 + count) - key2);
                        count++;
                    }
                    // classes outside both prefixes are looked up in this loader first
                    if (!str.startsWith(new String(codes, 0, count))) {
                        try {
                            // findClass searches only this loader's own path, so a class present
                            // both here and in the parent resolves to the local copy.
                            return findClass(str);
                        } catch (ClassNotFoundException unused) {
                            // fall back to the parent-first lookup below
                        }
                    }
                }
                // Standard delegation: the parent is tried first, then this loader, and resolution
                // follows the flag.
                return super.loadClass(str, booleanValue);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException {
        return loadClassInternal(i, objArr);
    }
}
