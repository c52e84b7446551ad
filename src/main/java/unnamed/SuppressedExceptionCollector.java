/*
 * Records suppressed throwables at runtime by appending each one to a list kept per primary
 * throwable in a WeakListCache. invoke forwards to addSuppressed, which reduces the call code by a
 * MersenneRandom-derived modulus, validates the pair and appends, while unmatched codes return
 * null. The cache is the only state and is shared by every call on the instance.
 */
package unnamed;

import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

/**
 * Allows to add suppressed throwables in runtime.
 */
public final class SuppressedExceptionCollector extends AbstractTask2 {


    /**
     * Contains mapping between throwable and its suppressed throwables.
     */
    public final WeakListCache suppressedByThrowable = new WeakListCache();


    /**
     * Binds the second throwable argument as suppressed by the first one; it must be non-null and differ from it.
     */
    private Object addSuppressed(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Throwable throwable = (Throwable) args[0];
                Throwable throwable2 = (Throwable) args[1];
                // The identity test comes first. Passing the same throwable twice, including two
                // nulls, throws IllegalArgumentException with the second argument as cause before
                // the null test is reached.
                if (!(throwable2 != throwable)) {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffeb0a);
                    short offset = (short) (MersenneRandom.randomInt() ^ 0xffff92fe);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        codes[length] = codec.fromIndex(key + length + codec.toIndex(ch) + offset);
                        length++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, length), throwable2);
                }
                // A null suppressed throwable is rejected with NullPointerException; the primary
                // throwable is not null-checked in this method.
                if (throwable2 == null) {
                    short key = (short) (KeyProvider.nextKey() ^ 0x2204);
                    short step = (short) (KeyProvider.nextKey() ^ 0x57f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        codes[length] = codec.fromIndex((length * step ^ key) + codec.toIndex(ch));
                        length++;
                    }
                    throw new NullPointerException(new String(codes, 0, length));
                }
                // The list is fetched from the cache for the primary throwable, passing true, and
                // the suppressed throwable is appended to it, so later calls for the same primary
                // extend the same list.
                List<Throwable> list = (List) suppressedByThrowable.dispatch2(155126, throwable, true);
                list.add(throwable2);
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... object) {
        return this.addSuppressed(i, object);
    }
}
