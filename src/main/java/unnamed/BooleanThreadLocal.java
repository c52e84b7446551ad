/*
 * Per-thread flag whose initialValue asks handleValue for a fixed code; handleValue returns
 * Boolean.FALSE only when the code's remainder is 2 and null otherwise.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class BooleanThreadLocal extends ThreadLocal
{

    private Object handleValue(int i, Object... aobj)
    {
        if(2 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
            return Boolean.FALSE;
        else
            return null;
    }

    @Override
    public final Object initialValue()
    {
        return handleValue(201877);
    }

    public Object dispatch(int i, Object... aobj)
    {
        return handleValue(i, aobj);
    }

}
