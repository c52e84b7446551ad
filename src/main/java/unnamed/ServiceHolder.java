/*
 * Base for objects tied to a non-negative index within an owning ParamSource. The constructor
 * rejects a null owner or a negative index with IllegalArgumentException. The dispatcher exposes
 * owner and index and can pick a value from an array at the stored position, forwarding it to a
 * target or calling start or stop on the target instead.
 */
package unnamed;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SignatureUtils2;

public abstract class ServiceHolder {
    /**
     * Validated in the constructor, so it is always zero or greater.
     */
    public final int index;
    public final ParamSource owner;

    public ServiceHolder(ParamSource paramSource, int i) {
        if (paramSource != null) {
            if (i < 0) {
                // The error text is a decoded message followed by the rejected index.
                StringBuilder stringBuilder = new StringBuilder(PayloadUtil.decodeXor("", (short) (PcgRandom.nextInt() ^ 0xfffff529)));
                stringBuilder.append(i);
                throw new IllegalArgumentException(stringBuilder.toString());
            }
            this.index = i;
            this.owner = paramSource;
            return;
        }
        // The owner check runs first, so a null owner is reported even when the index is also
        // negative.
        throw new IllegalArgumentException(SignatureUtils2.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff81b6)));
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                LifecycleInterface target = (LifecycleInterface) objArr[0];
                Object[] values = (Object[]) objArr[1];
                // The position comes from dispatch(51004); when it is not below the array length
                // the target is started.
                if (((Integer) dispatch(51004)).intValue() < values.length) {
                    Object value = values[((Integer) dispatch(80754)).intValue()];
                    if (value != null) {
                        // A non-null value goes to dispatch(125376) with the target, and no start
                        // or stop happens. For example, with three values and position 1, a null
                        // at values[1] calls stop, while position 5 calls start.
                        dispatch(125376, target, value);
                        break;
                    }
                    target.stop();
                    break;
                }
                target.start();
                break;
            }
            case 3:
                result = this.owner;
                break;
            case 4:
                result = this.index;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
