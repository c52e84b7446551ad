/*
 * Keeps a weakly held set of ItemHost entries and offers static factories for ItemHost and
 * ItemHost.Builder. Each factory passes every argument, together with a decoded message, to
 * ArgumentChecks.check before it constructs anything. Both the static and instance dispatch choose
 * a branch by the code's remainder modulo a value mixed from MersenneRandom.randomInt(). The
 * instance dispatch has one branch: it calls each registered host with a fixed code and then
 * empties the set.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.reflect.CharCursor;
import app.reflect.Codec;
import unnamed.KeyProvider;
import app.reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.OffsetProvider;
import app.reflect.SaltProvider;
import app.reflect.ShiftDecoder;
import app.reflect.SingleKeyDecoder;
import unnamed.TextDecoder;

public class ListenerRegistry {
    /**
     * The set is backed by a WeakHashMap, so an entry drops out once nothing else references it.
     * Like the map behind it, the set is not synchronized.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static Object invokeStatic(int num, Object... args) {
        Object result;
        switch (num % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                {
                    Object obj = args[0];
                    Looper looper = (Looper) args[1];
                    String str = (String) args[2];
                    // The object, the looper and the name are each checked in turn, each with its
                    // own message, before the ItemHost is built.
                    ArgumentChecks.check(119012, obj,
                            ShiftDecoder.decodeShift("", (short) (MaskProvider.getMask() ^ 0xffff8306),
                            (short) (MaskProvider.getMask() ^ 0xffffc483)));
                    ArgumentChecks.check(119012, looper,
                            SingleKeyDecoder.decodeSingle("", (short) (KeyProvider.getKey() ^ 0xffff8fe1)));
                    // The name's message is built by shifting each code point back by this 16-bit
                    // seed XOR its index.
                    short randomInt = (short) (MersenneRandom.randomInt() ^ 0xffffa93f);
                    int[] decode = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int next = cursor.nextChar();
                        Codec codec = Codec.forCodePoint(next);
                        decode[i] = codec.fromCode(codec.toCode(next) - (randomInt ^ i));
                        i++;
                    }
                    ArgumentChecks.check(119012, str, new String(decode, 0, i));
                    // The constructor takes the looper first, then the object, then the name,
                    // which differs from the argument order.
                    result = new ItemHost(looper, obj, str);
                    break;
                }
            case 4:
                {
                    Object obj2 = args[0];
                    String str2 = (String) args[1];
                    // This is the builder variant. The object gets one check, and the name gets
                    // three, each with a message decoded by a different routine.
                    short randomInt2 = (short) (MaskProvider.getMask() ^ 0xffffb1f0);
                    int[] decode2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i2 = 0;
                    while (cursor2.hasMore()) {
                        int next2 = cursor2.nextChar();
                        Codec codec2 = Codec.forCodePoint(next2);
                        // The offset here is three times the seed plus the index, added to each
                        // code.
                        decode2[i2] = codec2.fromCode(randomInt2 + randomInt2 + randomInt2 + i2 + codec2.toCode(next2));
                        i2++;
                    }
                    ArgumentChecks.check(119012, obj2, new String(decode2, 0, i2));
                    ArgumentChecks.check(119012, str2,
                            TextDecoder.decodeTextAlt("", (short) (OffsetProvider.getOffset() ^ 0x63e)));
                    String checked = (String) ArgumentChecks.check(29758, str2,
                            TextDecoder.decodeText("", (short) (SaltProvider.getSalt() ^ 0xffff97bb)));
                    result = new ItemHost.Builder(obj2, str2);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object invokeRegistry(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Every host is called before the set is cleared. The cast assumes that only
                // ItemHost entries were ever added.
                for (ItemHost host : (Set<ItemHost>) listeners) {
                    host.invoke(127501);
                }
                // Clearing afterwards empties the registry, even of hosts that are still
                // referenced elsewhere.
                this.listeners.clear();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return invokeRegistry(i, args);
    }
}
