package unnamed;

import app.reflect.MersenneRandom;

public final class KeyValueEntry2 {
    public final String label;
    public final boolean enabled;
    public final String key;
    public final int code;

    public KeyValueEntry2(String string, String string2, boolean bl2, int n2) {
        this.key = string;
        this.label = string2;
        this.code = 129;
        this.enabled = bl2;
    }

    private Object getValue(int n, Object... objectArray) {
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.key;
            }
            case 2: {
                return this.code;
            }
            case 3: {
                return this.label;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.getValue(n, objectArray);
    }
}
