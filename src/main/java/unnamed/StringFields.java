/*
 * Holds three public strings that invoke reads or writes by code. The remainder of the code
 * against a runtime-derived divisor chooses a read of first or second, or a write of any one
 * field. call and dispatch both lead to invoke.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class StringFields {
    public String first;
    public String second;
    public String third;

    // Reads or writes a field selected by the operation code.
    private Object invoke(int code, Object... args) {
        String value = null;
        // Write branches return null because value stays unset, and third has no read branch here.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                value = this.first;
                break;
            case 2:
                value = this.second;
                break;
            case 3:
                this.first = (String) args[0];
                break;
            case 4:
                this.second = (String) args[0];
                break;
            case 5:
                this.third = (String) args[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    // the same entry point under the name its callers use
    public Object call(int op, Object... args) {
        return dispatch(op, args);
    }
}
