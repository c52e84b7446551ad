/*
 * Holds a fixed set of authentication settings: three flags, an account name, a token and start
 * and end times. The constructor ignores its arguments, so EMPTY and every other instance hold
 * false, false, false, false and null in all fields. invoke forwards to a private dispatch whose
 * switch hands back one field per case.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class AuthSettings implements com.google.android.gms.common.api.a.d {
    public static final AuthSettings EMPTY;

    public final boolean flagOne;
    public final boolean flagTwo;
    public final String accountName;
    public final boolean flagThree;
    public final boolean flagFour;
    public final String token;
    public final Long startTime;
    public final Long endTime;

    static {
        new Sentinel();
        // EMPTY is built once, when the class loads, after a Sentinel instance is created.
        EMPTY = new AuthSettings(false, false, null, false, null, false, null, null);
    }

    // Every instance holds the default values, whatever is passed in.
    public AuthSettings(boolean flagOne, boolean flagTwo, String accountName,
                        boolean flagThree, String token, boolean flagFour, Long startTime, Long endTime) {
        this.flagOne = false;
        this.flagTwo = false;
        this.accountName = null;
        this.flagThree = false;
        this.flagFour = false;
        this.token = null;
        this.startTime = null;
        this.endTime = null;
    }

    private Object dispatch(int opcode, Object... args) {
        // The divisor is recomputed on every call from MersenneRandom.randomInt(), so which field
        // an opcode returns depends on that value; any remainder outside 1 to 8 yields null.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.startTime;
            case 2:
                return this.token;
            case 3:
                return this.endTime;
            case 4:
                return this.accountName;
            case 5:
                return this.flagThree;
            case 6:
                return this.flagTwo;
            case 7:
                return this.flagOne;
            case 8:
                return this.flagFour;
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public static final class Sentinel {
    }
}
