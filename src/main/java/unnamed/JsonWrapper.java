/*
 * Base type whose integer-coded call method offers two operations. Case 5 wraps this object in a
 * NullSafeAdapter, and case 7 writes a value into a fresh JsonTreeOutput and returns the resulting
 * JsonTreeValue. Any other remainder returns null; NullSafeAdapter overrides call and falls back
 * to it.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;

public abstract class JsonWrapper {

    private Object dispatchCall(int code, Object... args) {
        Object result;
        switch (code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 5:
                result = new NullSafeAdapter(this);
                break;
            case 7: {
                Object value = args[0];
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    JsonTreeOutput treeWriter = new JsonTreeOutput();
                    // Writing goes through call, so a subclass override receives this code first.
                    // Any IOException is rethrown as an unchecked JsonIOException.
                    call(161508, treeWriter, value);

                    result = (JsonTreeValue) treeWriter.dispatch(184876);
                    break;
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
            default:
                return null;
        }
        return result;
    }

    public Object call(int code, Object... args) {
        return dispatchCall(code, args);
    }


}
